package com.fendatix.dk.ui.user;

import rx.functions.Action0;

/**
 * Calls CouponExchangeActivity.dismissDialog on every invocation and keeps a reference to the
 * activity.
 */
final class CouponExchangeLoadAction implements Action0 { private final CouponExchangeActivity activity;

  private CouponExchangeLoadAction(CouponExchangeActivity activity) {
      this.activity = activity;
    }

  public static Action0 of(CouponExchangeActivity activity) {
    return new CouponExchangeLoadAction(activity);
  }

  @Override public void call() {
      activity.dismissDialog();
    }
}
