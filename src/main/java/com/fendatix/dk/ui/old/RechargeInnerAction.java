package com.fendatix.dk.ui.old;

import rx.functions.Action0;

/**
 * Action0 forwarding each call to onAction of the held RechargePayHandler instance.
 */
final class RechargeInnerAction implements Action0 {
    private final RechargePayHandler outer;

    private RechargeInnerAction(RechargePayHandler outer) {
        this.outer = outer;
    }

    public static Action0 of(RechargePayHandler outer) {
        return new RechargeInnerAction(outer);
    }

    @Override
    public void call() {
        outer.onAction();
    }
}
