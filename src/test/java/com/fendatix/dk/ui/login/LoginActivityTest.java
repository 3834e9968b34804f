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
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends AppTestBase {

    private static LoginActivity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).setClass(GlobalContext.getInstance(), LoginActivity.class);
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    private static void submit(LoginActivity activity, String name, String password) {
        ((EditText) activity.findViewById(R.id.edit_userName)).setText(name);
        ((EditText) activity.findViewById(R.id.edit_userPwd)).setText(password);
        activity.findViewById(R.id.btn_login).performClick();
    }

    @Test
    public void formShowsTheSavedUserName() {
        Preferences.put(GlobalContext.getInstance(), "userName", "13800000002");
        LoginActivity activity = launch();
        assertEquals("13800000002", ((EditText) activity.findViewById(R.id.edit_userName)).getText().toString());
        assertTrue(activity.findViewById(R.id.btn_login).isShown());
    }

    @Test
    public void signInStoresTheTokenAndOpensTheMainScreen() {
        LoginActivity activity = launch();
        submit(activity, "13800000001", "abc123");
        waitFor(() -> GlobalContext.getInstance().getToken() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainMineActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13800000001", Preferences.get(activity, "userName", "").toString());
    }

    @Test
    public void wrongPasswordAndEmptyFieldsAreRefused() {
        LoginActivity activity = launch();
        submit(activity, "", "abc123");
        assertEquals("请输入用户名！", ShadowToast.getTextOfLatestToast());
        submit(activity, "13800000001", "");
        assertEquals("请输入密码！", ShadowToast.getTextOfLatestToast());
        submit(activity, "13800000001", "wrong1");
        waitFor(() -> "您输入的账户或者密码不正确，请重新输入！".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(GlobalContext.getInstance().getToken());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aStoredTokenSkipsTheForm() {
        signIn("13800000001", "abc123");
        LoginActivity activity = launch();
        assertTrue(activity.isFinishing());
        assertEquals(MainMineActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void helpSheetChoicesGoWhereTheCodeSends() {
        LoginActivity login = launch();
        login.findViewById(R.id.txt_loginHelp).performClick();
        Intent help = shadowOf(login).getNextStartedActivity();
        assertEquals(SelectHelpActivity.class.getName(), help.getComponent().getClassName());

        SelectHelpActivity sheet = Robolectric.buildActivity(SelectHelpActivity.class, help).setup().get();
        sheet.findViewById(R.id.btn_findPwd).performClick();
        assertEquals(FindPwdActivity.class.getName(), shadowOf(sheet).getNextStartedActivity().getComponent().getClassName());
        sheet.findViewById(R.id.btn_customerService).performClick();
        Intent dial = shadowOf(sheet).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(sheet.getString(R.string.app_mobile), dial.getData().toString());
        sheet.findViewById(R.id.btn_cancel).performClick();
        assertTrue(sheet.isFinishing());
    }
}
