/*
 * Adapts the checkout activity's submit loading indicator to an RxJava Action0, so each invocation
 * calls showSubmitLoading on the held activity.
 */
package com.fendatix.dk.ui.old;

import rx.functions.Action0;

final class CheckoutMoneyAction implements Action0 {
    private final BussinessCheckoutActivity activity;

    private CheckoutMoneyAction(BussinessCheckoutActivity activity) {
        this.activity = activity;
    }

    public static Action0 of(BussinessCheckoutActivity activity) {
        return new CheckoutMoneyAction(activity);
    }

    @Override
    public void call() {
        activity.showSubmitLoading();
    }
}
