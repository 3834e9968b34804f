package com.fendatix.dk.ui.mine;

import android.view.View;

class RechargeNewActivity$4 implements View.OnClickListener {
    final RechargeNewActivity activity;

    RechargeNewActivity$4(RechargeNewActivity activity) {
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
