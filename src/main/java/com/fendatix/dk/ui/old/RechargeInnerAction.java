package com.fendatix.dk.ui.old;

import rx.functions.Action0;

/**
 * Action0 forwarding each call to onAction of the held RechargeActivity$2 instance.
 */
final class RechargeInnerAction implements Action0 {
    private final RechargeActivity$2 outer;

    private RechargeInnerAction(RechargeActivity$2 outer) {
        this.outer = outer;
    }

    public static Action0 of(RechargeActivity$2 outer) {
        return new RechargeInnerAction(outer);
    }

    @Override
    public void call() {
        outer.onAction();
    }
}
