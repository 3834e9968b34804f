/*
 * Routes clicks to TimeRentActivity.confirmTakeOutlet. Built only through create, since the
 * constructor is private, and the activity passed there is the one every click reaches.
 */
package com.fendatix.dk.ui.bussiness;

import android.view.View;

/**
 * Sends every click to confirmTakeOutlet with the clicked view. One instance can serve several views.
 */
final class TakeOutletConfirmListener implements View.OnClickListener {
  private final TimeRentActivity activity;

  private TakeOutletConfirmListener(TimeRentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.confirmTakeOutlet(view);
  }

  public static View.OnClickListener create(TimeRentActivity activity) {
    return new TakeOutletConfirmListener(activity);
  }
}
