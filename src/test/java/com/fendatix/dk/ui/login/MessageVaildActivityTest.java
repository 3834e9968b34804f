/*
 * Tests the SMS-code step of password recovery, opened for one fixed mobile. Tapping tv_time asks
 * the server for a code and starts a countdown that disables the button. The test reads the code
 * the stub server stored for the number, checks that a wrong code is refused, and checks that the
 * right one opens SettingPwdActivity with the mobile and a forget token. Each test cancels the
 * activity's timer at its end, so its ticks do not outlive the test.
 */
package com.fendatix.dk.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.fendatix.dk.AppTestBase;
import com.sgcc.evs.ego.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MessageVaildActivityTest extends AppTestBase {
    private static final String MOBILE = "13800000002";

    private static MessageVaildActivity launch() {
        return Robolectric.buildActivity(MessageVaildActivity.class,
                MessageVaildActivity.newIntentWithMobile(MOBILE)).setup().get();
    }

    private static void submit(MessageVaildActivity activity, String code) {
        ((EditText) activity.findViewById(R.id.et_code)).setText(code);
        tap(activity.findViewById(R.id.btn_submit));
    }

    @Test
    public void theServersSmsCodeGivesTheForgetToken() {
        MessageVaildActivity activity = launch();
        TextView time = activity.findViewById(R.id.tv_time);
        tap(time);
        waitFor(() -> !time.isEnabled());
        // The label is the seconds left joined to the find_pwdRedes text.
        assertEquals("59" + activity.getString(R.string.find_pwdRedes), time.getText().toString());
        String code = server.getData().getSmsCode(MOBILE);
        assertNotNull(code);

        // Picks a code that must differ from the real one: 111111 when the server's code is
        // 000000, and 000000 otherwise.
        submit(activity, code.equals("000000") ? "111111" : "000000");
        toast("验证码错误");
        assertNull(shadowOf(activity).getNextStartedActivity());

        submit(activity, code);
        Intent next = nextStarted(activity);
        assertEquals(SettingPwdActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(MOBILE, next.getStringExtra("mobile"));
        assertNotNull(next.getStringExtra("forgetToken"));
        activity.timer.cancel();
    }

    @Test
    public void theCountdownReenablesTheResendButton() {
        MessageVaildActivity activity = launch();
        TextView time = activity.findViewById(R.id.tv_time);
        tap(time);
        waitFor(() -> !time.isEnabled());
        // Setting the field to 1 makes the next tick the last, so the test need not wait out the
        // remaining seconds.
        activity.countdown = 1; // skip to the last second
        waitFor(time::isEnabled);
        assertEquals(activity.getString(R.string.find_pwdCodeDes), time.getText().toString());

        // A tap after the countdown ends disables the button again, which shows that resending
        // works.
        tap(time);
        waitFor(() -> !time.isEnabled());
        activity.timer.cancel();
    }
}
