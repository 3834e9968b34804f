package com.fendatix.dk.ui.mine;

import rx.functions.Action0;

final class RechargeNewFinishAction implements Action0 {
    private final RechargeNewActivity$2 activity;

    private RechargeNewFinishAction(RechargeNewActivity$2 activity) {
        this.activity = activity;
    }

    public static Action0 create(RechargeNewActivity$2 activity) {
        return new RechargeNewFinishAction(activity);
    }

    @Override
    public void call() {
        activity.refreshPage();
    }
}
