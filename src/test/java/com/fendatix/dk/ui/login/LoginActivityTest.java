/*
 * Tests the sign-in screen against the stub server. The form is filled from the stored userName
 * preference. A good sign-in sets the global token, saves the name and opens MainMineActivity. Bad
 * input is answered by toasts, and a token already held in GlobalContext skips the form. The
 * help-sheet test follows each choice to the intent it sends.
 */
package com.fendatix.dk.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.fendatix.dk.AppTestBase;
import com.fendatix.dk.app.GlobalContext;
import com.fendatix.dk.ui.mine.MainMineActivity;
import com.fendatix.dk.util.Preferences;
import com.sgcc.evs.ego.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LoginActivityTest extends AppTestBase {

    private static LoginActivity launch() {
        // The intent carries ACTION_MAIN and names LoginActivity in the application context.
        Intent intent = new Intent(Intent.ACTION_MAIN).setClass(GlobalContext.getInstance(), LoginActivity.class);
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    private static void submit(LoginActivity activity, String name, String password) {
        ((EditText) activity.findViewById(R.id.edit_userName)).setText(name);
        ((EditText) activity.findViewById(R.id.edit_userPwd)).setText(password);
        tap(activity.findViewById(R.id.btn_login));
    }

    @Test
    public void formShowsTheSavedUserName() {
        // The preference is written before launch because the form reads it during setup. The
        // second launch shows that a changed value is read again.
        Preferences.put(GlobalContext.getInstance(), "userName", "13800000002");
        LoginActivity activity = launch();
        assertEquals("13800000002", ((EditText) activity.findViewById(R.id.edit_userName)).getText().toString());
        assertTrue(activity.findViewById(R.id.btn_login).isShown());

        Preferences.put(GlobalContext.getInstance(), "userName", "zhangwei");
        assertEquals("zhangwei", ((EditText) launch().findViewById(R.id.edit_userName)).getText().toString());
    }

    @Test
    public void signInStoresTheTokenAndOpensTheMainScreen() {
        LoginActivity activity = launch();
        submit(activity, "13800000001", "abc123");
        // The token arrives asynchronously, so the test waits for it before reading the started
        // screen.
        waitFor(() -> GlobalContext.getInstance().getToken() != null);
        assertEquals(MainMineActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertEquals("13800000001", Preferences.get(activity, "userName", "").toString());
    }

    @Test
    public void wrongPasswordAndEmptyFieldsAreRefused() {
        LoginActivity activity = launch();
        // Each refusal is checked before the next submit, so each expected toast belongs to its
        // own submit.
        submit(activity, "", "abc123");
        toast("请输入用户名！");
        submit(activity, "13800000001", "");
        toast("请输入密码！");
        submit(activity, "13800000001", "wrong1");
        toast("您输入的账户或者密码不正确，请重新输入！");
        // A refused password leaves no token and starts no screen.
        assertNull(GlobalContext.getInstance().getToken());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aStoredTokenSkipsTheForm() {
        // The token stored by signIn makes launch start MainMineActivity and finish the login
        // screen without using the form.
        signIn("13800000001", "abc123");
        LoginActivity activity = launch();
        assertEquals(MainMineActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void helpSheetChoicesGoWhereTheCodeSends() {
        LoginActivity login = launch();
        tap(login.findViewById(R.id.txt_loginHelp));
        Intent help = nextStarted(login);
        assertEquals(SelectHelpActivity.class.getName(), help.getComponent().getClassName());

        SelectHelpActivity sheet = Robolectric.buildActivity(SelectHelpActivity.class, help).setup().get();
        tap(sheet.findViewById(R.id.btn_findPwd));
        assertEquals(FindPwdActivity.class.getName(), nextStarted(sheet).getComponent().getClassName());
        tap(sheet.findViewById(R.id.btn_customerService));
        Intent dial = nextStarted(sheet);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(sheet.getString(R.string.app_mobile), dial.getData().toString());
        tap(sheet.findViewById(R.id.btn_cancel));
        // Cancel finishes the sheet. The wait allows the finish to follow the tap on a later pass
        // of the looper.
        waitFor(sheet::isFinishing);
    }
}
