/*
 * Adapts InvoiceActivity.onCityConfirm to View.OnClickListener, so a click passes its view
 * straight to the activity.
 */
package com.fendatix.dk.ui.user;

import android.view.View;

/**
 * Click handler that forwards every click to InvoiceActivity.onCityConfirm; instances come only
 * from create.
 */
final class InvoiceCityConfirmListener implements View.OnClickListener {
  private final InvoiceActivity activity;

  private InvoiceCityConfirmListener(InvoiceActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.onCityConfirm(view);
  }

  /**
   * Returns a new listener per call; the activity reference is final and is never cleared.
   */
  public static View.OnClickListener create(InvoiceActivity activity) {
    return new InvoiceCityConfirmListener(activity);
  }
}
