package com.fendatix.dk.ui.mine;

final class MyMoneyRefreshAction implements rx.functions.Action0 {
    private final MyMoneyActivity activity;

    private MyMoneyRefreshAction(MyMoneyActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action0 of(MyMoneyActivity activity) {
        return new MyMoneyRefreshAction(activity);
    }

    private static rx.functions.Action0 create(MyMoneyActivity activity) {
        return new MyMoneyRefreshAction(activity);
    }

    @Override
    public void call() {
        // Calls MyMoneyActivity.refreshBalance each time the action is invoked.
        activity.refreshBalance();
    }
}
