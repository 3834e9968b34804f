package com.fendatix.dk.ui.bussiness;

/**
 * No-argument callback that runs onRetrySubmit on the captured detail activity whenever it is
 * called.
 */
final class DetailCallAlternate implements rx.functions.Action0 {
    private final TimeRentDetailActivity activity;

    private DetailCallAlternate(TimeRentDetailActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action0 create(TimeRentDetailActivity activity) {
        return new DetailCallAlternate(activity);
    }
    
    @Override
    public void call() {
        activity.onRetrySubmit();
    }
}
