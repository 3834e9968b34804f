package com.fendatix.dk.ui.mine;

import android.view.View;

/**
 * Cancel button of the refund dialog. It dismisses the dialog, which is kept for reuse.
 */
class MyMoneyActivity$4 implements View.OnClickListener {
  final MyMoneyActivity activity;

  MyMoneyActivity$4(MyMoneyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.refundDialog.dismiss();
  }
}
