/*
 * Click handler for the refund dialog's decline button; it only dismisses the dialog that
 * UserMoneyActivity.showRefundDialog creates and stores in its dialog field.
 */
package com.fendatix.dk.ui.old;

import android.view.View;

class RefundDialogCancelListener implements View.OnClickListener {
    final UserMoneyActivity activity;

    RefundDialogCancelListener(final UserMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        activity.dialog.dismiss();
    }
}
