/*
 * Close-button handler for RechargeNewActivity's payment-way dialog. It reads payWayDialog at
 * click time, so that field must be set before the first click.
 */
package com.fendatix.dk.ui.mine;

import android.view.View;

class PayWayCloseClickListener implements View.OnClickListener {
    final RechargeNewActivity activity;

    PayWayCloseClickListener(RechargeNewActivity activity) {
        this.activity = activity;
    }

    /**
     * Only hides the dialog; it stays in payWayDialog for reuse.
     */
    @Override
    public void onClick(View view) {
        activity.payWayDialog.dismiss();
    }
}
