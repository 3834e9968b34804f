package com.fendatix.dk.app;

import c.d.b_2;

final class CloseAction implements b_2 {
    private final RechargeWebActivity activity;

    private CloseAction(RechargeWebActivity activity) {
        this.activity = activity;
    }

    public static b_2 create(RechargeWebActivity activity) {
        return new CloseAction(activity);
    }

    @Override public void call() {
        activity.finishPage();
    }
}
