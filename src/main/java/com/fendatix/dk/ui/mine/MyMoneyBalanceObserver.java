/*
 * Receives the balance reply from a stream, stores the member globally, animates the money value
 * and fills in the coupon text on MyMoneyActivity. The activity's textMoney and tvCashNumber
 * fields are written directly, so those views must be bound before the first item arrives.
 */
package com.fendatix.dk.ui.mine;

import android.view.View;

import com.fendatix.dk.app.GlobalContext;
import com.fendatix.dk.bean.CommonResultBean;
import com.fendatix.dk.bean.MemberInfoBean;
import com.sgcc.evs.ego.R;
import com.velvaro.quick.java.util.FloatUtils;

/**
 * Balance subscriber. onCompleted and onError both end the loading state, and an error also shows
 * the network toast.
 */
class MyMoneyBalanceObserver implements rx.Observer {
  final MyMoneyActivity activity;

  MyMoneyBalanceObserver(MyMoneyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onNext(Object object) {
    // The unchecked cast assumes the stream emits CommonResultBean<MemberInfoBean>; any other type
    // throws ClassCastException here.
    showBalance((CommonResultBean<MemberInfoBean>) object);
  }
    public void showBalance(CommonResultBean<MemberInfoBean> balance) {
                         // The bean comes from the "map" entry of the data. If that entry is
                         // absent, null is stored globally and getMoney below throws
                         // NullPointerException.
                         MemberInfoBean memberInfoBean = balance.getData().get("map");
                         // The member is stored globally before display, so the refund check in
                         // onClick sees this balance.
                         GlobalContext.getInstance().setMember(memberInfoBean);
                         activity.textMoney.setVisibility(View.VISIBLE);
                         // Set the start value first; start() then animates the number over 1000
                         // ms.
                         activity.textMoney.setNumber(FloatUtils.formatFloat(memberInfoBean.getMoney()));    //设置初始的text值
                         activity.textMoney.setDuration(1000L);                      //设置跳动动画的时间
                         activity.textMoney.start();                             //开始执行数字的动画
                         // The coupon count is filled into the order_checkout_fee format string.
                         activity.tvCashNumber.setText(String.format(activity.getResources().getString(R.string.order_checkout_fee), memberInfoBean.getCoupon()));
                     }
                     @Override
                    public void onCompleted() {
                        // Only the loading state is closed here; the values that showBalance
                        // displayed stay on screen.
                        activity.onLoadFinished();
                     }

                     @Override
                    public void onError(Throwable throwable) {
                        activity.onLoadFinished();
                        activity.toastL(R.string.error_network);
                     }
}
