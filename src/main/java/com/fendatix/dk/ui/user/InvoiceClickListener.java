package com.fendatix.dk.ui.user;

import android.view.View;

/**
 * Forwards every click to InvoiceActivity.onAddressConfirm and keeps a reference to the activity.
 */
final class InvoiceClickListener implements View.OnClickListener { private final InvoiceActivity activity;

  private InvoiceClickListener(InvoiceActivity activity) {
      this.activity = activity;
    }

  public static View.OnClickListener of(InvoiceActivity activity) {
    return new InvoiceClickListener(activity);
  }

  @Override public void onClick(View view) {
      activity.onAddressConfirm(view);
    }
}
