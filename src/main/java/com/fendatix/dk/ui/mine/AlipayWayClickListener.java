/*
 * Handles the Alipay row of RechargeNewActivity's pay-way dialog: it records the choice on the
 * activity and closes the dialog, but starts no payment itself.
 */
package com.fendatix.dk.ui.mine;

import android.view.View;

class AlipayWayClickListener implements View.OnClickListener {
    final RechargeNewActivity activity;

    AlipayWayClickListener(RechargeNewActivity activity) {
        this.activity = activity;
    }

    /**
     * Choosing the Alipay row sets payType to 2; payType is not sent with the pay-URL request.
     */
    @Override
    public void onClick(View view) {
        activity.payType = 2;
        activity.payWayDialog.dismiss();
    }
}
