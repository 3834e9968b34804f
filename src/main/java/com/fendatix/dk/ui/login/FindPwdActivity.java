/*
 * Password-recovery entry screen. It shows a locally generated image captcha and checks the typed
 * mobile number and code against it. When both checks pass, it opens ChooseVaildTypeActivity
 * carrying the number. No server call is made here.
 */
package com.fendatix.dk.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fendatix.dk.app.DkBaseActivity;
import com.fendatix.dk.app.GlobalContext;
import com.fendatix.dk.ui.widget.CaptchaGenerator;
import com.fendatix.dk.ui.widget.CustomTitleView;
import com.sgcc.evs.ego.R;
import com.velvaro.quick.android.util.ToastUtils;

public class FindPwdActivity extends DkBaseActivity {
    /**
     * Holds the text drawn into the current captcha image. onClick compares input against it, so
     * it must be kept in step with ivVaild whenever a new captcha is shown.
     */
    String captcha;
    @Bind({R.id.btn_submit})
    Button btnSubmit;
    @Bind({R.id.iv_vaild})
    ImageView ivVaild;
    @Bind({R.id.tv_type})
    EditText etMobile;
    @Bind({R.id.tv_vaild})
    EditText tvVaild;
    @Bind({R.id.view_title})
    CustomTitleView viewTitle;

    public static Intent createIntent() {
        return new Intent(GlobalContext.getInstance(), FindPwdActivity.class);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_find_pwd);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        this.viewTitle.setTitle("找回密码");
        this.viewTitle.setLeftButton(R.mipmap.icon_mine_left, new FindPwdBackListener(this));
        // The code is generated first and the bitmap is drawn from that same string, so the
        // picture and the stored answer agree.
        this.captcha = CaptchaGenerator.getInstance().createCode();
        this.ivVaild.setImageBitmap(CaptchaGenerator.getInstance().createBitmap(this.captcha));
        // FindPwdCaptchaClickListener receives this activity so it can reach captcha and ivVaild.
        this.ivVaild.setOnClickListener(new FindPwdCaptchaClickListener(this));
    }

    @OnClick({R.id.btn_submit})
    public void onClick() {
        String mobile = this.etMobile.getText().toString();
        String code = this.tvVaild.getText().toString();
        // Only emptiness and length are checked. "13800000000" (11 chars) passes, "1380000" (7) is
        // rejected, and any 11 characters pass, including letters.
        if (TextUtils.isEmpty(mobile) || mobile.length() != 11) {
            ToastUtils.toastS(GlobalContext.getInstance(), "请输入正确的手机号");
        } else if (TextUtils.isEmpty(code)) {
            ToastUtils.toastS(GlobalContext.getInstance(), "请输入验证码");
        } else if (!code.equals(this.captcha)) {
            toastL("验证码错误,注意英文大小写");
        } else {
            // Passing the number lets the next screen hand it on to MessageVaildActivity.
            startActivity(ChooseVaildTypeActivity.createIntentWithMobile(mobile));
        }
    }
}
