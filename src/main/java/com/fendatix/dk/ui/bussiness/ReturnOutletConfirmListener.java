/*
 * Routes clicks to TimeRentActivity.confirmReturnOutlet. Instances come only from create, since
 * the constructor is private, and the only state kept is the activity given there.
 */
package com.fendatix.dk.ui.bussiness;

import android.view.View;

/**
 * Sends every click to confirmReturnOutlet with the clicked view. One instance can serve several views.
 */
final class ReturnOutletConfirmListener implements View.OnClickListener {
  private final TimeRentActivity activity;

  private ReturnOutletConfirmListener(TimeRentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.confirmReturnOutlet(view);
  }

  public static View.OnClickListener create(TimeRentActivity activity) {
    return new ReturnOutletConfirmListener(activity);
  }
}
