/*
 * Screen where a new password is entered and confirmed, using the reset token and mobile passed in
 * through createIntent. On submit, the inputs are checked in a fixed order and then
 * AccountApi.resetPassword runs on an IO thread. The loading dialog opens at subscription, results
 * passing parseResult reach onNext on the main thread, and success clears the stored token and
 * returns to login.
 */
package com.fendatix.dk.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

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
import com.fendatix.dk.wxapi.PasswordHasher;
import com.sgcc.evs.ego.R;
import com.velvaro.quick.android.util.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Observer;

/**
 * 文件描述：填写新密码
 * <p>
 */
public class ResetPwdActivity extends DkBaseActivity implements View.OnClickListener{
    @Bind(R.id.btn_submit)
    Button btnSubmit;
    @Bind(R.id.view_title)
    CustomTitleView mTitle;
    @Bind(R.id.edit_newPwd)
    TextView txtNewPwdTextView;
    @Bind(R.id.edit_confirmPwd)
    TextView txtConfirmPwdTextView;
    /**
     * 找回密码的Token
     */
    private String forgetToken;

    /**
     * The extras 'forgetToken' and 'mobile' are read back by these exact keys in onInitData and
     * onClick.
     */
    public static Intent createIntent(String forgetToken, String mobile){
        Intent intent = new Intent(GlobalContext.getInstance(), ResetPwdActivity.class);
        intent.putExtra("forgetToken", forgetToken);
        intent.putExtra("mobile", mobile);
        return intent;
    }

    @Override
    public void onInitData(Bundle savedInstanceState) {
        super.onInitData(savedInstanceState);
        setContentView(R.layout.activity_login_reset_pwd);
        ButterKnife.bind(this);

        // A recreated activity takes the token from the bundle written in onSaveInstanceState; a
        // fresh one takes it from the launch intent.
        if (savedInstanceState != null) {
            forgetToken = savedInstanceState.getString("forgetToken");
        } else {
            forgetToken = getIntent().getStringExtra("forgetToken");
        }

        // The back arrow finishes the screen; the right side of the title is hidden.
        mTitle.setLeftButton(R.mipmap.chevron_back_red, new TitleBackListener() {
            @Override public void onBackClick(View v) {
                ResetPwdActivity.this.finishActivity();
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

    @Override
    @OnClick(R.id.btn_submit)
    public void onClick(View view){
        switch (view.getId()){
            case R.id.btn_submit:
                String password = txtNewPwdTextView.getText().toString();
                String equalPwd = txtConfirmPwdTextView.getText().toString();

                // 检查密码合法性
                if(password.length() < 6){
                    // Checks run top to bottom and stop at the first hit. Under 6 characters, e.g.
                    // '12345', gives the length toast; an empty field has length 0 and also lands
                    // here.
                    ToastUtils.toastS(GlobalContext.getInstance(), "密码长度为 6~20位");
                } else if(TextUtils.isEmpty(password)) {
                    ToastUtils.toastS(GlobalContext.getInstance(), "请输入新密码");
                } else if(TextUtils.isEmpty(equalPwd)){
                    // Reached only with a new password of at least 6 characters, e.g. 'abcdef'
                    // with an empty confirm field.
                    ToastUtils.toastS(GlobalContext.getInstance(), "请输入确认密码");
                } else if(password.equals("123456")){
                    // Exact match only: '123456' is refused, '1234567' passes.
                    ToastUtils.toastS(GlobalContext.getInstance(), "密码过于简单");
                } else if (password.equals(equalPwd)) {
                    // The mobile comes from the launch intent, which the activity keeps across
                    // recreation. Because doOnSubscribe sits after subscribeOn, the loading action
                    // runs on the subscribing main thread while the request and filter run on the
                    // IO thread. observeOn then moves onNext and onError back to the main thread
                    // for toasts and navigation.
                    String mobile = getIntent().getStringExtra("mobile");
                    // Both fields go through PasswordHasher.hash only after the plain-text
                    // comparison above. The doOnSubscribe action calls showResetPasswordLoading(), and the filter
                    // calls parseResult.
                    ManagerFactory.getFactory().getManager(AccountApi.class)
                        .resetPassword(mobile, PasswordHasher.hash(password), PasswordHasher.hash(equalPwd), forgetToken)
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(ResetPwdLoadingAction.create(this))
                        .filter(ResetPwdResultFunc.create(this))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Any upstream failure, including one thrown while filtering, ends
                                // here; the dialog is closed so it does not stay open.
                                toastS(R.string.error_network);
                                onLoadFinished();
                            }

                            @Override
                            public void onNext(Object o) {
                                CommonResultBean tResult = (CommonResultBean)o;
                                try {
                                    // On success the token held by GlobalContext is cleared, the
                                    // login screen is opened and this screen is finished.
                                    if(tResult.getSuccess()){
                                        toastL("重置密码成功");
                                        GlobalContext.getInstance().clearToken();
                                        startActivity(LoginActivity.newIntent());
                                        finishActivity();
                                    }else{
                                        toastS(tResult.getText());
                                    }
                                } catch (Exception e){
                                    // Exceptions while handling the result are only logged.
                                    LogUtils.d(e.getMessage());
                                } finally {
                                    // Runs after success, failure and a logged exception alike, so
                                    // the dialog closes once a result arrives.
                                    onLoadFinished();
                                }
                            }
                        });
                } else{
                    // Reached when both fields are filled and differ; the comparison is
                    // case-sensitive, so 'abcdef' and 'ABCDEF' count as different.
                    ToastUtils.toastS(GlobalContext.getInstance(), "两次密码不一致");
                }
                break;
        }
    }

    /**
     * Called through ResetPwdLoadingAction. It only calls showLoadingDialog().
     */
    final void showResetPasswordLoading() {
        showLoadingDialog();
    }

    /**
     * Delegates to the base class checkResult; the Boolean it returns decides, through the filter,
     * whether the result reaches onNext.
     */
    private Boolean resolveResult(CommonResultBean tCommonResultBean) {
        return checkResult((CommonDataBean) tCommonResultBean);
    }

    /**
     * A static, package-visible entry point, so helper classes in this package can reach the
     * private resolveResult.
     */
    static Boolean parseResult(ResetPwdActivity activity, CommonResultBean bean) {
        return activity.resolveResult(bean);
    }
}
