/*
 * Shows the member's balance screen. It loads the balance from MemberApi on create, after any
 * RESULT_OK activity result and on each new intent. Clicks lead back, to the record list, to
 * recharge, to refund or to CashActivity. Each server call follows one Rx pattern: the request
 * runs on an io thread, a loading action fires on subscribe, a filter drops rejected responses,
 * and a subscriber gets the rest on the main thread. Refund first checks the cached balance, then
 * fetches refund info, and keeps one reusable confirmation dialog.
 */
package com.fendatix.dk.ui.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fendatix.common.api.ManagerFactory;
import com.fendatix.dk.api.MemberApi;
import com.fendatix.dk.app.DkBaseActivity;
import com.fendatix.dk.app.GlobalContext;
import com.fendatix.dk.bean.CommonDataBean;
import com.fendatix.dk.bean.CommonResultBean;
import com.fendatix.dk.ui.user.ConsumerRecordListActivity;
import com.fendatix.dk.ui.widget.RiseNumberTextView;
import com.sgcc.evs.ego.R;

public class MyMoneyActivity extends DkBaseActivity {
    @Bind(R.id.tv_back)
    TextView tvBack;
    @Bind(R.id.tv_account_balance)
    TextView tvAccountBalance;
    @Bind(R.id.tv_detail)
    TextView tvDetail;
    @Bind(R.id.text_money)
    RiseNumberTextView textMoney;
    @Bind(R.id.rlyt_rechage)
    RelativeLayout rlytRechage;
    @Bind(R.id.rlyt_refund)
    RelativeLayout rlytRefund;
    @Bind(R.id.tv_cash_number)
    TextView tvCashNumber;
    @Bind(R.id.rlyt_chsh)
    RelativeLayout rlytChsh;
    Dialog refundDialog;

    /**
     * This is read once, when the activity object is constructed. Only the first load in onCreate
     * uses it; the reload and refund paths read the token from GlobalContext again.
     */
    String token = GlobalContext.getInstance().getToken();

    public static Intent createIntent() {
        return new Intent(GlobalContext.getInstance(), MyMoneyActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_money);
        ButterKnife.bind(this);
        loadBalance(token);
    }

    /**
     * doOnSubscribe runs its action when subscribe is called, before the io work starts. The
     * filter runs on the io thread, and only the responses it accepts reach MyMoneyBalanceObserver
     * on the main thread.
     */
    private void loadBalance(String token) {
        ManagerFactory
                .getFactory().getManager(MemberApi.class)
                .getMemberInfo(token)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .doOnSubscribe(MyMoneyBalanceLoadingAction.of(this))
                .filter(MyMoneyResultMapper.of(this))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new MyMoneyBalanceObserver(this));
    }

    @OnClick({R.id.tv_back, R.id.tv_detail, R.id.rlyt_rechage, R.id.rlyt_refund, R.id.rlyt_chsh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finishActivity();
                break;
            case R.id.tv_detail:
                startActivityForResult(ConsumerRecordListActivity.createIntent(0), 101);
                break;
            case R.id.rlyt_rechage:
                startActivity(RechargeNewActivity.newIntent());
                break;
            case R.id.rlyt_refund:
                // A refund needs a positive cached balance. A money value of 0 or less shows a
                // toast saying the refundable balance is too low and returns before any request is
                // made.
                if (GlobalContext.getInstance().getMember().getMoney() <= 0) {
                    toastS("您的可退款余额不足，暂不能申请退款");
                    return;
                }
                // Follows the same chain as loadBalance, with MyMoneyRefundInfoFilter deciding
                // which refund-info responses reach RefundInfoSubscriber.
                ManagerFactory
                        .getFactory().getManager(MemberApi.class)
                        .getRefundInfo(GlobalContext.getInstance().getToken())
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .doOnSubscribe(MyMoneyRefundInfoLoadingAction.of(this))
                        .filter(MyMoneyRefundInfoFilter.of(this))
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new RefundInfoSubscriber(this));
                break;
            case R.id.rlyt_chsh:
                startActivity(CashActivity.getStartIntent());
                break;
        }
    }

    /**
     * The dialog is built only on the first call and kept in refundDialog, and the first call
     * shows it inside that block. Later calls reuse it and show it only if it is hidden.
     */
    final void showRefundDialog() {
        if (refundDialog == null) {
            refundDialog = new Dialog(this, R.style.DialogStyleBottom);
            View contentView = LayoutInflater.from(GlobalContext.getInstance()).inflate(R.layout.include_public_alert_dialog, null);
            TextView dialogContent = (TextView) contentView.findViewById(R.id.dialog_content);
            dialogContent.setText("提交退款申请以后，在退款期间内\n将无法再租用车辆了,\n您确定要提交退款申请吗？");
            Button confrim = (Button) contentView.findViewById(R.id.btn_agree);
            Button cancel = (Button) contentView.findViewById(R.id.btn_disagree);
            confrim.setText("确认提交");
            cancel.setText("暂不提交");
            confrim.setOnClickListener(MyMoneyClickListener.create(this));
            cancel.setOnClickListener(new RefundCancelClickListener(this));
            refundDialog.setContentView(contentView);
            refundDialog.show();
        }
        if (!refundDialog.isShowing()) {
            refundDialog.show();
        }
    }

    /**
     * Because of subscribeOn, subscribe returns at once, so the dialog is dismissed without
     * waiting for the request. refundDialog must already exist, so this call needs
     * showRefundDialog to have run first.
     */
    void submitRefund(View view) {
        ManagerFactory
                .getFactory().getManager(MemberApi.class)
                .applyRefund(GlobalContext.getInstance().getToken())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .doOnSubscribe(MyMoneyRefundApplyLoadingAction.create(this))
                .filter(MyMoneyResultFunc.create(this))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new RefundSubmitSubscriber(this));
        refundDialog.dismiss();
    }

    /**
     * Each of the three check methods casts to CommonDataBean and calls the inherited checkResult,
     * so the response passed in must be a CommonDataBean.
     */
    Boolean checkRefundResult(CommonResultBean response) {
        return checkResult((CommonDataBean) response);
    }

    private Boolean checkCashResult(CommonResultBean response) {
        return checkResult((CommonDataBean) response);
    }

    final Boolean checkBalanceResult(CommonResultBean response) {
        return checkResult((CommonDataBean) response);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so this includes 101 from the record list. Any
        // RESULT_OK return reloads the balance.
        if (resultCode == Activity.RESULT_OK) {
            loadBalance(GlobalContext.getInstance().getToken());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance that receives a new intent fetches a fresh balance.
        loadBalance(GlobalContext.getInstance().getToken());
    }

    /**
     * showRefundApplyLoading, showBalanceLoading and showRefundInfoLoading all just call showLoadingDialog.
     */
    final void showRefundApplyLoading() {
        showLoadingDialog();
    }

    final void showBalanceLoading() {
        showLoadingDialog();
    }

    final void showRefundInfoLoading() {
        showLoadingDialog();
    }

}
