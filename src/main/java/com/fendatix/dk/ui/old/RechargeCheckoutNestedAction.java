package com.fendatix.dk.ui.old;

import rx.functions.Action0;

/**
 * Action0 forwarding each call to onAction of the held RechargeCheckoutPayHandler instance.
 */
final class RechargeCheckoutNestedAction implements Action0 {
    private final RechargeCheckoutPayHandler outer;

    private RechargeCheckoutNestedAction(RechargeCheckoutPayHandler outer) {
        this.outer = outer;
    }

    public static Action0 of(RechargeCheckoutPayHandler outer) {
        return new RechargeCheckoutNestedAction(outer);
    }

    @Override
    public void call() {
        outer.onAction();
    }
}
