package com.fendatix.dk.ui.mine;

import c.d.b_2;

final class RechargeNewFinishAction implements b_2 {
    private final RechargeNewActivity2 activity;

    private RechargeNewFinishAction(RechargeNewActivity2 activity) {
        this.activity = activity;
    }

    public static b_2 create(RechargeNewActivity2 activity) {
        return new RechargeNewFinishAction(activity);
    }

    @Override
    public void call() {
        activity.refreshData();
    }
}
