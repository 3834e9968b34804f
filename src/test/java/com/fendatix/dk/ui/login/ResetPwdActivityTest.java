/*
 * Tests ResetPwdActivity, opened with a fresh forget token from the SMS check and the shared test
 * mobile. Entering the same new password twice and submitting opens LoginActivity and finishes the
 * screen. The server then accepts only the new password.
 */
package com.fendatix.dk.ui.login;

import static com.fendatix.dk.ui.login.SettingPwdActivityTest.MOBILE;
import static com.fendatix.dk.ui.login.SettingPwdActivityTest.PASSWORD;
import static com.fendatix.dk.ui.login.SettingPwdActivityTest.forgetToken;
import static com.fendatix.dk.ui.login.SettingPwdActivityTest.signsIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.fendatix.dk.AppTestBase;
import com.sgcc.evs.ego.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The twin of SettingPwdActivity, which sends the passwords hashed. */
public class ResetPwdActivityTest extends AppTestBase {

    @Test
    public void theHashedNewPasswordSignsInAndTheOldOneNoLonger() {
        // forgetToken() runs the SMS send and the code check against the stub server first, so the
        // token is valid when the screen submits.
        ResetPwdActivity activity = Robolectric.buildActivity(ResetPwdActivity.class,
                ResetPwdActivity.createIntent(forgetToken(), MOBILE)).setup().get();
        ((EditText) activity.findViewById(R.id.edit_newPwd)).setText("newpw678");
        ((EditText) activity.findViewById(R.id.edit_confirmPwd)).setText("newpw678");
        tap(activity.findViewById(R.id.btn_submit));
        assertEquals(LoginActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertTrue(signsIn("newpw678"));
        assertFalse(signsIn(PASSWORD));
    }
}
