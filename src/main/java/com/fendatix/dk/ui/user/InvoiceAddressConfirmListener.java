/*
 * Adapts InvoiceActivity.onAddressConfirm to View.OnClickListener, handing the activity the view
 * that was clicked.
 */
package com.fendatix.dk.ui.user;

import android.view.View;

/**
 * Forwards every click to InvoiceActivity.onAddressConfirm and keeps a reference to the activity.
 */
final class InvoiceAddressConfirmListener implements View.OnClickListener { private final InvoiceActivity activity;

  private InvoiceAddressConfirmListener(InvoiceActivity activity) {
      this.activity = activity;
    }

  /**
   * Builds a new listener per call; this factory is named of, unlike the create used by the
   * sibling listeners.
   */
  public static View.OnClickListener of(InvoiceActivity activity) {
    return new InvoiceAddressConfirmListener(activity);
  }

  @Override public void onClick(View view) {
      activity.onAddressConfirm(view);
    }
}
