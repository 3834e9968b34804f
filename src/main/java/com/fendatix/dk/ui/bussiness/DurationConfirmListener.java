/*
 * Built through create only, which fixes the button for the listener's lifetime, so using it with
 * another button needs a new instance.
 */
package com.fendatix.dk.ui.bussiness;

import android.view.View;
import android.widget.Button;

/**
 * Click listener bound to one button; confirmDuration receives that captured button plus the
 * clicked view, which may be different.
 */
final class DurationConfirmListener implements View.OnClickListener {
    private final TimeRentActivity activity;
    private final Button button;

    private DurationConfirmListener(TimeRentActivity activity, Button button) {
        this.activity = activity;
        this.button = button;
    }

    public static View.OnClickListener create(TimeRentActivity activity, Button button) {
        return new DurationConfirmListener(activity, button);
    }
    
    @Override
    public void onClick(View view) {
        // The argument order is the captured button first, then the clicked view.
        activity.confirmDuration(button, view);
    }
}
