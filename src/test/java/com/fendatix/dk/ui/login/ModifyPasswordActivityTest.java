/*
 * Tests changing the password while signed in, using the mobile, the password and the signsIn
 * helper from SettingPwdActivityTest. A wrong old password is refused and the session is kept. The
 * right one changes the server's password, clears the token and opens LoginActivity. The screen's
 * own checks on length, an empty old password, a mismatch and a too-simple password are each
 * tested by the toast they give. Because a test changes the stub server's member, an @After hook
 * writes the seeded hash back.
 */
package com.fendatix.dk.ui.login;

import static com.fendatix.dk.ui.login.SettingPwdActivityTest.MOBILE;
import static com.fendatix.dk.ui.login.SettingPwdActivityTest.PASSWORD;
import static com.fendatix.dk.ui.login.SettingPwdActivityTest.signsIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.fendatix.dk.AppTestBase;
import com.fendatix.dk.app.GlobalContext;
import com.fendatix.dk.wxapi.PasswordHasher;
import com.sgcc.evs.ego.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ModifyPasswordActivityTest extends AppTestBase {

    @After
    public void restorePassword() {
        // Uses the same hash that signsIn sends, so the restored member accepts the seeded
        // password again.
        server.getData().getMember(MOBILE).passwordHash = PasswordHasher.hash(PASSWORD);
    }

    private static void submit(ModifyPasswordActivity activity, String old, String password, String again) {
        ((EditText) activity.findViewById(R.id.et_old)).setText(old);
        ((EditText) activity.findViewById(R.id.et_new)).setText(password);
        ((EditText) activity.findViewById(R.id.et_confirm)).setText(again);
        tap(activity.findViewById(R.id.btn_submit));
    }

    @Test
    public void aWrongOldPasswordIsRefusedAndTheNewOneThenSignsIn() {
        signIn(MOBILE, PASSWORD);
        ModifyPasswordActivity activity = Robolectric.buildActivity(ModifyPasswordActivity.class,
                ModifyPasswordActivity.newIntent()).setup().get();
        submit(activity, "wrong345", "newpw901", "newpw901");
        toast("原密码错误");
        assertNotNull(GlobalContext.getInstance().getToken());
        // signsIn logs in straight through AccountApi, so it checks the server's stored password
        // apart from the screen.
        assertTrue(signsIn(PASSWORD));

        submit(activity, PASSWORD, "newpw901", "newpw901");
        toast(activity.getString(R.string.modify_pwdSuccess));
        // A successful change ends the session, so the token is gone when the login screen opens.
        assertNull(GlobalContext.getInstance().getToken());
        assertEquals(LoginActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertTrue(signsIn("newpw901"));
        assertFalse(signsIn(PASSWORD));
    }

    @Test
    public void theScreensOwnChecksHold() {
        signIn(MOBILE, PASSWORD);
        ModifyPasswordActivity activity = Robolectric.buildActivity(ModifyPasswordActivity.class,
                ModifyPasswordActivity.newIntent()).setup().get();
        // A three-character password is shorter than the six the rule needs.
        submit(activity, PASSWORD, "abc", "abc");
        assertEquals("密码长度为 6~20位", ShadowToast.getTextOfLatestToast());
        submit(activity, "", "newpw901", "newpw901");
        assertEquals("请输入旧密码", ShadowToast.getTextOfLatestToast());
        submit(activity, PASSWORD, "newpw901", "newpw902");
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        // 123456 has a valid length and both entries match, so only the simplicity check can
        // refuse it.
        submit(activity, PASSWORD, "123456", "123456");
        assertEquals("密码太过简单！", ShadowToast.getTextOfLatestToast());
        // None of the refused submits changed the server's password, since the old one still signs
        // in.
        assertTrue(signsIn(PASSWORD));
    }
}
