package com.fendatix.dk.ui.mine;

final class MyMoneyLoadAction implements rx.functions.Action0 {
    private final MyMoneyActivity activity;

    private MyMoneyLoadAction(MyMoneyActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action0 of(MyMoneyActivity activity) {
        return new MyMoneyLoadAction(activity);
    }

    private static rx.functions.Action0 create(MyMoneyActivity activity) {
        return new MyMoneyLoadAction(activity);
    }

    @Override
    public void call() {
        // Calls MyMoneyActivity.refreshRefund each time the action is invoked.
        activity.refreshRefund();
    }
}
