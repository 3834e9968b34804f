/*
 * Adapts InvoiceActivity.onAddressCancel to View.OnClickListener, passing the clicked view along
 * unchanged.
 */
package com.fendatix.dk.ui.user;

import android.view.View;

/**
 * Click handler that forwards every click to InvoiceActivity.onAddressCancel; instances come only
 * from create.
 */
final class InvoiceAddressCancelListener implements View.OnClickListener {
  private final InvoiceActivity activity;

  private InvoiceAddressCancelListener(InvoiceActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.onAddressCancel(view);
  }

  /**
   * Each call gives a new listener bound to the given activity; because the constructor is
   * private, this is the only way in.
   */
  public static View.OnClickListener create(InvoiceActivity activity) {
    return new InvoiceAddressCancelListener(activity);
  }
}
