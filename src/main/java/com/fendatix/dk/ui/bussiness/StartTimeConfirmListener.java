/*
 * Routes clicks to TimeRentActivity.confirmStartTime. create is the only way to build one, and the
 * listener keeps no state beyond the activity, so several views can share it.
 */
package com.fendatix.dk.ui.bussiness;

import android.view.View;

/**
 * Click listener that passes the clicked view to confirmStartTime on the captured activity.
 */
final class StartTimeConfirmListener implements View.OnClickListener {
    private final TimeRentActivity activity;

    private StartTimeConfirmListener(TimeRentActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(TimeRentActivity activity) {
        return new StartTimeConfirmListener(activity);
    }
    
    @Override
    public void onClick(View view) {
        activity.confirmStartTime(view);
    }
}
