/*
 * Wallet screen showing the member's balance and coupon amount, with entries for consumption
 * records, the coupon screen, recharge and refund. Member info loads on creation, on onNewIntent
 * and after any launched screen returns RESULT_OK. Each load is an RxJava chain that requests on
 * the io scheduler, shows a loading dialog, drops responses failing the base checkResult and gives
 * the rest to UserMoneyInfoObserver on the main thread. A refund takes three steps: a balance
 * check against the member cached in GlobalContext, a refund-info query, and a confirmation dialog
 * whose agree button leads to submitRefund.
 */
package com.fendatix.dk.ui.old;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.fendatix.common.api.ManagerFactory;
import com.fendatix.dk.api.MemberApi;
import com.fendatix.dk.app.DkBaseActivity;
import com.fendatix.dk.app.GlobalContext;
import com.fendatix.dk.bean.CommonDataBean;
import com.fendatix.dk.bean.CommonResultBean;
import com.fendatix.dk.ui.user.ConsumerRecordListActivity;
import com.fendatix.dk.ui.widget.CustomTitleView;
import com.fendatix.dk.ui.widget.RiseNumberTextView;
import com.sgcc.evs.ego.R;

public class UserMoneyActivity extends DkBaseActivity implements View.OnClickListener {

    /**
     * These view fields are set by UserMoneyActivity$$ViewBinder and are null before
     * ButterKnife.bind runs in onInitData and after unbind.
     */
    @Bind(R.id.view_title)
    CustomTitleView mTitle;
    @Bind(R.id.text_money)
    RiseNumberTextView text_money;
    @Bind(R.id.tabview_coupon)
    LinearLayout tabviewCoupon;
    @Bind(R.id.subvalue)
    TextView txtCoupon;
    @Bind(R.id.view_top)
    View view_top;

    /**
     * Uses the application-wide GlobalContext as the intent's context.
     */
    public static Intent createIntent() {
        return new Intent(GlobalContext.getInstance(), UserMoneyActivity.class);
    }

    @Override
    public void onInitData(Bundle savedInstanceState) {
        super.onInitData(savedInstanceState);
        setContentView(R.layout.activity_home_user_money);
        // Must run after setContentView and before view_top and mTitle are used below.
        ButterKnife.bind(this);
        initWindow(true, view_top);
        mTitle.showLeftButton();
        // The back button starts MainActivity through UserMoneyBackListener instead of finishing
        // this screen.
        mTitle.setLeftButton(R.mipmap.chevron_back_red, new UserMoneyBackListener(this));
        mTitle.hideRightButton();
        mTitle.hideRightText();
        mTitle.setTitleText("我的钱包");

        loadMemberInfo(GlobalContext.getInstance().getToken());
    }

    /**
     * Each call starts a separate request; when filter rejects a response, the observer gets only
     * onCompleted, which ends loading with no toast and no update.
     */
    private void loadMemberInfo(String token) {
        ManagerFactory
                .getFactory()
                .getManager(MemberApi.class)
                .getMemberInfo(token)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(UserMoneyInfoLoadingAction.of(this))
                .filter(UserMoneyResultConsumer.of(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserMoneyInfoObserver(this));
    }
    /**
     * Loading dialog for the member-info request, reachable from the helper classes in this
     * package.
     */
    final void showMemberInfoLoading(){
        showLoadingDialog();
    }
    /**
     * The response must be a CommonDataBean for checkResult, or the cast throws.
     */
    final Boolean toMemberResult(CommonResultBean data) {
        return checkResult((CommonDataBean) data);
    }
    /**
     * An existing instance brought back with a new intent reloads member info.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        loadMemberInfo(GlobalContext.getInstance().getToken());
    }

    /**
     * Created on first use by showRefundDialog and then reused; RefundDialogCancelListener and
     * submitRefund dismiss it through this field.
     */
    Dialog dialog;

    /**
     * All launches use request code 101, which onActivityResult does not check.
     */
    @OnClick({R.id.money_view, R.id.btn_refound, R.id.btn_recharge, R.id.tabview_coupon})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.money_view:
                startActivityForResult(ConsumerRecordListActivity.createIntent(0), 101);
                break;
            case R.id.tabview_coupon:
                startActivityForResult(UserCouponActivity.createIntent(), 101);
                break;
            case R.id.btn_recharge:
                startActivityForResult(RechargeActivity.newIntent(), 101);
                break;
            case R.id.btn_refound:
                // Reads the member cached by the last member-info load; a balance of 0 or less,
                // e.g. 0.0, shows a short toast and stops before any network call.
                if (GlobalContext.getInstance().getMember().getMoney() <= 0) {
                    toastS("您的可退款余额不足，暂不能申请退款");
                    break;
                }
                // RefundInfoSubscriber takes the query result and either opens the existing refund
                // record or calls showRefundDialog.
                ManagerFactory
                        .getFactory()
                        .getManager(MemberApi.class)
                        .getRefundInfo(GlobalContext.getInstance().getToken())
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe(UserMoneyRefundInfoLoadingAction.of(this))
                        .filter(UserMoneyResultHandler.of(this))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RefundInfoSubscriber(this));

