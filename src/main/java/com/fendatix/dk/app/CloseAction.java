package com.fendatix.dk.app;

import rx.functions.Action0;

final class CloseAction implements Action0 {
    private final RechargeWebActivity activity;

    private CloseAction(RechargeWebActivity activity) {
        this.activity = activity;
    }

    public static Action0 create(RechargeWebActivity activity) {
        return new CloseAction(activity);
    }

    @Override public void call() {
        activity.finishPage();
    }
}
