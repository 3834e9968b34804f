package com.fendatix.dk.ui.old;

import rx.functions.Action0;

/**
 * Action0 whose only effect is calling showLoadingDialog on the held RechargeCheckoutActivity.
 */
final class RechargeCheckoutAction implements Action0 {
    private final RechargeCheckoutActivity activity;

    private RechargeCheckoutAction(RechargeCheckoutActivity activity) {
        this.activity = activity;
    }

    public static Action0 of(RechargeCheckoutActivity activity) {
        return new RechargeCheckoutAction(activity);
    }

    @Override
    public void call() {
        activity.showLoadingDialog();
    }
}
