/*
 * Adapts InvoiceActivity.onCityCancel to View.OnClickListener, forwarding the clicked view
 * unchanged.
 */
package com.fendatix.dk.ui.user;

import android.view.View;

/**
 * Click handler that forwards every click to InvoiceActivity.onCityCancel; instances come only
 * from create.
 */
final class InvoiceCityCancelListener implements View.OnClickListener {
  private final InvoiceActivity activity;

  private InvoiceCityCancelListener(InvoiceActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.onCityCancel(view);
  }

  /**
   * The only way to build one, since the constructor is private; every call returns a new object.
   */
  public static View.OnClickListener create(InvoiceActivity activity) {
    return new InvoiceCityCancelListener(activity);
  }
}
