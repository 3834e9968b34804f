/*
 * Lets an Rx pipeline trigger the detail screen's check-loading display: create wraps one
 * activity, and the returned Action0 fits any operator that takes a no-argument callback.
 */
package com.fendatix.dk.ui.bussiness;

/**
 * No-argument callback that runs showCheckLoading on the captured detail activity each time it fires.
 */
final class DetailCheckLoadingAction implements rx.functions.Action0 {
    private final TimeRentDetailActivity activity;

    private DetailCheckLoadingAction(TimeRentDetailActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action0 create(TimeRentDetailActivity activity) {
        return new DetailCheckLoadingAction(activity);
    }
    
    @Override
    public void call() {
        activity.showCheckLoading();
    }
}
