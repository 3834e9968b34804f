package com.fendatix.dk.ui.mine;

import c.d.b_2;

final class MyMoneyCallAction implements b_2 {
    private final MyMoneyActivity activity;

    private MyMoneyCallAction(MyMoneyActivity activity) {
        this.activity = activity;
    }

    public static b_2 create(MyMoneyActivity activity) {
        return new MyMoneyCallAction(activity);
    }

    @Override
    public void call() {
        activity.refreshCash();
    }
}
