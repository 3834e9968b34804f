/*
 * Lets a logged-in user change the password. On submit, the three trimmed inputs are checked
 * locally in a fixed order, and each failed check shows a toast and stops. Then changePassword is
 * sent with the stored token on the IO scheduler, and the loading action runs on subscription.
 * Results that pass ModifyPasswordResultFunc arrive on the main thread, where handleResult toasts
 * the outcome.
 */
package com.fendatix.dk.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import rx.Observer;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

import com.fendatix.dk.api.AccountApi;
import com.fendatix.dk.app.DkBaseActivity;
import com.fendatix.dk.app.GlobalContext;
import com.fendatix.dk.bean.CommonResultBean;
import com.fendatix.dk.util.LogUtils;
import com.fendatix.dk.ui.widget.CustomTitleView;
import com.fendatix.dk.ui.widget.TitleBackListener;
import com.fendatix.common.api.ManagerFactory;
import com.sgcc.evs.ego.R;
import com.velvaro.quick.android.util.ToastUtils;

/**
 * <p>Description       : 修改密码.</p>
 */
public class ModifyPasswordActivity extends DkBaseActivity {


    @Bind(R.id.view_title)
    CustomTitleView viewTitle;
    @Bind(R.id.et_old)
    EditText etOld;
    @Bind(R.id.et_new)
    EditText etNew;
    @Bind(R.id.et_confirm)
    EditText etConfirm;
    @Bind(R.id.btn_submit)
    Button btnSubmit;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_password);
        // Must follow setContentView, since initTitle uses viewTitle, which bind fills from the
        // inflated layout.
        ButterKnife.bind(this);
        initTitle();
    }

    public static Intent newIntent() {
        return new Intent(GlobalContext.getInstance(),
                ModifyPasswordActivity.class);
    }

    private void initTitle() {
        viewTitle.setTitle("修改密码");
        viewTitle.setLeftButton(R.mipmap.icon_mine_left, new TitleBackListener() {
            @Override
            public void onBackClick(View view) {
                finishActivity();
            }
        });
    }


    @OnClick(R.id.btn_submit)
    public void onClick(View view) {
        // Only btn_submit is handled; a view with any other id falls through and nothing happens.
        switch (view.getId()) {
            case R.id.btn_submit:
                // Inputs are trimmed, so surrounding spaces never count: " 123456 " becomes
                // "123456" and is refused by the simple-password check below.
                String oldPwd = etOld.getText().toString().trim();
                String newPwd = etNew.getText().toString().trim();
                String confirmPwd = etConfirm.getText().toString().trim();

                // The length check comes first, so an empty new password gets the 6~20 message;
                // for example, "abc12" has length 5 and stops here.
                if (newPwd.length() < 6) {
                    ToastUtils.toastS(GlobalContext.getInstance(), "密码长度为 6~20位");
                    return;
                }

                if (TextUtils.isEmpty(oldPwd)) {
                    ToastUtils.toastS(GlobalContext.getInstance(), "请输入旧密码");
                    return;
                }

                if (TextUtils.isEmpty(newPwd)) {
                    ToastUtils.toastS(GlobalContext.getInstance(), "请输入新密码");
                    return;
                }

                if (TextUtils.isEmpty(confirmPwd)) {
                    ToastUtils.toastS(GlobalContext.getInstance(), "请再次输入密码");
                    return;
                }

                // The values are compared after trimming, so "abc123" and "abc123 " count as
                // equal.
                if (!newPwd.equals(confirmPwd)) {
                    ToastUtils.toastS(GlobalContext.getInstance(), "两次密码不一致");
                    return;
                }

                // Only this exact value is refused as too simple. It is reached only after the two
                // new entries match.
                if (newPwd.equals("123456")) {
                    ToastUtils.toastS(GlobalContext.getInstance(), "密码太过简单！");
                    return;
                }

                // The stored session token authorizes the change, and the confirmation is sent
                // along with both passwords.
                String token = GlobalContext.getInstance().getToken();
                ManagerFactory.getFactory().getManager(AccountApi.class).changePassword(token, oldPwd, newPwd, confirmPwd)
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(ModifyPasswordLoadingAction.create(this))
                        .filter(ModifyPasswordResultFunc.create(this))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer() {
                            @Override
                            public void onNext(Object o) {
                                handleResult((CommonResultBean) o);
                            }

                            @Override
                            public void onCompleted() {
                                onLoadFinished();
                            }

                            @Override
                            public void onError(Throwable e) {
                                toastS(R.string.error_network);
                                onLoadFinished();
                            }

                            public void handleResult(CommonResultBean response) {
                                try {
                                    if (!response.getSuccess()) {
                                        // Code "100" is treated as an authorization failure and
                                        // gets a long toast plus onTokenExpired. Any other failure
                                        // shows the server text. A null code throws, and the catch
                                        // below logs it.
                                        if (!response.getCode().equals("100")) {
                                            toastS(response.getText());
                                        } else {
                                            toastL(R.string.app_authorizationFailed);
                                            onTokenExpired();
                                        }
                                    } else {
                                        // Success also ends with onTokenExpired, and this screen is not
                                        // finished here.
                                        toastL(R.string.modify_pwdSuccess);
                                        onTokenExpired();
                                    }
                                } catch (Exception e) {
                                    LogUtils.d(e.getMessage());
                                } finally {
                                    onLoadFinished();
                                }
                            }
                        });

                break;
        }
    }

    /**
     * Package-private and not called within this class; it only opens the base class loading
     * dialog.
     */
    final void showChangePasswordLoading() {
        showLoadingDialog();
    }

    /**
     * Delegates the success check to the base class checkResult.
     */
    Boolean parseResult(CommonResultBean response) {
        return checkResult(response);
    }
}
