/*
 * Second step of a password reset by SMS. The screen shows the mobile number from the launching
 * intent and asks the server for a code when tvTime is tapped. It sends the typed code for
 * verification when the submit button is clicked. A successful code request schedules
 * countdownTask on a Timer once a second, while a main-thread Handler redraws tvTime from
 * countdown and, at zero, re-enables it and drops the task. Both requests run on the IO scheduler
 * and handle their results on the main thread; a verified code opens SettingPwdActivity with the
 * returned token.
 */
package com.fendatix.dk.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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

import java.util.Timer;

public class MessageVaildActivity extends DkBaseActivity {


    @Bind(R.id.view_title)
    CustomTitleView viewTitle;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.et_code)
    EditText etCode;
    @Bind(R.id.tv_moblie)
    TextView tvMoblie;
    /**
     * The single Timer is created in onCreate. A cancelled task is replaced rather than scheduled
     * again, because java.util.Timer rejects a task that was already scheduled or cancelled.
     */
    Timer timer;
    /**
     * Seconds left before a new code may be requested; requestCode sets it to 59, and the handler
     * shows it as the number followed by the find_pwdRedes text.
     */
    int countdown;
    CountdownTask countdownTask;
    String mobile;

    public static Intent newIntent() {
        return new Intent(GlobalContext.getInstance(), MessageVaildActivity.class);
    }

    public static Intent newIntentWithMobile(String mobile) {
        Intent intent = new Intent(GlobalContext.getInstance(), MessageVaildActivity.class);

        // The key "moblie" must match the getStringExtra call in onCreate; newIntent adds no
        // extra, so mobile is null on that path.
        intent.putExtra("moblie", mobile);
        return intent;
    }

    // 倒计时显示，归零后恢复重新获取验证码按钮
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Only what == 0 is handled. The no-argument Handler runs on the looper of the thread
            // that creates the activity, which is the main thread, so these view updates are
            // allowed.
            if (msg.what == 0) {
                if (countdown == 0) {
                    tvTime.setText(R.string.find_pwdCodeDes);
                    tvTime.setBackgroundResource(R.color.Text_red);
                    tvTime.setEnabled(true);
                    // Cancelling and nulling the task lets requestCode build a fresh
                    // CountdownTask, because a cancelled TimerTask cannot be scheduled again.
                    if (countdownTask != null) {
                        countdownTask.cancel();
                        countdownTask = null;
                    }
                } else {
                    tvTime.setText(countdown + getString(R.string.find_pwdRedes));
                }
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_vaild);
        // Must follow setContentView, because bind finds the @Bind views in the inflated layout,
        // and tvMoblie and viewTitle are used right after.
        ButterKnife.bind(this);
        mobile = getIntent().getStringExtra("moblie");
        tvMoblie.setText(mobile);
        viewTitle.setTitle("短信");
        viewTitle.setLeftButton(R.mipmap.icon_mine_left, new TitleBackListener() {
            @Override
            public void onBackClick(View view) {
                finishActivity();
            }
        });

        timer = new Timer();
        // The first task is made here so that the first successful requestCode can schedule it
        // without creating one.
        countdownTask = new CountdownTask(this);
        tvTime.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While a countdown runs, tvTime is disabled, and a disabled view delivers no
                // clicks, so no new request can start until the handler re-enables it.
                requestCode(mobile);
            }
        });
    }


    @OnClick(R.id.btn_submit)
    public void onClick() {
        String code = etCode.getText().toString();
        // The loading action runs when the request is subscribed. Only results that pass
        // MessageValidResultFunc reach onNext. observeOn moves the callbacks to the main thread
        // because they touch views and start an activity.
        ManagerFactory.getFactory().getManager(AccountApi.class).verifyForgetCode(mobile, code)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(MessageValidVerifyLoadingAction.create(this))
                .filter(MessageValidResultFunc.create(this))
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
                            if (response.getSuccess()) {
                                // If the data lacks forget_token, this line throws and the catch
                                // only logs it, so the user stays on this screen.
                                String token = response.getData().get("forget_token").toString();
                                startActivity(SettingPwdActivity.createIntent(token, mobile));
                            } else {
                                toastS(response.getText());
                            }
                        } catch (Exception e) {
                            LogUtils.d(e.getMessage());
                        } finally {
                            // onLoadFinished runs after every handled result, and also in
                            // onCompleted and onError.
                            onLoadFinished();
                        }
                    }
                });
    }

    /**
     * Package-private and not called within this class; it only opens the base class loading
     * dialog.
     */
    final void showVerifyCodeLoading() {
        showLoadingDialog();
    }

    /**
     * Delegates the success check to the base class checkResult.
     */
    Boolean parseForgetResult(CommonResultBean response) {
        return checkResult(response);
    }

    public void requestCode(final String mobile) {
        ManagerFactory.getFactory().getManager(AccountApi.class).sendForgetSms(mobile)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(MessageValidSendCodeLoadingAction.create(this))
                .filter(MessageValidStatusFunc.create(this))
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
                            if (response.getSuccess()) {
                                // The value 59 is shown at once. With schedule(task, 1000, 1000),
                                // the task first runs after a one-second delay and then every 1000
                                // ms.
                                countdown = 59;
                                tvTime.setText(countdown + getString(R.string.find_pwdRedes));
                                // Scheduling needs a task that is neither scheduled nor cancelled.
                                // The handler resets the task to null at zero, and this check
                                // creates a new one, which keeps that true for the next request.
                                if (countdownTask == null) {
                                    countdownTask = new CountdownTask(MessageVaildActivity.this);
                                }
                                timer.schedule(countdownTask, 1000, 1000);
                                // Disabling tvTime and greying its background mark the countdown;
                                // the handler restores the enabled state and the red background at
                                // zero.
                                tvTime.setEnabled(false);
                                tvTime.setBackgroundResource(R.color.grey);
                            } else {
                                toastS(response.getText());
                            }
                        } catch (Exception e) {
                            LogUtils.d(e.getMessage());
                        } finally {
                            onLoadFinished();
                        }
                    }
                });
    }

    /**
     * Package-private and not called within this class; it only opens the base class loading
     * dialog.
     */
    final void showSendCodeLoading() {
        showLoadingDialog();
    }


    /**
     * Delegates the success check to the base class checkResult.
     */
    Boolean parseCodeResult(CommonResultBean response) {
        return checkResult(response);
    }

}
