package com.fendatix.dk.ui.bussiness;

import android.view.View;

/**
 * Click listener that passes the clicked view to confirmStartTime on the captured activity.
 */
final class ActivityViewClickListener implements View.OnClickListener {
    private final TimeRentActivity activity;

    private ActivityViewClickListener(TimeRentActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(TimeRentActivity activity) {
        return new ActivityViewClickListener(activity);
    }
    
    @Override
    public void onClick(View view) {
        activity.confirmStartTime(view);
    }
}
