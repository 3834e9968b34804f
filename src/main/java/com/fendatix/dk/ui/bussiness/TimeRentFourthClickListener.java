package com.fendatix.dk.ui.bussiness;

import android.view.View;

/**
 * Sends every click to confirmTakeOutlet with the clicked view. One instance can serve several views.
 */
final class TimeRentFourthClickListener implements View.OnClickListener {
  private final TimeRentActivity activity;

  private TimeRentFourthClickListener(TimeRentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.confirmTakeOutlet(view);
  }

  public static View.OnClickListener create(TimeRentActivity activity) {
    return new TimeRentFourthClickListener(activity);
  }
}
