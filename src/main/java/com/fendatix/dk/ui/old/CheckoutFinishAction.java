package com.fendatix.dk.ui.old;

import rx.functions.Action0;

/**
 * Despite its name, this action only calls showFeeLoading; it finishes nothing itself.
 */
final class CheckoutFinishAction implements Action0 {
    private final BussinessCheckoutActivity activity;

    private CheckoutFinishAction(BussinessCheckoutActivity activity) {
        this.activity = activity;
    }

    public static Action0 of(BussinessCheckoutActivity activity) {
        return new CheckoutFinishAction(activity);
    }

    @Override
    public void call() {
        activity.showFeeLoading();
    }
}
