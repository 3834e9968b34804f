/*
 * Checkout screen for a recharge. It reads the amount from the intent, shows it as the fee and
 * marks Alipay as the chosen payment type. On submit, it asks PaymentApi.getPayUrl for an order
 * string on the io scheduler, with a loading dialog while waiting. The order string goes to
 * Alipay's PayTask on a new thread, because pay blocks until the payment flow ends. The raw result
 * is posted to payHandler, which parses it and confirms status "9000" with callbackPayment, then
 * opens UserMoneyActivity if the server accepts.
 */
package com.fendatix.dk.ui.old;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.fendatix.common.api.ManagerFactory;
import com.fendatix.dk.api.PaymentApi;
import com.fendatix.dk.app.DkBaseActivity;
import com.fendatix.dk.app.GlobalContext;
import com.fendatix.dk.bean.CommonResultBean;
import com.fendatix.dk.bean.PayResult;
import com.fendatix.dk.util.AppUtils;
import com.fendatix.dk.ui.widget.CustomTitleView;
import com.fendatix.dk.ui.widget.TitleBackListener;
import com.sgcc.evs.ego.R;

public class RechargeCheckoutActivity extends DkBaseActivity implements View.OnClickListener {
    @Bind(R.id.view_title)
    CustomTitleView mTitle;
    @Bind(R.id.txt_item_total_fee)
    TextView txtItemTotalFee;
    @Bind(R.id.layout_alipay_icon)
    ImageView alipayIcon;

    /**
     * Amount to pay, read from the "amount" extra; it is 0 when the extra is missing.
     */
    private float amount;
    /**
     * Selected payment type. 2 means Alipay, and it is the only value the submit branch handles,
     * so any other value makes submit do nothing.
     */
    private int payType = 2;

    public static Intent newIntent(float money) {
        Intent intent = new Intent(GlobalContext.getInstance(), RechargeCheckoutActivity.class);
        // The key "amount" must match the getFloatExtra call in onInitData.
        intent.putExtra("amount", money);
        return intent;
    }

    @Override
    public void onInitData(Bundle savedInstanceState) {
        super.onInitData(savedInstanceState);
        setContentView(R.layout.activity_home_user_recharge_checkout);
        ButterKnife.bind(this);
        mTitle.prepareLayout();
        mTitle.setLeftButton(R.mipmap.icon_mine_left, new TitleBackListener() {
            @Override
            public void onBackClick(View v) {
                // The back button reports RESULT_OK even when no payment was made.
                setResult(Activity.RESULT_OK);
                finishActivity();
            }
        });
        mTitle.hideRightArea();
        mTitle.clearTitleText();
        mTitle.setTitleRes(R.string.money_buy_coupon_checkout);
        amount = getIntent().getFloatExtra("amount", 0);
        // The fee resource is formatted with the float amount. For example, newIntent(50f) leads
        // to amount 50.0 being passed to the format string.
        txtItemTotalFee.setText(String.format(getResources().getString(R.string.order_checkout_fee), amount));
        // Alipay is preselected, so submit works without the user tapping the Alipay row.
        alipayIcon.setImageResource(R.mipmap.icon_correct);
        payType = 2;
    }

    @Override
    @OnClick({R.id.btn_submit, R.id.layout_alipay})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit: {
                // The token is read once per tap and sent with the order request.
                final String token = GlobalContext.getInstance().getToken();
                switch (payType) {
                    case 2: //支付宝支付
                        // The client string is "android" followed by the app version name. The
                        // amount is sent as String.valueOf(float), so 50f goes out as "50.0".
                        ManagerFactory.getFactory().getManager(PaymentApi.class)
                            .getPayUrl(token, "android" + AppUtils.getVersionName(this), String.valueOf(amount))
                            .subscribeOn(rx.schedulers.Schedulers.io())
                            .doOnSubscribe(RechargeCheckoutAction.of(this))
                            .filter(RechargeCheckoutResultFunc.of(this))
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new rx.Observer() {
                                @Override
                                public void onNext(Object o) {
                                    startAlipayPay((CommonResultBean) o);
                                }

                                public void startAlipayPay(CommonResultBean resultBean) {
                                    // The order string for the SDK comes from the "urlData" entry
                                    // of the response data.
                                    final String orderString = resultBean.getData().get("urlData").toString();

                                    Runnable payRunnable = new Runnable() {

                                        // PayTask.pay blocks until the user finishes or leaves the
                                        // Alipay flow. That is why it runs on the thread started
                                        // below and not on the main thread.
                                        @Override
                                        public void run() {
                                            // 构造PayTask 对象
                                            PayTask alipay = new PayTask(RechargeCheckoutActivity.this);
                                            // 调用支付接口，获取支付结果
                                            String result = alipay.pay(orderString, true);

                                            // The result goes back through payHandler as a Message
                                            // instead of touching views from the pay thread.
                                            Message msg = new Message();
                                            msg.what = MSG_PAY_RESULT;
                                            msg.obj = result;
                                            payHandler.sendMessage(msg);
                                        }
                                    };

                                    // 在子线程中调用支付
                                    Thread payThread = new Thread(payRunnable);
                                    payThread.start();
                                }

                                @Override
                                public void onCompleted() {
                                    onLoadFinished();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    onLoadFinished();
                                    toastL(R.string.error_network);
                                }
                            });
                        // This leaves the payType switch; the break after it ends the btn_submit
                        // case.
                        break;
                }
            }
            break;

            // Tapping the Alipay row only re-marks the current choice, since Alipay is the sole
            // option.
            case R.id.layout_alipay:
                alipayIcon.setImageResource(R.mipmap.icon_correct);
                payType = 2;
                break;
        }
    }

    private static final int MSG_PAY_RESULT = 1;
    private static final int MSG_CHECK_RESULT = 2;
    /**
     * Handler that receives the pay thread's result. Its onAction hook shows the loading dialog
     * for the confirmation request.
     */
    Handler payHandler = new RechargeCheckoutPayHandler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PAY_RESULT: {

                    // obj is the raw string from PayTask.pay, which PayResult splits into the
                    // result and the status.
                    PayResult payResult = new PayResult((String) msg.obj);
                    final String result = payResult.getResult();
                    // "9000" triggers server confirmation, "8000" shows a pending toast, and other
                    // statuses are dropped silently.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 获取支付结果
                        ManagerFactory.getFactory().getManager(PaymentApi.class)
                            .callbackPayment(GlobalContext.getInstance().getToken(), result)
                            .subscribeOn(rx.schedulers.Schedulers.io())
                            .doOnSubscribe(RechargeCheckoutNestedAction.of(this))
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new rx.Observer() {

                                @Override
                                public void onNext(Object o) {
                                    handleRechargeResult((CommonResultBean) o);
                                }

                                public void handleRechargeResult(CommonResultBean resultBean) {
                                    // On success this screen stays open and UserMoneyActivity is
                                    // started on top of it.
                                    if (checkResult(resultBean)) {
                                        toastS("充值成功");
                                        startActivity(UserMoneyActivity.createIntent());
                                    }
                                }

                                @Override
                                public void onCompleted() {
                                    // The loading dialog is closed on both completion and error.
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
                    toastS("检查结果为：" + msg.obj);
                    break;
                }
                // Unknown message codes are ignored.
                default:
                    break;
            }
        }

        final void onAction() {
            showLoadingDialog();
        }
    };
}
