/*
 * Click handler for MyMoneyActivity that reads refundDialog at click time, so the activity must
 * create the dialog before this listener can fire.
 */
package com.fendatix.dk.ui.mine;

import android.view.View;

/**
 * Cancel button of the refund dialog. It dismisses the dialog, which is kept for reuse.
 */
class RefundCancelClickListener implements View.OnClickListener {
  final MyMoneyActivity activity;

  RefundCancelClickListener(MyMoneyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.refundDialog.dismiss();
  }
}
