/*
 * Top-up screen. The user picks a payment method from a bottom dialog and enters an amount.
 * Submitting validates the amount, then requests a payment URL from PaymentApi on an IO thread,
 * filters the reply through RechargeNewResultFunc and hands it to PayUrlObserver on the main
 * thread. onCreate also prepares a WeChat API client and PayReq, and payHandler holds a
 * PayResultHandler. Package helpers reach the private result check through the static
 * checkRechargeResult.
 */
package com.fendatix.dk.ui.mine;

import com.velvaro.quick.java.util.StringUtils;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fendatix.common.api.ManagerFactory;
import com.fendatix.dk.api.PaymentApi;
import com.fendatix.dk.app.DkBaseActivity;
import com.fendatix.dk.app.GlobalContext;
import com.fendatix.dk.bean.CommonDataBean;
import com.fendatix.dk.bean.CommonResultBean;
import com.fendatix.dk.ui.widget.CustomTitleView;
import com.fendatix.dk.util.AppUtils;
import com.sgcc.evs.ego.R;
import com.velvaro.quick.java.util.RegexUtils;

import java.util.Map;

/**
 * 充值界面
 */
public class RechargeNewActivity extends DkBaseActivity {
    /**
     * These fields are filled by RechargeNewActivity$$ViewBinder during ButterKnife.bind in
     * onCreate, so they are null before that call.
     */
    @Bind(R.id.view_title) CustomTitleView mTitle;
    @Bind(R.id.tv_way) TextView tvWay;
    @Bind(R.id.rlyt_way) RelativeLayout rlytWay;
    @Bind(R.id.tv_number) EditText tvNumber;
    @Bind(R.id.rlyt_number) RelativeLayout rlytNumber;
    // 充值方式，2表示支付宝
    int payType = 2;
    /**
     * Built on the first showPayWayDialog call and reused afterwards.
     */
    Dialog payWayDialog;
    StringBuffer logBuffer = new StringBuffer();

    private static final int MSG_PAY_RESULT = 1;
    private static final int MSG_CHECK_RESULT = 2;

    com.tencent.mm.opensdk.openapi.IWXAPI wxApi;
    com.tencent.mm.opensdk.modelpay.PayReq payRequest;
    Map<String, String> payParams;

    /**
     * Uses the application context from GlobalContext, so callers need no context of their own to
     * build the intent.
     */
    public static Intent newIntent() {
        Intent intent = new Intent(GlobalContext.getInstance(), RechargeNewActivity.class);
        return intent;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        // Binding must follow setContentView because the binder looks views up in the inflated
        // layout, and mTitle is used right after.
        ButterKnife.bind(this);
        wxApi = com.tencent.mm.opensdk.openapi.WXAPIFactory.createWXAPI(this, "your_wechat_app_id", false);
        wxApi.registerApp("your_wechat_app_id");
        payRequest = new com.tencent.mm.opensdk.modelpay.PayReq();
        mTitle.setLeftButton(R.mipmap.icon_mine_left, new RechargeNewBackListener(this));
        mTitle.setTitle("充值");
    }

    @OnClick({R.id.btn_submit, R.id.rlyt_way})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_submit:
                // 提交充值请求
                String token = GlobalContext.getInstance().getToken();
                String money = tvNumber.getText().toString();
                // Empty input, or input that RegexUtils.isAmount rejects, stops here before any
                // network call.
                if (StringUtils.isEmpty(money) || !RegexUtils.isAmount(money)) {
                    toastS("请输入金额");
                    return;
                }

                // Rejects more than two decimal places. For "12.345", length 6 minus 1 minus dot
                // index 2 gives 3 digits, which fails. For "12.34", the result is 2, which passes.
                if (money.toString().contains(".") && (money.length() - 1 - money.toString().indexOf(".")) > 2) {
                    toastS("请输入正确金额");
                    return;
                }
                // On success PayUrlObserver starts the Alipay payment on a new thread; on
                // error it ends loading and shows the network toast.
                ManagerFactory
                        .getFactory()
                        .getManager(PaymentApi.class)
                        .getPayUrl(token,
                                "android" + AppUtils.getVersionName(RechargeNewActivity.this), money)
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .doOnSubscribe(RechargeNewCallAction.create(this))
                        .filter(RechargeNewResultFunc.create(this))
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new PayUrlObserver(this));
                break;
            case R.id.rlyt_way:
                showPayWayDialog();
                break;
        }
    }

    /**
     * Only shows the loading dialog; it does not resend any request.
     */
    final void retry() {
        showLoadingDialog();
    }

    /**
     * Passes the bean to the base-class checkResult; the cast fails at runtime unless the bean is
     * also a CommonDataBean.
     */
    private Boolean isRechargeSuccess(final CommonResultBean resultBean) {
        return checkResult((CommonDataBean) resultBean);
    }

    private void showPayWayDialog() {
        // The dialog and its listeners are built once; later calls only show it again when it is
        // hidden.
        if (payWayDialog == null) {
            payWayDialog = new Dialog(this, R.style.DialogStyleBottom);
            View view = LayoutInflater.from(GlobalContext.getInstance()).inflate(R.layout.dialog_recharge, null);
            RelativeLayout alipayrLayout = (RelativeLayout) view.findViewById(R.id.rlyt_alipay);
            TextView closeTextView = (TextView) view.findViewById(R.id.tv_close);

            // The dialog holds just two click targets: the close text and the Alipay row.
            closeTextView.setOnClickListener(new PayWayCloseClickListener(this));

            alipayrLayout.setOnClickListener(new AlipayWayClickListener(this));

            payWayDialog.setContentView(view);
            payWayDialog.show();
        }

        // Right after the first build the dialog is already showing, so this branch does nothing
        // then.
        if (!payWayDialog.isShowing()) {
            payWayDialog.show();
        }
    }

    /**
     * As a field initializer, this runs when the activity object is constructed, before onCreate.
     */
    Handler payHandler = new PayResultHandler(this);

    // Package-level access to isRechargeSuccess
    static Boolean checkRechargeResult(RechargeNewActivity activity, CommonResultBean resultBean) {
        // Lets PayCallbackObserver reach the private isRechargeSuccess.
        return activity.isRechargeSuccess(resultBean);
    }
}
