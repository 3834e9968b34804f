package com.fendatix.dk.ui.user;

import android.view.View;

/**
 * Forwards every click to BuyCouponActivity.payWithBalance and keeps a reference to the activity.
 */
final class BuyCouponClickListener implements View.OnClickListener { private final BuyCouponActivity activity;

  private BuyCouponClickListener(BuyCouponActivity activity) {
      this.activity = activity;
    }

  public static View.OnClickListener of(BuyCouponActivity activity) {
    return new BuyCouponClickListener(activity);
  }

  @Override public void onClick(View view) {
      activity.payWithBalance(view);
    }
}
