package com.fendatix.dk.ui.user;

import rx.functions.Action0;

/**
 * Calls BuyCouponActivity.showProgressDialog on every invocation and keeps a reference to the activity.
 */
final class BuyCouponRefreshAction implements Action0 { private final BuyCouponActivity activity;

  private BuyCouponRefreshAction(BuyCouponActivity activity) {
      this.activity = activity;
    }

  public static Action0 of(BuyCouponActivity activity) {
    return new BuyCouponRefreshAction(activity);
  }

  @Override public void call() {
      activity.showProgressDialog();
    }
}
