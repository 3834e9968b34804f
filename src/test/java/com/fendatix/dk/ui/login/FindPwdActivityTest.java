/*
 * Tests the first step of password recovery. The form takes a mobile number and the image captcha
 * that the activity keeps in its captcha field. A good entry leads through ChooseVaildTypeActivity
 * to MessageVaildActivity, with the number passed on under the moblie extra. Refusals are read
 * from the latest toast, and tapping the captcha image must replace the code.
 */
package com.fendatix.dk.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.fendatix.dk.AppTestBase;
import com.sgcc.evs.ego.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class FindPwdActivityTest extends AppTestBase {

    private static FindPwdActivity launch() {
        return Robolectric.buildActivity(FindPwdActivity.class, FindPwdActivity.createIntent()).setup().get();
    }

    private static void submit(FindPwdActivity activity, String mobile, String captcha) {
        ((EditText) activity.findViewById(R.id.tv_type)).setText(mobile);
        ((EditText) activity.findViewById(R.id.tv_vaild)).setText(captcha);
        tap(activity.findViewById(R.id.btn_submit));
    }

    @Test
    public void mobileAndShownCaptchaLeadToTheSmsScreen() {
        FindPwdActivity find = launch();
        // The test reads the code the activity drew, as a user would read it off the image.
        submit(find, "13800000003", find.captcha);
        Intent choose = nextStarted(find);
        assertEquals(ChooseVaildTypeActivity.class.getName(), choose.getComponent().getClassName());

        ChooseVaildTypeActivity type = Robolectric.buildActivity(ChooseVaildTypeActivity.class, choose).setup().get();
        tap(type.findViewById(R.id.tv_next));
        Intent sms = nextStarted(type);
        assertEquals(MessageVaildActivity.class.getName(), sms.getComponent().getClassName());
        assertEquals("13800000003", sms.getStringExtra("moblie"));
    }

    @Test
    public void badMobileOrCaptchaIsRefusedAndTappingTheImageMakesANewOne() {
        FindPwdActivity find = launch();
        // A ten-digit number is refused even though the captcha is right.
        submit(find, "1380000000", find.captcha);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        submit(find, "13800000003", "");
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // Redraws until the code holds at least one letter, because the next check needs a
        // case-flipped copy that differs from the code.
        while (find.captcha.toLowerCase().equals(find.captcha.toUpperCase())) {
            tap(find.findViewById(R.id.iv_vaild)); // digits only: no case to change
        }
        String shown = find.captcha;
        // Flips the case of the shown code. An all-lower-case code is upper-cased, and anything
        // else is lower-cased, so "aB3x" becomes "ab3x" and must be refused because case matters.
        submit(find, "13800000003", shown.toLowerCase().equals(shown) ? shown.toUpperCase() : shown.toLowerCase());
        assertEquals("验证码错误,注意英文大小写", ShadowToast.getTextOfLatestToast());
        // None of the three refusals starts a screen.
        assertNull(shadowOf(find).getNextStartedActivity());

        tap(find.findViewById(R.id.iv_vaild));
        assertNotEquals(shown, find.captcha);
    }
}
