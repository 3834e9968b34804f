/*
 * Checkout screen for buying one coupon item received in the launching Intent. On start it shows
 * either an empty placeholder or the item's name and fee, then loads the member's balance to
 * preselect payment from the account or via Alipay. Submitting posts the purchase. An account
 * payment ends there, while an Alipay payment runs PayTask on a worker thread and passes its
 * result to the handler, which reports confirmed payments to the server. The balance flag and the
 * selected pay type are fields shared by the balance load, the row clicks and the submit callback.
 */
package com.fendatix.dk.ui.old;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fendatix.common.api.ManagerFactory;
import com.fendatix.dk.api.MemberApi;
import com.fendatix.dk.api.PaymentApi;
import com.fendatix.dk.app.DkBaseActivity;
import com.fendatix.dk.app.GlobalContext;
import com.fendatix.dk.bean.CommonResultBean;
import com.fendatix.dk.bean.CouponItemBean;
import com.fendatix.dk.bean.MemberInfoBean;
import com.fendatix.dk.bean.PayResult;
import com.fendatix.dk.util.AppUtils;
import com.fendatix.dk.ui.widget.CustomTitleView;
import com.fendatix.dk.ui.widget.TitleBackListener;
import com.sgcc.evs.ego.R;

import java.util.HashMap;
import java.util.Map;

