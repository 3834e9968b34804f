/*
 * Passes each click on to the RefoundDetailActivity it was created with, calling its cancelRefund
 * method with the clicked view.
 */
package com.fendatix.dk.ui.user;

import android.view.View;

final class RefoundDetailClickListener implements View.OnClickListener {
  private final RefoundDetailActivity activity;

  private RefoundDetailClickListener(RefoundDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.cancelRefund(view);
  }

  public static View.OnClickListener create(RefoundDetailActivity activity) {
    return new RefoundDetailClickListener(activity);
  }
}
