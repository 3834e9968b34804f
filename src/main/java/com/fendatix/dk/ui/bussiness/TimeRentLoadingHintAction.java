/*
 * Lets an Rx pipeline show TimeRentActivity's loading hint: create binds one activity and returns
 * the wrapper as an Action0, so it fits operators that take a no-argument callback.
 */
package com.fendatix.dk.ui.bussiness;

/**
 * No-argument callback that makes the captured activity run showLoadingHint each time it is called.
 */
final class TimeRentLoadingHintAction implements rx.functions.Action0 {
    private final TimeRentActivity activity;

    private TimeRentLoadingHintAction(TimeRentActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action0 create(TimeRentActivity activity) {
        return new TimeRentLoadingHintAction(activity);
    }
    
    @Override
    public void call() {
        activity.showLoadingHint();
    }
}
