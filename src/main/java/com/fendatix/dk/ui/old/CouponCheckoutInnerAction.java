package com.fendatix.dk.ui.old;

import rx.functions.Action0;

/**
 * Forwards each call to onAction of the held BuyCouponCheckoutActivity$4 instance, keeping it
 * strongly referenced.
 */
final class CouponCheckoutInnerAction implements Action0 {
    private final BuyCouponCheckoutActivity$4 outer;

    private CouponCheckoutInnerAction(BuyCouponCheckoutActivity$4 outer) {
        this.outer = outer;
    }

    public static Action0 of(BuyCouponCheckoutActivity$4 outer) {
        return new CouponCheckoutInnerAction(outer);
    }

    @Override
    public void call() {
        outer.onAction();
    }
}
