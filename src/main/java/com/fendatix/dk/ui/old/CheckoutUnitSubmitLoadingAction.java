/*
 * Lets an RxJava step show the check loading state of BussinessCheckoutActivity. of returns a
 * fresh instance typed as Action0, so callers depend only on the interface.
 */
package com.fendatix.dk.ui.old;

import rx.functions.Action0;

/**
 * Action0 whose only effect is calling showCheckLoading on the held BussinessCheckoutActivity.
 */
final class CheckoutUnitSubmitLoadingAction implements Action0 {
    private final BussinessCheckoutActivity activity;

    private CheckoutUnitSubmitLoadingAction(BussinessCheckoutActivity activity) {
        this.activity = activity;
    }

    public static Action0 of(BussinessCheckoutActivity activity) {
        return new CheckoutUnitSubmitLoadingAction(activity);
    }

    @Override
    public void call() {
        activity.showCheckLoading();
    }
}
