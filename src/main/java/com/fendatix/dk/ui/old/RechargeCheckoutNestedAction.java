package com.fendatix.dk.ui.old;

import rx.functions.Action0;

/**
 * Action0 forwarding each call to onAction of the held RechargeCheckoutActivity$3 instance.
 */
final class RechargeCheckoutNestedAction implements Action0 {
    private final RechargeCheckoutActivity$3 outer;

    private RechargeCheckoutNestedAction(RechargeCheckoutActivity$3 outer) {
        this.outer = outer;
    }

    public static Action0 of(RechargeCheckoutActivity$3 outer) {
        return new RechargeCheckoutNestedAction(outer);
    }

    @Override
    public void call() {
        outer.onAction();
    }
}
