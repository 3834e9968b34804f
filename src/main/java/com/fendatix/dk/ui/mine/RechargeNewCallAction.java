/*
 * Wraps RechargeNewActivity.retry as an Rx Action0, so a hook that takes no arguments can trigger
 * it; build it through create.
 */
package com.fendatix.dk.ui.mine;

import rx.functions.Action0;

final class RechargeNewCallAction implements Action0 {
    private final RechargeNewActivity activity;

    private RechargeNewCallAction(RechargeNewActivity activity) {
        this.activity = activity;
    }

    public static Action0 create(RechargeNewActivity activity) {
        return new RechargeNewCallAction(activity);
    }

    @Override
    public void call() {
        activity.retry();
    }
}
