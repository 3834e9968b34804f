/*
 * Adapts CouponExchangeActivity.showExchangeLoading to RxJava's Action0, so it can be handed to
 * code that runs no-argument callbacks.
 */
package com.fendatix.dk.ui.user;

import rx.functions.Action0;

/**
 * Calls CouponExchangeActivity.showExchangeLoading on every invocation and keeps a reference to the
 * activity.
 */
final class CouponExchangeLoadingAction implements Action0 { private final CouponExchangeActivity activity;

  private CouponExchangeLoadingAction(CouponExchangeActivity activity) {
      this.activity = activity;
    }

  /**
   * Returns a new action per call through the private constructor; nothing is shared between
   * instances.
   */
  public static Action0 of(CouponExchangeActivity activity) {
    return new CouponExchangeLoadingAction(activity);
  }

  @Override public void call() {
      activity.showExchangeLoading();
    }
}
