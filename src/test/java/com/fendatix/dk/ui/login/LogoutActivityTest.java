/*
 * Tests the sign-out sheet. The clear button drops the token and the member from GlobalContext,
 * finishes the sheet, and starts a login screen that stays open and shows its form, because no
 * token is left to skip it. Cancel and a tap on the layout_dialog background only finish the
 * sheet, leaving the token in place and starting nothing.
 */
package com.fendatix.dk.ui.login;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.fendatix.dk.AppTestBase;
import com.fendatix.dk.app.GlobalContext;
import com.fendatix.dk.bean.MemberInfoBean;
import com.sgcc.evs.ego.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LogoutActivityTest extends AppTestBase {

    private static LogoutActivity launch() {
        return Robolectric.buildActivity(LogoutActivity.class, LogoutActivity.newIntent()).setup().get();
    }

    @Test
    public void clearEndsTheSessionAndShowsTheSignInForm() {
        signIn("13800000001", "abc123");
        // A member is set so the test can see clear remove it as well as the token.
        GlobalContext.getInstance().setMember(new MemberInfoBean());
        LogoutActivity sheet = launch();
        tap(sheet.findViewById(R.id.btn_clear));
        assertNull(GlobalContext.getInstance().getToken());
        assertNull(GlobalContext.getInstance().getMember());
        assertTrue(sheet.isFinishing());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, nextStarted(sheet)).setup().get();
        // The login screen stays open because the cleared token no longer sends it straight to the
        // main screen.
        assertFalse(login.isFinishing());
        assertTrue(login.findViewById(R.id.btn_login).isShown());
    }

    @Test
    public void cancelAndTheBackgroundOnlyCloseTheSheet() {
        signIn("13800000001", "abc123");
        LogoutActivity sheet = launch();
        tap(sheet.findViewById(R.id.btn_cancel));
        assertTrue(sheet.isFinishing());
        LogoutActivity again = launch();
        tap(again.findViewById(R.id.layout_dialog));
        assertTrue(again.isFinishing());
        assertNotNull(GlobalContext.getInstance().getToken());
        assertNull(shadowOf(again).getNextStartedActivity());
    }
}
