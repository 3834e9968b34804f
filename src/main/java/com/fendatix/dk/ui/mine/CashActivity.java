/*
 * Shows the member's wallet balance and opens the consumption record, coupon purchase and coupon
 * exchange screens. The balance is fetched on creation, on each new intent and whenever a launched
 * screen returns RESULT_OK; the request runs on the io scheduler and its result reaches the main
 * thread through the helper classes created in loadBalance. The view fields are filled by Butter
 * Knife in onCreate and stay null until ButterKnife.bind runs.
 */
package com.fendatix.dk.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fendatix.common.api.ManagerFactory;
import com.fendatix.dk.app.DkBaseActivity;
import com.fendatix.dk.app.GlobalContext;
import com.fendatix.dk.bean.CommonDataBean;
import com.fendatix.dk.bean.CommonResultBean;
import com.fendatix.dk.ui.user.BuyCouponActivity;
import com.fendatix.dk.ui.user.ConsumerRecordListActivity;
import com.fendatix.dk.ui.user.CouponExchangeActivity;
import com.fendatix.dk.ui.widget.RiseNumberTextView;
import com.fendatix.dk.api.MemberApi;
import com.sgcc.evs.ego.R;

/**
 * 钱包界面
 */

public class CashActivity extends DkBaseActivity {

    @Bind(R.id.tv_back)
    TextView tvBack;
    @Bind(R.id.tv_cash_balance)
    TextView tvCashBalance;
    @Bind(R.id.tv_detail)
    TextView tvDetail;
    @Bind(R.id.text_money)
    RiseNumberTextView textMoney;
    @Bind(R.id.rlyt_buy)
    RelativeLayout rlytBuy;
    @Bind(R.id.rlyt_exchange)
    RelativeLayout rlytExchange;

    public static Intent getStartIntent() {
        return new Intent(GlobalContext.getInstance(), CashActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash);
        // Must follow setContentView: the binder looks up each view in the inflated layout and
        // fails if one is absent.
        ButterKnife.bind(this);
        loadBalance(GlobalContext.getInstance().getToken());
    }

    private void loadBalance(String token) {
        // Every load starts a new request, and nothing here cancels an earlier one.
        // CashRefreshAction, CashResultMapper and CashBalanceObserver all hold this activity.
        ManagerFactory.getFactory().getManager(MemberApi.class)
                .getMemberInfo(token)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .doOnSubscribe(CashRefreshAction.of(this))
                .filter(CashResultMapper.of(this))
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new CashBalanceObserver(this));
    }

    final void startLoading() {
        showLoadingDialog();
    }

    /**
     * The cast picks the overload taking CommonDataBean; without it the call would resolve to this
     * same method and recurse.
     */
    private Boolean checkResult(CommonResultBean bean) {
        return checkResult((CommonDataBean) bean);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        loadBalance(GlobalContext.getInstance().getToken());
    }

    @OnClick({R.id.tv_back, R.id.tv_detail, R.id.rlyt_buy, R.id.rlyt_exchange})
    public void onClick(View view) {
        // All three forward screens share request code 101, and onActivityResult ignores the code,
        // so any of them returning RESULT_OK reloads the balance.
        switch (view.getId()) {
            case R.id.tv_back:
                finishActivity();
                break;
            case R.id.tv_detail:
                startActivityForResult(ConsumerRecordListActivity.createIntent(1), 101);
                break;
            case R.id.rlyt_buy:
                startActivityForResult(BuyCouponActivity.createIntent(), 101);
                break;
            case R.id.rlyt_exchange:
                startActivityForResult(CouponExchangeActivity.createIntent(), 101);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as the user backing out, leave the shown balance
        // unchanged.
        if (resultCode == RESULT_OK) {
            loadBalance(GlobalContext.getInstance().getToken());
        }
    }

    /**
     * Static bridge so code outside the class can run the private checkResult against a given
     * activity.
     */
    static Boolean checkCashResult(CashActivity activity, CommonResultBean bean) {
        return activity.checkResult(bean);
    }

}
