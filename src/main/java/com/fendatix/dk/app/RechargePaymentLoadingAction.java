/*
 * Adapts a RechargeWebActivity to an RxJava Action0: create wraps the activity, and every call
 * forwards to its showPaymentLoading.
 */
package com.fendatix.dk.app;

import rx.functions.Action0;

final class RechargePaymentLoadingAction implements Action0 {
    private final RechargeWebActivity activity;

    private RechargePaymentLoadingAction(RechargeWebActivity activity) {
        this.activity = activity;
    }

    public static Action0 create(RechargeWebActivity activity) {
        return new RechargePaymentLoadingAction(activity);
    }

    @Override public void call() {
        activity.showPaymentLoading();
    }
}
