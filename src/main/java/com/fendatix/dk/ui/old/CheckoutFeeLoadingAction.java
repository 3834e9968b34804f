/*
 * Lets a stream step show the fee loading state on BussinessCheckoutActivity. The activity is
 * fixed at construction, and of returns a new action on each call.
 */
package com.fendatix.dk.ui.old;

import rx.functions.Action0;

/**
 * This action only calls showFeeLoading.
 */
final class CheckoutFeeLoadingAction implements Action0 {
    private final BussinessCheckoutActivity activity;

    private CheckoutFeeLoadingAction(BussinessCheckoutActivity activity) {
        this.activity = activity;
    }

    public static Action0 of(BussinessCheckoutActivity activity) {
        return new CheckoutFeeLoadingAction(activity);
    }

    @Override
    public void call() {
        activity.showFeeLoading();
    }
}
