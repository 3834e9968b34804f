/*
 * Connects clicks to TimeRentActivity.dismissTakeDialog. The private constructor leaves create as
 * the sole factory, and the result is exposed only as a View.OnClickListener.
 */
package com.fendatix.dk.ui.bussiness;

import android.view.View;

/**
 * Sends every click to dismissTakeDialog with the clicked view. One instance can serve several views.
 */
final class TakeDialogDismissListener implements View.OnClickListener {
  private final TimeRentActivity activity;

  private TakeDialogDismissListener(TimeRentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.dismissTakeDialog(view);
  }

  public static View.OnClickListener create(TimeRentActivity activity) {
    return new TakeDialogDismissListener(activity);
  }
}
