/*
 * Wraps PayResultHandler.refreshPage as an Rx Action0 for hooks that take no arguments; the field
 * named activity can hold any PayResultHandler.
 */
package com.fendatix.dk.ui.mine;

import rx.functions.Action0;

final class RechargeNewFinishAction implements Action0 {
    private final PayResultHandler activity;

    private RechargeNewFinishAction(PayResultHandler activity) {
        this.activity = activity;
    }

    public static Action0 create(PayResultHandler activity) {
        return new RechargeNewFinishAction(activity);
    }

    @Override
    public void call() {
        activity.refreshPage();
    }
}
