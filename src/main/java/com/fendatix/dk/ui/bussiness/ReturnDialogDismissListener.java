/*
 * Connects clicks to TimeRentActivity.dismissReturnDialog. create is the only way to build one,
 * because the constructor is private, and the result is typed as a plain View.OnClickListener.
 */
package com.fendatix.dk.ui.bussiness;

import android.view.View;

/**
 * Sends every click to dismissReturnDialog with the clicked view. One instance can serve several views.
 */
final class ReturnDialogDismissListener implements View.OnClickListener {
  private final TimeRentActivity activity;

  private ReturnDialogDismissListener(TimeRentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.dismissReturnDialog(view);
  }

  public static View.OnClickListener create(TimeRentActivity activity) {
    return new ReturnDialogDismissListener(activity);
  }
}
