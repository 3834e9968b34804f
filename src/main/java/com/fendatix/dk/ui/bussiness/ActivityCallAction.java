package com.fendatix.dk.ui.bussiness;

/**
 * No-argument callback that makes the captured activity run reloadData each time it is called.
 */
final class ActivityCallAction implements c.d.b_2 {
    private final TimeRentActivity activity;

    private ActivityCallAction(TimeRentActivity activity) {
        this.activity = activity;
    }

    public static c.d.b_2 create(TimeRentActivity activity) {
        return new ActivityCallAction(activity);
    }
    
    @Override
    public void call() {
        activity.reloadData();
    }
}
