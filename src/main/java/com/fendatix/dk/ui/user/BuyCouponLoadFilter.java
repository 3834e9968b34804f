/*
 * Adapts BuyCouponActivity.isCouponSuccess to a raw RxJava Func1, so each emitted value is mapped
 * to the activity's verdict on it.
 */
package com.fendatix.dk.ui.user;

import com.fendatix.dk.bean.CommonResultBean;

import rx.functions.Func1;

/**
 * A raw Func1 that casts its input to CommonResultBean for isCouponSuccess; any other input type
 * throws ClassCastException.
 */
final class BuyCouponLoadFilter implements Func1 { private final BuyCouponActivity activity;

  private BuyCouponLoadFilter(BuyCouponActivity activity) {
      this.activity = activity;
    }

  public static Func1 of(BuyCouponActivity activity) {
    return new BuyCouponLoadFilter(activity);
  }

  /**
   * Returns whatever isCouponSuccess returns, boxed to Object because the Func1 is raw; a null
   * input passes the cast and reaches the activity as null.
   */
  @Override public Object call(Object result) {
      return activity.isCouponSuccess(((CommonResultBean) result));
    }
}
