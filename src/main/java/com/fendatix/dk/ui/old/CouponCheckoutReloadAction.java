package com.fendatix.dk.ui.old;

import rx.functions.Action0;

/**
 * Action0 that forwards to retryLoad of the held BuyCouponCheckoutActivity each time it runs.
 */
final class CouponCheckoutReloadAction implements Action0 {
    private final BuyCouponCheckoutActivity activity;

    private CouponCheckoutReloadAction(BuyCouponCheckoutActivity activity) {
        this.activity = activity;
    }

    public static Action0 of(BuyCouponCheckoutActivity activity) {
        return new CouponCheckoutReloadAction(activity);
    }

    @Override
    public void call() {
        activity.retryLoad();
    }
}
