/*
 * Login screen that may skip straight to the main screen when a token already exists, or else
 * shows a form pre-filled with the last saved username. A resize listener on the root layout sorts
 * each height change into keyboard shown or hidden and posts the result to a main-thread Handler.
 * That Handler switches between a 40/60 banner and form split and a full-height form. The login
 * button checks the input, hashes the password and sends it through an RxJava chain, and the
 * subscriber stores the returned token and id before opening the main screen.
 */
package com.fendatix.dk.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import rx.Observer;

import cn.jpush.android.api.JPushInterface;

import com.fendatix.common.api.ManagerFactory;
import com.fendatix.dk.api.AccountApi;
import com.fendatix.dk.app.DkBaseActivity;
import com.fendatix.dk.app.GlobalContext;
import com.fendatix.dk.bean.CommonResultBean;
import com.fendatix.dk.ui.mine.MainMineActivity;
import com.fendatix.dk.ui.widget.CustomEditText;
import com.fendatix.dk.ui.widget.OnResizeListener;
import com.fendatix.dk.ui.widget.ResizeLayout;
import com.fendatix.dk.util.Preferences;
import com.fendatix.dk.util.UserSession;
import com.fendatix.dk.wxapi.PasswordHasher;
import com.sgcc.evs.ego.R;
import com.velvaro.quick.android.util.DimensUtils;
import com.velvaro.quick.java.util.StringUtils;

public class LoginActivity extends DkBaseActivity implements View.OnClickListener {
    @Bind(R.id.layout_login)
    ResizeLayout resizeLayout;
    @Bind(R.id.layout_loginBanner)
    RelativeLayout relativeLayout;
    @Bind(R.id.layout_loginContent)
    RelativeLayout loginContent;
    @Bind(R.id.txt_loginHelp)
    TextView helpTextView;
    @Bind(R.id.btn_login)
    Button btnLogin;
    @Bind(R.id.edit_userName)
    CustomEditText editUserName;
    @Bind(R.id.edit_userPwd)
    CustomEditText editUserPwd;
    @Bind(R.id.txt_login_forget)
    TextView txtLoginForget;
    @Bind(R.id.txt_login_register)
    TextView txtLoginRegister;

    private static final int MSG_RESIZE = 1;
    private static final int STATE_EXPANDED = 1;
    private static final int STATE_COLLAPSED = 2;
    /**
     * Marks intents built by newIntent; onInitData skips the auto-redirect for them, so a caller
     * such as the logout screen always lands on the form.
     */
    private static final String ACTION_LOGIN = "com.fendatix.dk:loginactivity";

    /**
     * 构建意图
     */
    public static Intent newIntent() {
        Intent intent = new Intent(GlobalContext.getInstance(), LoginActivity.class);
        intent.setAction(ACTION_LOGIN);
        return intent;
    }


    @Override
    public void onInitData(Bundle savedInstanceState) {
        super.onInitData(savedInstanceState);

        if ((getIntent() != null) && !ACTION_LOGIN.equals(getIntent().getAction())) {
            redirectIfLoggedIn();
        }
        // Inflation and binding still run after a redirect, because finish does not return out of
        // this method.
        setContentView(R.layout.activity_login_new);
        ButterKnife.bind(this);
        editUserName = (CustomEditText) findViewById(R.id.edit_userName);
        // The username saved by the last successful login is shown with the cursor at its end; an
        // empty stored value leaves the field blank.
        String userNamer = Preferences.get(this, "userName", "").toString();
        if (!StringUtils.isEmpty(userNamer)) {
            editUserName.setText(userNamer);
            editUserName.setSelection(editUserName.getText().length());
        }

        resizeLayout.setOnResizeListener(new KeyboardResizeListener(this));
    }

    private static class KeyboardResizeListener implements OnResizeListener {

        final LoginActivity activity;

        KeyboardResizeListener(LoginActivity activity) {
            this.activity = activity;
        }


        @Override
        public void onSizeChanged(int w, int h, int oldw, int oldh) {
            // A zero old size means the first layout pass, when there is no earlier height to
            // compare against.
            if (oldh == 0 || oldw == 0) {
                // 开始时确定不了键盘的状态，过滤掉这种状态
                return;
            }

            int state = STATE_EXPANDED;

            // Only a growth of 200 px or more gives STATE_EXPANDED, e.g. oldh 1000 to h 1800; 1000
            // to 1100, an unchanged height, or any shrink such as 1800 to 1000 gives
            // STATE_COLLAPSED.
            if (h >= oldh) {
                // 高度增加至少200才视为收起了软键盘
                if (h - oldh < 200) {
                    state = STATE_COLLAPSED;
                }
            } else { // 打开软键盘，变窄了
                state = STATE_COLLAPSED;
            }
            Message msg = new Message();
            msg.what = MSG_RESIZE;
            msg.arg1 = state;
            // Queues the change so it runs as a later main-thread message rather than inside the
            // size-change callback.
            activity.layoutHandler.sendMessage(msg); // 通知main handler更新UI
        }

    }

