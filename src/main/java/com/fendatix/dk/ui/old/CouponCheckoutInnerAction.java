package com.fendatix.dk.ui.old;

import rx.functions.Action0;

/**
 * Forwards each call to onAction of the held CouponCheckoutPayHandler instance, keeping it
 * strongly referenced.
 */
final class CouponCheckoutInnerAction implements Action0 {
    private final CouponCheckoutPayHandler outer;

    private CouponCheckoutInnerAction(CouponCheckoutPayHandler outer) {
        this.outer = outer;
    }

    public static Action0 of(CouponCheckoutPayHandler outer) {
        return new CouponCheckoutInnerAction(outer);
    }

    @Override
    public void call() {
        outer.onAction();
    }
}
