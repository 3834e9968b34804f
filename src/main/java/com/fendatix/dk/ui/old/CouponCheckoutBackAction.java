package com.fendatix.dk.ui.old;

import rx.functions.Action0;

/**
 * Action0 that calls retryAfterFailure on the held BuyCouponCheckoutActivity each time it runs.
 */
final class CouponCheckoutBackAction implements Action0 {
    private final BuyCouponCheckoutActivity activity;

    private CouponCheckoutBackAction(BuyCouponCheckoutActivity activity) {
        this.activity = activity;
    }

    public static Action0 of(BuyCouponCheckoutActivity activity) {
        return new CouponCheckoutBackAction(activity);
    }

    @Override
    public void call() {
        activity.retryAfterFailure();
    }
}
