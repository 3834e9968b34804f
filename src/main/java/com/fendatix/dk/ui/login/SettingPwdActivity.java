/*
 * Screen for choosing a new password, using the reset token and mobile supplied through
 * createIntent. Setup happens in onCreate: layout, ButterKnife binding, token from saved state or
 * intent, and the title bar. Submit validates the two fields in a fixed order, then calls
 * AccountApi.resetPassword off the main thread. The loading dialog opens on subscription, results
 * passing parseResult reach onNext on the main thread, and success clears the stored token and
 * opens login.
 */
package com.fendatix.dk.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fendatix.common.api.ManagerFactory;
import com.fendatix.dk.api.AccountApi;
import com.fendatix.dk.app.DkBaseActivity;
import com.fendatix.dk.app.GlobalContext;
import com.fendatix.dk.bean.CommonDataBean;
import com.fendatix.dk.bean.CommonResultBean;
import com.fendatix.dk.ui.widget.CustomTitleView;
import com.fendatix.dk.ui.widget.TitleBackListener;
import com.fendatix.dk.util.LogUtils;
import com.sgcc.evs.ego.R;
import com.velvaro.quick.android.util.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Observer;

public class SettingPwdActivity extends DkBaseActivity {

    @Bind(R.id.view_title)
    CustomTitleView mTitle;
    @Bind(R.id.et_pwd)
    EditText etPwd;
    @Bind(R.id.et_confirm_pwd)
    EditText etConfirmPwd;
    private String forgetToken;

    /**
     * 'forgetToken' and 'mobile' are read back by these exact keys.
     */
    public static Intent createIntent(String forgetToken, String mobile) {
        Intent intent = new Intent(GlobalContext.getInstance(), SettingPwdActivity.class);
        intent.putExtra("forgetToken", forgetToken);
        intent.putExtra("mobile", mobile);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_pwd);
        ButterKnife.bind(this);
        // After recreation the token comes from the bundle filled in onSaveInstanceState;
        // otherwise it comes from the launch intent.
        if (savedInstanceState != null) {
            forgetToken = savedInstanceState.getString("forgetToken");
        } else {
            forgetToken = getIntent().getStringExtra("forgetToken");
        }

        // The back arrow finishes the screen; the right-hand title controls are hidden.
        mTitle.setLeftButton(R.mipmap.chevron_back_red, new TitleBackListener() {
            @Override
            public void onBackClick(View v) {
                finishActivity();
            }
        });
        mTitle.hideRightButton();
        mTitle.hideRightText();
        mTitle.setTitleText(R.string.app_findPwd);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("forgetToken", forgetToken);
    }

    @OnClick(R.id.btn_submit)
    public void onClick() {
        String password = etPwd.getText().toString();
        String equalPwd = etConfirmPwd.getText().toString();
        // 检查密码合法性
        if (password.length() < 6) {
            // The first failing check wins. For example, '12345' (5 characters) stops here, and so
            // does an empty field, whose length is 0.
            ToastUtils.toastS(GlobalContext.getInstance(), "密码长度为 6~20位");
        } else if (TextUtils.isEmpty(password)) {
            ToastUtils.toastS(GlobalContext.getInstance(), "请输入新密码");
        } else if (TextUtils.isEmpty(equalPwd)) {
            // Only reached once the new password has 6 or more characters.
            ToastUtils.toastS(GlobalContext.getInstance(), "请输入确认密码");
        } else if (password.equals("123456")) {
            // Only the exact string '123456' is refused here.
            ToastUtils.toastS(GlobalContext.getInstance(), "密码过于简单");
        } else if (password.equals(equalPwd)) {
            // The mobile is read from the launch intent, not from saved state. Since doOnSubscribe
            // follows subscribeOn, the loading action runs on the main thread that subscribes,
            // while the request and filter run on an IO thread. observeOn brings onNext and
            // onError back to the main thread.
            String mobile = getIntent().getStringExtra("mobile");
            // The passwords go to resetPassword unhashed. The doOnSubscribe action calls showResetPasswordLoading(),
            // and the filter calls parseResult.
            ManagerFactory.getFactory().getManager(AccountApi.class)
                    .resetPassword(mobile, password, equalPwd, forgetToken)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(SettingPwdLoadingAction.create(this))
                    .filter(SettingPwdResultFunc.create(this))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Failures from the request or the filter land here; the dialog is
                            // closed so the screen stays usable.
                            toastS(R.string.error_network);
                            onLoadFinished();
                        }

                        @Override
                        public void onNext(Object o) {
                            CommonResultBean tResult = (CommonResultBean) o;
                            try {
                                // Success clears GlobalContext's token, opens login and finishes
                                // this screen; failure shows the result's text.
                                if (tResult.getSuccess()) {
                                    toastL("重置密码成功");
                                    GlobalContext.getInstance().clearToken();
                                    startActivity(LoginActivity.newIntent());
                                    finishActivity();
                                } else {
                                    toastS(tResult.getText());
                                }
                            } catch (Exception e) {
                                LogUtils.d(e.getMessage());
                            } finally {
                                // Closes the dialog after success, failure or a logged exception.
                                onLoadFinished();
                            }
                        }
                    });
        } else {
            // Both fields are filled but different, e.g. 'abcdef' and 'abcdeg'.
            ToastUtils.toastS(GlobalContext.getInstance(), "两次密码不一致");
        }

    }

    /**
     * Called through SettingPwdLoadingAction. It only calls showLoadingDialog().
     */
    final void showResetPasswordLoading() {
        showLoadingDialog();
    }

    private Boolean resolveResult(CommonResultBean tCommonResultBean) {
        // Delegates to the base class checkResult; its answer is what the filter uses.
        return checkResult((CommonDataBean) tCommonResultBean);
    }

    /**
     * A package-level static hook, so a helper in this package can call the private resolveResult.
     */
    static Boolean parseResult(SettingPwdActivity activity, CommonResultBean bean) {
        return activity.resolveResult(bean);
    }
}
