/*
 * Screen where the user types a recharge amount. onInitData sets the layout, binds views and sets
 * up the title bar. A submit tap checks the amount text and opens RechargeCheckoutActivity with
 * the parsed value. The screen also holds a message handler that turns a raw payment result string
 * into a PayResult. On status "9000" it sends the result to the server through
 * PaymentApi.callbackPayment, with a loading dialog while the request runs. If the server accepts
 * it, the screen reports success to its caller and closes.
 */
package com.fendatix.dk.ui.old;

import com.velvaro.quick.java.util.StringUtils;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fendatix.common.api.ManagerFactory;
import com.fendatix.dk.api.PaymentApi;
import com.fendatix.dk.app.DkBaseActivity;
import com.fendatix.dk.app.GlobalContext;
import com.fendatix.dk.bean.CommonResultBean;
import com.fendatix.dk.bean.PayResult;
import com.fendatix.dk.ui.widget.CustomEditText;
import com.fendatix.dk.ui.widget.CustomTitleView;
import com.fendatix.dk.ui.widget.TitleBackListener;
import com.sgcc.evs.ego.R;
import com.velvaro.quick.java.util.RegexUtils;

public class RechargeActivity extends DkBaseActivity implements View.OnClickListener {

    @Bind(R.id.btn_submit)
    Button btnSubmit;
    @Bind(R.id.view_title)
    CustomTitleView mTitle;
    @Bind(R.id.edit_amount)
    CustomEditText editAmount;
    @Bind(R.id.view_top)
    View view_top;

    public static Intent newIntent() {
        return new Intent(GlobalContext.getInstance(), RechargeActivity.class);
    }

    @Override
    public void onInitData(Bundle savedInstanceState) {
        super.onInitData(savedInstanceState);
        setContentView(R.layout.activity_user_recharge);
        // Binding must follow setContentView, because the binder looks the views up in the
        // inflated layout. view_top and mTitle are read right after this line.
        ButterKnife.bind(this);
        initWindow(true, view_top);
        // The back arrow only closes the screen and sets no result.
        mTitle.setLeftButton(R.mipmap.icon_mine_left, new TitleBackListener() {
            @Override
            public void onBackClick(View v) {
                finishActivity();
            }
        });
        mTitle.hideRightArea();
        mTitle.clearTitleText();
        mTitle.setTitleText("充值");
    }

    @OnClick({R.id.btn_submit})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit: {
                String num = editAmount.getText().toString();
                // An empty string is rejected before RegexUtils.isAmount is asked. Either failure
                // shows a toast and keeps the user on this screen.
                if (StringUtils.isEmpty(num) || !RegexUtils.isAmount(num)) {
                    toastS("请输入正确的金额");
                    return;
                }
                // This runs only for text that passed both checks. For example, "12.5" becomes
                // 12.5f and is handed to the checkout intent as its amount extra.
                startActivity(RechargeCheckoutActivity.newIntent(Float.parseFloat(num)));
            }
        }
    }

    /**
     * Values of Message.what that select the branch in payHandler.handleMessage.
     */
    private static final int MSG_PAY_RESULT = 1;
    private static final int MSG_CHECK_RESULT = 2;
    /**
     * Anonymous RechargePayHandler that handles pay results on whatever looper it is bound to. Its
     * onAction hook below shows the loading dialog.
     */
    private Handler payHandler = new RechargePayHandler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PAY_RESULT: {

                    // msg.obj must be the String returned by the payment SDK. Any other type fails
                    // this cast.
                    PayResult payResult = new PayResult((String) msg.obj);
                    final String result = payResult.getResult();
                    // Only status "9000" leads to the server callback. "8000" only shows a pending
                    // toast, and any other status is ignored with no message.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 获取支付结果
                        ManagerFactory.getFactory().getManager(PaymentApi.class)
                            .callbackPayment(GlobalContext.getInstance().getToken(), result)
                            .subscribeOn(rx.schedulers.Schedulers.io())
                            .doOnSubscribe(RechargeInnerAction.of(this))
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new rx.Observer() {

                                @Override
                                public void onNext(Object o) {
                                    handleRechargeResult((CommonResultBean) o);
                                }

                                public void handleRechargeResult(CommonResultBean resultBean) {
                                    // checkResult decides whether the server reply counts as
                                    // success. On false, nothing here is shown or changed.
                                    if (checkResult(resultBean)) {
                                        toastS("充值成功");
                                        // RESULT_OK is set before finishing so that a caller
                                        // waiting for a result sees the successful recharge.
                                        setResult(Activity.RESULT_OK);
                                        finishActivity();
                                    }
                                }

                                @Override
                                public void onCompleted() {
                                    // The loading dialog is closed on both completion and error,
                                    // so it does not stay up after either outcome.
                                    onLoadFinished();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    onLoadFinished();
                                    toastL(R.string.error_network);
                                }
                            });

                        // "8000"代表支付结果还在等待确认
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        toastS("支付结果确认中");
                    }
                    break;
                }
                case MSG_CHECK_RESULT: {
                    // msg.obj is appended as text, so a null obj shows as "null".
                    toastS("检查结果为：" + msg.obj);
                    break;
                }
            }
        }

        // Hook that shows the loading dialog for the callback request.
        final void onAction() {
            showLoadingDialog();
        }
    };
}
