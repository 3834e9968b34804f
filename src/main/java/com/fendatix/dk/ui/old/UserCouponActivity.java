/*
 * Screen showing the member's coupon balance, with actions to exchange a coupon, buy coupons and
 * view consumption records. Member info is loaded on creation, on onNewIntent and whenever a
 * launched screen returns RESULT_OK. The request runs on the io scheduler and shows a loading
 * dialog when subscribed. Responses that fail the base checkResult are dropped, and the rest reach
 * UserCouponInfoObserver on the main thread.
 */
package com.fendatix.dk.ui.old;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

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
import com.fendatix.dk.ui.user.BuyCouponActivity;
import com.fendatix.dk.ui.user.ConsumerRecordListActivity;
import com.fendatix.dk.ui.user.CouponExchangeActivity;
import com.fendatix.dk.ui.widget.CustomTitleView;
import com.fendatix.dk.ui.widget.RiseNumberTextView;
import com.sgcc.evs.ego.R;

public class UserCouponActivity extends DkBaseActivity implements View.OnClickListener {

    @Bind(R.id.view_title)
    CustomTitleView mTitle;
    @Bind(R.id.text_money)
    RiseNumberTextView text_money;

    /**
     * Uses the application-wide GlobalContext as the intent's context, so callers need no Context
     * of their own.
     */
    public static Intent createIntent() {
        return new Intent(GlobalContext.getInstance(), UserCouponActivity.class);
    }

    @Bind(R.id.view_top)
    View view_top;

    @Override
    public void onInitData(Bundle savedInstanceState) {
        super.onInitData(savedInstanceState);
        setContentView(R.layout.activity_home_user_coupon);
        // Must follow setContentView and come before view_top and mTitle are used below, because
        // those fields are null until bound.
        ButterKnife.bind(this);
        initWindow(true, view_top);
        mTitle.showLeftButton();
        // The back button starts UserMoneyActivity through UserCouponBackListener instead of
        // finishing this screen.
        mTitle.setLeftButton(R.mipmap.icon_mine_left, new UserCouponBackListener(this));
        mTitle.hideRightButton();
        mTitle.hideRightText();
        mTitle.setTitleRes(R.string.money_coupon);

        loadMemberInfo(GlobalContext.getInstance().getToken());
    }

    /**
     * Each call starts a separate request; a response rejected by filter is not passed on, so the
     * observer then sees only onCompleted, which ends loading without any toast or update.
     */
    private void loadMemberInfo(String token) {
        ManagerFactory
                .getFactory()
                .getManager(MemberApi.class)
                .getMemberInfo(token)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(UserCouponLoadingAction.of(this))
                .filter(UserCouponResultFunc.of(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserCouponInfoObserver(this));
    }
    /**
     * Package-private so that the helper classes in this package can show the base loading dialog.
     */
    final void showMemberInfoLoading(){
        showLoadingDialog();
    }
    /**
     * The response must be a CommonDataBean for checkResult, or the cast throws.
     */
    Boolean toDataResult(CommonResultBean data) {
        return checkResult((CommonDataBean) data);
    }
    /**
     * An existing instance reached with a new intent reloads member info so the balance is
     * current.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        loadMemberInfo(GlobalContext.getInstance().getToken());
    }

    /**
     * All three launches use request code 101; onActivityResult does not check the code and
     * reloads on any RESULT_OK.
     */
    @OnClick({R.id.money_view, R.id.btn_buy, R.id.btn_detail})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.money_view:
                startActivityForResult(CouponExchangeActivity.createIntent(), 101);
                break;
            case R.id.btn_buy:
                startActivityForResult(BuyCouponActivity.createIntent(), 101);
                break;
            case R.id.btn_detail:
                // Passes 1 here, while UserMoneyActivity's records button passes 0.
                startActivityForResult(ConsumerRecordListActivity.createIntent(1), 101);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as a cancel, leaves the shown balance as it is.
        if (resultCode == RESULT_OK) {
            loadMemberInfo(GlobalContext.getInstance().getToken());
        }
    }
}
