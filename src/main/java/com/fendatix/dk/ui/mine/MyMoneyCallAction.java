package com.fendatix.dk.ui.mine;

import rx.functions.Action0;

final class MyMoneyCallAction implements Action0 {
    private final MyMoneyActivity activity;

    private MyMoneyCallAction(MyMoneyActivity activity) {
        this.activity = activity;
    }

    public static Action0 create(MyMoneyActivity activity) {
        return new MyMoneyCallAction(activity);
    }

    @Override
    public void call() {
        activity.refreshCash();
    }
}
