/*
 * Feeds the result of CashActivity's balance request into the global member and an animated money
 * text view. onNext does the display work; onCompleted and onError only end loading, and onError
 * also shows a toast.
 */
package com.fendatix.dk.ui.mine;

import android.view.View;

import com.fendatix.dk.app.GlobalContext;
import com.fendatix.dk.bean.CommonResultBean;
import com.fendatix.dk.bean.MemberInfoBean;
import com.sgcc.evs.ego.R;
import com.velvaro.quick.java.util.FloatUtils;

/**
 * Observer for the balance request; both completion and error end the loading state.
 */
class CashBalanceObserver implements rx.Observer {
  final CashActivity activity;

  CashBalanceObserver(CashActivity cashActivity) {
    this.activity = cashActivity;
  }

  @Override
  public void onCompleted() {
    this.activity.onLoadFinished();
  }

  @Override
  public void onError(Throwable e) {
    this.activity.onLoadFinished();
    // The toast always says network error, whatever exception arrived.
    this.activity.toastL(R.string.error_network);
  }

  @Override
  public void onNext(Object result) {
    // The raw Observer passes an Object, so this cast is unchecked; any other type throws
    // ClassCastException before showBalance runs.
    showBalance((CommonResultBean) result);
  }

  public void showBalance(final CommonResultBean<MemberInfoBean> result) {
    // A missing "map" entry or a null coupon throws NullPointerException in the lines below.
    final MemberInfoBean data = (MemberInfoBean) result.getData().get("map");
    // The global member is stored before the display code runs, so it is updated even if that code
    // throws.
    GlobalContext.getInstance().setMember(data);
    this.activity.textMoney.setVisibility(View.VISIBLE);
    // The view is made visible on the line before, so a failure on this line leaves it visible
    // with its old text.
    this.activity.textMoney.setNumberText(FloatUtils.formatFloat(data.getCoupon().doubleValue()));
    // The duration is set before start so the animation runs for 1000 ms.
    this.activity.textMoney.setDuration(1000L);
    this.activity.textMoney.start();
  }
}
