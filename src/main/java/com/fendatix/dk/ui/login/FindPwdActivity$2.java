package com.fendatix.dk.ui.login;

import android.view.View;

import com.fendatix.dk.ui.widget.CaptchaGenerator;

class FindPwdActivity$2 implements View.OnClickListener {
    final FindPwdActivity this$0;

    FindPwdActivity$2(FindPwdActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View view) {
        String captcha = CaptchaGenerator.getInstance().createCode();
        // The field is updated before the image, so submit always compares against the code now on
        // screen.
        this.this$0.captcha = captcha;
        this.this$0.ivVaild.setImageBitmap(CaptchaGenerator.getInstance().createBitmap(captcha));
    }
}
