package com.fendatix.dk.ui.user;

import com.fendatix.dk.bean.CommonResultBean;

import rx.functions.Func1;

/**
 * A raw Func1: the input is cast to CommonResultBean, so any other type throws ClassCastException.
 * It returns isOrderSuccess.
 */
final class BuyCouponResultFunc implements Func1 { private final BuyCouponActivity activity;

  private BuyCouponResultFunc(BuyCouponActivity activity) {
      this.activity = activity;
    }

  public static Func1 of(BuyCouponActivity activity) {
    return new BuyCouponResultFunc(activity);
  }

  @Override public Object call(Object result) {
      return activity.isOrderSuccess(((CommonResultBean) result));
    }
}
