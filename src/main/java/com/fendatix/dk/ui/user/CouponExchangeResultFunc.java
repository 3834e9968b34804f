package com.fendatix.dk.ui.user;

import com.fendatix.dk.bean.CommonResultBean;

import rx.functions.Func1;

/**
 * Casts its input to CommonResultBean and returns CouponExchangeActivity.handleResult. Any other
 * input type throws ClassCastException.
 */
final class CouponExchangeResultFunc implements Func1 { private final CouponExchangeActivity activity;

  private CouponExchangeResultFunc(CouponExchangeActivity activity) {
      this.activity = activity;
    }

  public static Func1 of(CouponExchangeActivity activity) {
    return new CouponExchangeResultFunc(activity);
  }

  @Override public Object call(Object result) {
      return activity.handleResult(((CommonResultBean) result));
    }
}
