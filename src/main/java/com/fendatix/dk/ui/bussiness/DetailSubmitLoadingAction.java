/*
 * create is the only way to build one, as the constructor is private; the returned Action0 exposes
 * nothing else and repeats the same call every time it is invoked.
 */
package com.fendatix.dk.ui.bussiness;

/**
 * No-argument callback that runs showSubmitLoading on the captured detail activity whenever it is
 * called.
 */
final class DetailSubmitLoadingAction implements rx.functions.Action0 {
    private final TimeRentDetailActivity activity;

    private DetailSubmitLoadingAction(TimeRentDetailActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action0 create(TimeRentDetailActivity activity) {
        return new DetailSubmitLoadingAction(activity);
    }
    
    @Override
    public void call() {
        activity.showSubmitLoading();
    }
}