public class BuyCouponCheckoutActivity extends DkBaseActivity implements View.OnClickListener {
    /**
     * These values are sent as the payType request parameter, so the server receives 1 or 2.
     */
    private static final int PAY_TYPE_ACCOUNT = 1;
    private static final int PAY_TYPE_ALIPAY = 2;
    @Bind(R.id.view_title)
    CustomTitleView mTitle;
    @Bind(R.id.empty_layout)
    RelativeLayout emptyLayout;
    @Bind(R.id.empty_img)
    ImageView emptyImageView;
    @Bind(R.id.empty_text)
    TextView emptyText;
    @Bind(R.id.layout_content)
    LinearLayout layoutContent;
    @Bind(R.id.txt_item_name)
    TextView txtItemName;
    @Bind(R.id.txt_item_total_fee)
    TextView txtItemTotalFee;
    @Bind(R.id.subtitle)
    TextView txtMoney;
    @Bind(R.id.layout_acount_icon)
    ImageView acountIcon;
    @Bind(R.id.layout_alipay_icon)
    ImageView alipayIcon;
    CouponItemBean couponItem;
    /**
     * Set when the balance loads; while false the account row ignores clicks, keeping Alipay
     * selected.
     */
    boolean isBalanceEnough = false;
    /**
     * Starts as account payment; loadMemberInfo and the row clicks overwrite it.
     */
    int payType = PAY_TYPE_ACCOUNT;
    private Dialog dialog;
    /**
     * Receives the Alipay result string from the payment thread as message what 1 and turns it
     * into toasts, navigation or a server callback.
     */
    Handler handler = new CouponCheckoutPayHandler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // msg.obj holds the raw string returned by PayTask.pay in handlePayResult.
                case 1:
                {
                    // 解析支付宝返回的支付结果
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // resultStatus 为“9000”时通知服务端支付结果
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Only a confirmed status reaches the server; the callback carries the
                        // synchronous result text, and checkResult must accept the reply before
                        // the success toast and the switch to the user's coupon list.
                        ManagerFactory.getFactory().getManager(PaymentApi.class).callbackPayment(GlobalContext.getInstance().getToken(), resultInfo)
                                .subscribeOn(rx.schedulers.Schedulers.io())
                                .doOnSubscribe(CouponCheckoutInnerAction.of(this))
                                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new rx.Observer() {
                                    @Override
                                    public void onNext(Object result) {
                                        handleCallbackResult((CommonResultBean) result);
                                    }

                                    private void handleCallbackResult(CommonResultBean response) {
                                        if (checkResult(response)) {
                                            toastS("购买成功");
                                            startActivity(UserCouponActivity.createIntent());
                                        }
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
                    } else {
                        // “8000”代表支付结果还在等待确认
                        if (TextUtils.equals(resultStatus, "8000")) {
                            // The waiting status only informs the user and sends nothing to the
                            // server; any other status gives no feedback here.
                            toastS("支付结果确认中");

                        }
                    }
                    break;
                }
                case 2: {
                    toastS("检查结果为：" + msg.obj);
                    break;
                }
                default:
                    break;
            }
        }

        // Shows the loading dialog; the handler passes itself to CouponCheckoutInnerAction when
        // the callback request is subscribed.
        final void onAction() {
            showLoadingDialog();
        }
    };

    /**
     * The item travels as a Parcelable under the key item, which onInitData reads back; a null
     * item there leads to the empty layout.
     */
    public static Intent createIntent(CouponItemBean couponItem) {
        Intent intent = new Intent(GlobalContext.getInstance(), BuyCouponCheckoutActivity.class);
        intent.putExtra("item", couponItem);
        return intent;
    }

    @Override
    public void onInitData(Bundle savedInstanceState) {
        super.onInitData(savedInstanceState);
        setContentView(R.layout.activity_home_user_buy_coupon_checkout);
        // Must follow setContentView, because binding looks up the views in the inflated layout
        // and every field used below depends on it.
        ButterKnife.bind(this);
        mTitle.resetViews();
        mTitle.setLeftButton(R.mipmap.icon_mine_left, new TitleBackListener() {
            @Override
            public void onBackClick(View view) {
                // Reports RESULT_OK to the starting activity before this screen closes.
                setResult(Activity.RESULT_OK);
                finishActivity();
            }
        });
        mTitle.hideRightButton();
        mTitle.hideRightText();
        mTitle.setTitleText(R.string.money_buy_coupon_checkout);
        emptyImageView.setImageResource(R.mipmap.icon_empty_order);
        emptyText.setText(R.string.list_empty_coupon);
        couponItem = getIntent().getParcelableExtra("item");
        // An item id of zero or below is treated like a missing item: only the placeholder shows
        // and the balance is not loaded.
        if (couponItem == null || couponItem.getItemId() <= 0) {
            layoutContent.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            txtItemName.setText(couponItem.getItemName());
            // The fee is inserted through the order_checkout_fee format string, whose placeholder
            // has to accept the value getTotalFee returns.
            txtItemTotalFee.setText(String.format(getResources().getString(R.string.order_checkout_fee), couponItem.getTotalFee()));
            loadMemberInfo();
        }
    }

    private void loadMemberInfo() {
        String accessToken = GlobalContext.getInstance().getToken();
        // Responses rejected by the filter skip onNext but still end in onCompleted or onError,
        // both of which call onLoadFinished.
        ManagerFactory.getFactory().getManager(MemberApi.class).getMemberInfo(accessToken)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .doOnSubscribe(CouponCheckoutMemberLoadingAction.of(this))
                .filter(CouponCheckoutResultConsumer.of(this))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.Observer() {
                    @Override
                    public void onNext(Object result) {
                        handleMemberInfo((CommonResultBean) result);
                    }

                    private void handleMemberInfo(CommonResultBean<MemberInfoBean> commonResultBean) {
                        // The member record is read from the response data under the key map and
                        // also stored in GlobalContext.
                        MemberInfoBean member = commonResultBean.getData().get("map");
                        GlobalContext.getInstance().setMember(member);
                        txtMoney.setText(String.format(getResources().getString(R.string.money_coupon_amount), member.getMoney()));
                        // Example: a balance of 50 against a fee of 30 preselects the account; a
                        // balance of 20 preselects Alipay and locks the account row. Equal amounts
                        // count as enough.
                        if (member.getMoney() >= couponItem.getTotalFee()) {
                            isBalanceEnough = true;
                            acountIcon.setImageResource(R.mipmap.icon_correct);
                            alipayIcon.setImageResource(R.mipmap.icon_correct_normal);
                            payType = PAY_TYPE_ACCOUNT;
                        } else {
                            isBalanceEnough = false;
                            acountIcon.setImageResource(R.mipmap.icon_correct_normal);
                            alipayIcon.setImageResource(R.mipmap.icon_correct);
                            payType = PAY_TYPE_ALIPAY;
                        }
                    }

                    @Override
                    public void onCompleted() {
                        onLoadFinished();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onLoadFinished runs on error as well as completion, so the loading
                        // started at subscribe ends on either outcome.
                        onLoadFinished();
                        toastL(R.string.error_network);
                    }
                });
    }

    /**
     * Called through CouponCheckoutMemberLoadingAction in the request chain and delegates to showLoadingDialog.
     */
    final void showMemberInfoLoading() {
        showLoadingDialog();
    }

    /**
     * Called through CouponCheckoutResultConsumer and returns checkResult for each member info response.
     */
    Boolean verifyMemberResult(CommonResultBean response) {
        return checkResult(response);
    }

    @Override
    @OnClick({R.id.layout_acount, R.id.layout_alipay, R.id.btn_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            // Ignored when the balance is short, so the user cannot switch back to account
            // payment.
            case R.id.layout_acount: {
                if (isBalanceEnough) {
                    acountIcon.setImageResource(R.mipmap.icon_correct);
                    alipayIcon.setImageResource(R.mipmap.icon_correct_normal);
                    payType = PAY_TYPE_ACCOUNT;
                }
                break;
            }

            // Alipay can be chosen whatever the balance.
            case R.id.layout_alipay: {
                acountIcon.setImageResource(R.mipmap.icon_correct_normal);
                alipayIcon.setImageResource(R.mipmap.icon_correct);
                payType = PAY_TYPE_ALIPAY;
                break;
            }

            case R.id.btn_submit: {
                Map<String, String> params = new HashMap<>();
                params.put("access_token", GlobalContext.getInstance().getToken());
                // The app value is the word android directly followed by the version name, with no
                // separator.
                params.put("app", "android" + AppUtils.getVersionName(this));
                // Numbers become strings by concatenation with an empty string, e.g. a count of 3
                // is sent as "3".
                params.put("count", couponItem.getCount() + "");
                params.put("itemId", couponItem.getItemId() + "");
                params.put("payType", payType + "");
                // The request and its filter run on an IO thread; results are observed on the main
                // thread so the observer can update views and show toasts.
                ManagerFactory.getFactory().getManager(PaymentApi.class).submitBuyCoupon(params)
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .doOnSubscribe(CouponCheckoutSubmitLoadingAction.of(this))
                        .filter(CouponCheckoutUpdateResultFunc.of(this))
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new rx.Observer() {
                            @Override
                            public void onNext(Object result) {
                                handlePayResult((CommonResultBean) result);
                            }

                            private void handlePayResult(CommonResultBean response) {
                                // The branch uses payType as it stands when the response arrives.
                                if (payType == PAY_TYPE_ALIPAY) {
                                    // For Alipay the response data must contain urlData, which is
                                    // passed unchanged to PayTask.pay as the order string.
                                    final String urlData = response.getData().get("urlData").toString();
                                    Runnable payRunnable = new Runnable() {
                                        @Override
                                        public void run() {
                                            // PayTask.pay blocks until the Alipay flow returns, so
                                            // it runs on the separate thread started below rather
                                            // than on the main thread.
                                            PayTask alipay = new PayTask(BuyCouponCheckoutActivity.this);
                                            String result = alipay.pay(urlData, true);
                                            // Tagged what 1, the only case whose handling parses a
                                            // payment result.
                                            Message msg = new Message();
                                            msg.what = 1;
                                            msg.obj = result;
                                            handler.sendMessage(msg);
                                        }
                                    };

                                    // 在子线程中调用支付
                                    Thread payThread = new Thread(payRunnable);
                                    payThread.start();
                                } else {
                                    // Account payment counts as complete on an accepted response,
                                    // with no further server callback.
                                    toastS("购买成功");
                                    startActivity(UserCouponActivity.createIntent());
                                }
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
                break;
            }
            default:
                break;
        }
    }

    /**
     * Submit-side counterpart of showMemberInfoLoading; the submit chain passes this activity to
     * CouponCheckoutSubmitLoadingAction.
     */
    final void showSubmitLoading() {
        showLoadingDialog();
    }

    Boolean verifyResult(CommonResultBean response) {
        // Returns checkResult's verdict boxed as a Boolean, the type a filter function in the Rx
        // chain yields.
        return checkResult(response);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child activity returning RESULT_OK triggers a balance reload, which recomputes the
        // preselected payment type; requestCode is not consulted.
        if (resultCode == Activity.RESULT_OK) {
            loadMemberInfo();
        }
    }

}
