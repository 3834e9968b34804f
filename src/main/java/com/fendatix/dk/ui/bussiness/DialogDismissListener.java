/*
 * Routes clicks to TimeRentActivity.dismissDialog. create is the only way to build one, and
 * because only the activity is held, one instance can be set on several views, each passing itself
 * in.
 */
package com.fendatix.dk.ui.bussiness;

import android.view.View;

/**
 * Click listener that forwards the activity and the clicked view to TimeRentActivity.dismissDialog
 * and keeps no other state.
 */
final class DialogDismissListener implements View.OnClickListener {
    private final TimeRentActivity activity;

    private DialogDismissListener(TimeRentActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(TimeRentActivity activity) {
        return new DialogDismissListener(activity);
    }
    
    @Override
    public void onClick(View view) {
        activity.dismissDialog(view);
    }
}
