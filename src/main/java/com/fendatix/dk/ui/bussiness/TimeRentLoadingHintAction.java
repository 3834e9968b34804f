package com.fendatix.dk.ui.bussiness;

/**
 * No-argument callback that makes the captured activity run reloadData each time it is called.
 */
final class ActivityCallAction implements rx.functions.Action0 {
    private final TimeRentActivity activity;

    private ActivityCallAction(TimeRentActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action0 create(TimeRentActivity activity) {
        return new ActivityCallAction(activity);
    }
    
    @Override
    public void call() {
        activity.reloadData();
    }
}