                break;
        }
    }
    /**
     * Loading dialog for the refund-info query.
     */
    final void showRefundInfoLoading(){
        showLoadingDialog();
    }
    /**
     * Applies the same checkResult test as toMemberResult and toSubmitResult, behind a separate
     * method.
     */
    Boolean toDataResult(CommonResultBean data) {
        return checkResult((CommonDataBean) data);
    }
    /**
     * The dialog and its buttons are built only on the first call; later calls reuse it and show
     * it again if it is hidden.
     */
    final void showRefundDialog(){
        if (dialog == null) {
            dialog = new Dialog(this, R.style.DialogStyleBottom);
            View view = LayoutInflater.from(GlobalContext.getInstance()).inflate(R.layout.include_public_alert_dialog, null);
            ((TextView) view.findViewById(R.id.dialog_content)).setText("提交退款申请以后，在退款期间内\n将无法再租用车辆了,\n您确定要提交退款申请吗？");
            Button btn_agree = (Button) view.findViewById(R.id.btn_agree);
            Button btn_disagree = (Button) view.findViewById(R.id.btn_disagree);
            btn_agree.setText("确认提交");
            btn_disagree.setText("暂不提交");
            // Agree goes through UserMoneyViewClickListener, built from this activity; decline
            // only dismisses the dialog.
            btn_agree.setOnClickListener(UserMoneyViewClickListener.of(this));
            btn_disagree.setOnClickListener(new RefundDialogCancelListener(this));
            dialog.setContentView(view);
            // On the first call the dialog is shown here, so the isShowing check below has no
            // effect on that path.
            dialog.show();
        }
        if (!dialog.isShowing())
            dialog.show();
    }
    /**
     * Needs dialog to exist already, as showRefundDialog creates it. The dialog is dismissed right
     * after subscribing; the request keeps running and RefundApplySubscriber reports the outcome.
     */
    void submitRefund(View v) {
        ManagerFactory
                .getFactory()
                .getManager(MemberApi.class)
                .applyRefund(GlobalContext.getInstance().getToken())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(UserMoneyRefundApplyLoadingAction.of(this))
                .filter(UserMoneyResultFunc.of(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RefundApplySubscriber(this));
        dialog.dismiss();
    }
    /**
     * Loading dialog for the refund application request.
     */
    final void showRefundApplyLoading(){
        showLoadingDialog();
    }
    /**
     * The response must be a CommonDataBean for checkResult, or the cast throws.
     */
    Boolean toSubmitResult(CommonResultBean data) {
        return checkResult((CommonDataBean) data);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancel, leaves the balance and coupon figures
        // unchanged.
        if (resultCode == RESULT_OK) {
            loadMemberInfo(GlobalContext.getInstance().getToken());
        }
    }
}
