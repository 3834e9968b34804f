package com.fendatix.dk.ui.mine;

import rx.functions.Action0;

final class RechargeNewFinishAction implements Action0 {
    private final RechargeNewActivity2 activity;

    private RechargeNewFinishAction(RechargeNewActivity2 activity) {
        this.activity = activity;
    }

    public static Action0 create(RechargeNewActivity2 activity) {
        return new RechargeNewFinishAction(activity);
    }

    @Override
    public void call() {
        activity.refreshData();
    }
}
