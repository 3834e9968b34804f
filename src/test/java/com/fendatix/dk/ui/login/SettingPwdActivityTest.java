/*
 * Tests setting a new password at the end of recovery, and holds the constants and helpers that
 * the other password tests import. forgetToken calls the SMS send and verify endpoints straight
 * through AccountApi, reading the code from the stub server. signsIn checks a password by a direct
 * hashed login. Every submit builds a new screen with a new token, so the checks share no screen
 * state, and @After restores the seeded hash.
 */
package com.fendatix.dk.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.fendatix.common.api.ManagerFactory;
import com.fendatix.dk.AppTestBase;
import com.fendatix.dk.api.AccountApi;
import com.fendatix.dk.app.GlobalContext;
import com.fendatix.dk.wxapi.PasswordHasher;
import com.sgcc.evs.ego.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class SettingPwdActivityTest extends AppTestBase {
    static final String MOBILE = "13800000003";
    static final String PASSWORD = "abc345";

    /** Signs in as the login screen sends it (hashed); true when the server accepts. */
    static boolean signsIn(String password) {
        // toBlocking().first() waits for the first response, so the result is known when the
        // method returns.
        return ManagerFactory.getFactory().getManager(AccountApi.class)
                .login(MOBILE, PasswordHasher.hash(password)).toBlocking().first().getSuccess();
    }

    /** The forget token the SMS check hands out, with the code read from the server. */
    static String forgetToken() {
        AccountApi api = ManagerFactory.getFactory().getManager(AccountApi.class);
        // The send must come first, because the code read below is the one the server stored for
        // this send.
        api.sendForgetSms(MOBILE).toBlocking().first();
        // The token is read from the forget_token key of the response data.
        return api.verifyForgetCode(MOBILE, server.getData().getSmsCode(MOBILE)).toBlocking().first()
                .getData().get("forget_token").toString();
    }

    /** Gives the server's user its seeded password back for the next test. */
    @After
    public void restorePassword() {
        server.getData().getMember(MOBILE).passwordHash = PasswordHasher.hash(PASSWORD);
    }

    /**
     * Because each call fetches its own token, each submit in theScreensOwnChecksHold starts on a
     * fresh activity.
     */
    private static SettingPwdActivity submit(String password, String again) {
        SettingPwdActivity activity = Robolectric.buildActivity(SettingPwdActivity.class,
                SettingPwdActivity.createIntent(forgetToken(), MOBILE)).setup().get();
        ((EditText) activity.findViewById(R.id.et_pwd)).setText(password);
        ((EditText) activity.findViewById(R.id.et_confirm_pwd)).setText(again);
        tap(activity.findViewById(R.id.btn_submit));
        return activity;
    }

    @Test
    public void theNewPasswordSignsInAndTheOldOneNoLonger() {
        signIn(MOBILE, PASSWORD);
        SettingPwdActivity activity = submit("newpw345", "newpw345");
        toast("重置密码成功");
        Intent login = nextStarted(activity);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // Signing in beforehand lets the test show that a reset clears the stored token.
        assertNull(GlobalContext.getInstance().getToken());
        assertTrue(signsIn("newpw345"));
        assertFalse(signsIn(PASSWORD));
    }

    @Test
    public void theScreensOwnChecksHold() {
        assertEquals("密码长度为 6~20位", toastOf(submit("", "")));
        assertEquals("请输入确认密码", toastOf(submit("newpw345", "")));
        // 123456 has a valid length and both entries match, so only the simplicity rule can refuse
        // it.
        assertEquals("密码过于简单", toastOf(submit("123456", "123456")));
        assertEquals("两次密码不一致", toastOf(submit("newpw345", "newpw346")));
        assertTrue(signsIn(PASSWORD));
    }

    private static String toastOf(SettingPwdActivity activity) {
        // A refused form must start no screen before its toast is read.
        assertNull(shadowOf(activity).getNextStartedActivity());
        return ShadowToast.getTextOfLatestToast();
    }
}
