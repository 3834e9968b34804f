/*
 * Adapts BuyCouponCheckoutActivity to an RxJava Action0 for the submit loading state. The private
 * constructor forces creation through of, which returns a new action on every call.
 */
package com.fendatix.dk.ui.old;

import rx.functions.Action0;

/**
 * Action0 that calls showSubmitLoading on the held BuyCouponCheckoutActivity each time it runs.
 */
final class CouponCheckoutSubmitLoadingAction implements Action0 {
    private final BuyCouponCheckoutActivity activity;

    private CouponCheckoutSubmitLoadingAction(BuyCouponCheckoutActivity activity) {
        this.activity = activity;
    }

    public static Action0 of(BuyCouponCheckoutActivity activity) {
        return new CouponCheckoutSubmitLoadingAction(activity);
    }

    @Override
    public void call() {
        activity.showSubmitLoading();
    }
}
