package com.fendatix.dk.ui.mine;

import c.d.b_2;

final class RechargeNewCallAction implements b_2 {
    private final RechargeNewActivity activity;

    private RechargeNewCallAction(RechargeNewActivity activity) {
        this.activity = activity;
    }

    public static b_2 create(RechargeNewActivity activity) {
        return new RechargeNewCallAction(activity);
    }

    @Override
    public void call() {
        activity.refreshData();
    }
}