    private void redirectIfLoggedIn() {
        String token = GlobalContext.getInstance().getToken();
        if (!TextUtils.isEmpty(token)) {
            startActivity(MainMineActivity.createIntentWithToken(token));
            finish();
            overridePendingTransition(0, 0);
        }
    }

    Handler layoutHandler = new LayoutHandler(this);

    private static class LayoutHandler extends Handler {

        final LoginActivity activity;

        LayoutHandler(LoginActivity activity) {
            this.activity = activity;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_RESIZE:
                    if (msg.arg1 == STATE_EXPANDED) {
                        // Height 0 with weights 0.4 and 0.6 splits the parent's height between
                        // banner and form; weights only apply when the parent is a LinearLayout.
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 0.4f);
                        activity.relativeLayout.setLayoutParams(params);
                        activity.relativeLayout.setVisibility(View.VISIBLE);

                        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 0.6f);
                        activity.loginContent.setLayoutParams(params2);
                    } else {
                        // In the collapsed state the banner leaves the layout, and the form takes
                        // the full height with weight 1, pushed down by a 50 dp top margin.
                        activity.relativeLayout.setVisibility(View.GONE);

                        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
                        params2.setMargins(0, DimensUtils.dp2px(activity,50),0,0);
                        activity.loginContent.setLayoutParams(params2);
                    }
                    break;
            }
            super.handleMessage(msg);
        }

    }

    @Override
    @OnClick({R.id.btn_login, R.id.txt_loginHelp, R.id.txt_login_forget, R.id.txt_login_register})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                // Both inputs are trimmed, so whitespace-only entries count as empty: a name of "
                // " brings up the username prompt and nothing is sent.
                String name = editUserName.getText().toString().trim();
                String password = editUserPwd.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    toastS("请输入用户名！");
                } else if (TextUtils.isEmpty(password)) {
                    toastS("请输入密码！");
                } else {
                    login(name, password);
                }
                break;
            case R.id.txt_loginHelp:
                startActivity(SelectHelpActivity.newIntent());
                break;
            case R.id.txt_login_forget://跳到忘记密码页面
                startActivity(FindPwdActivity.createIntent());
                break;
        }
    }

    /**提交登录请求*/
    private void login(final String userName, final String userPassword) {
        // The password is hashed before it reaches AccountApi.login. The request runs on the io
        // scheduler, while the doOnSubscribe action runs on the thread that calls subscribe.
        // Results that the LoginResultFunc filter rejects never reach onNext, and only results
        // that pass are delivered on the main thread.
        ManagerFactory.getFactory().getManager(AccountApi.class).login(userName, PasswordHasher.hash(userPassword))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .doOnSubscribe(LoginLoadingAction.create(this))
                .filter(LoginResultFunc.create(this))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new LoginSubscriber(this,userName,userPassword));
    }

    private static class LoginSubscriber implements Observer {
        final LoginActivity activity;
        final String password;
        final String username;

        LoginSubscriber(LoginActivity activity,String username,String password) {
            this.activity = activity;
            this.username=username;
            this.password=password;
        }

        @Override
        public void onNext(Object result) {
            onLoginSuccess(((CommonResultBean) result));
        }

        public void onLoginSuccess(CommonResultBean response) {
            // Both keys must be present in the response data, since each value is converted with
            // toString before anything is stored.
            String access_token = response.getData().get("access_token").toString();
            String uid = response.getData().get("id").toString();
            // The id and token are stored before the main screen opens, so it starts with the
            // session in place; the username is kept to pre-fill the form next time.
            UserSession.setUserId(uid);
            GlobalContext.getInstance().setToken(access_token);
            GlobalContext.getInstance().setUid(uid);
            Preferences.put(activity, "userName", username);
            activity.startActivity(MainMineActivity.createIntentWithToken(access_token));
            activity.finishActivity();
        }

        @Override
        public void onCompleted() {
            // Also runs when the filter dropped the result, so the loading state ends even though
            // the login screen stays open.
            activity.onLoadFinished();
        }

        @Override
        public void onError(Throwable throwable) {
            activity.onLoadFinished();
            // Any error from the request or the filter ends loading and shows the network error
            // message.
            activity.toastL(R.string.error_network);
        }
    }

    /**
     * Gives package-level access to the base class's checkLoginResult and returns its verdict
     * unchanged.
     */
    Boolean parseResult(CommonResultBean s) {
        return checkLoginResult(s);
    }

    final void showLoginLoading() {
        showLoadingDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // JPush is told about resume and pause only after the base class has handled them.
        JPushInterface.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        JPushInterface.onPause(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds views again after the base onCreate, in addition to the bind in onInitData.
        ButterKnife.bind(this);
    }
}
