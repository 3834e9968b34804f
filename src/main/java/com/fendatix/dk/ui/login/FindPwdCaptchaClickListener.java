/*
 * Refreshes FindPwdActivity's captcha on each click by generating a new code, storing it on the
 * activity and drawing it into ivVaild.
 */
package com.fendatix.dk.ui.login;

import android.view.View;

import com.fendatix.dk.ui.widget.CaptchaGenerator;

class FindPwdCaptchaClickListener implements View.OnClickListener {
    final FindPwdActivity activity;

    FindPwdCaptchaClickListener(FindPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // One generated code feeds both the field and createBitmap, so the drawn image always
        // shows the stored string.
        String captcha = CaptchaGenerator.getInstance().createCode();
        // The field is updated before the image, so submit always compares against the code now on
        // screen.
        this.activity.captcha = captcha;
        this.activity.ivVaild.setImageBitmap(CaptchaGenerator.getInstance().createBitmap(captcha));
    }
}
