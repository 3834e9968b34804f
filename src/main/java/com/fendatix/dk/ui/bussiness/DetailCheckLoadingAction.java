package com.fendatix.dk.ui.bussiness;

/**
 * No-argument callback that runs onRetry on the captured detail activity each time it fires.
 */
final class DetailCallAction implements rx.functions.Action0 {
    private final TimeRentDetailActivity activity;

    private DetailCallAction(TimeRentDetailActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action0 create(TimeRentDetailActivity activity) {
        return new DetailCallAction(activity);
    }
    
    @Override
    public void call() {
        activity.onRetry();
    }
}
