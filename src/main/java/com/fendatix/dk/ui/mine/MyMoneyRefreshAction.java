package com.fendatix.dk.ui.mine;

final class MyMoneyRefreshAction implements c.d.b_2 {
    private final MyMoneyActivity activity;

    private MyMoneyRefreshAction(MyMoneyActivity activity) {
        this.activity = activity;
    }

    public static c.d.b_2 of(MyMoneyActivity activity) {
        return new MyMoneyRefreshAction(activity);
    }

    private static c.d.b_2 create(MyMoneyActivity activity) {
        return new MyMoneyRefreshAction(activity);
    }

    @Override
    public void call() {
        // Calls MyMoneyActivity.refreshBalance each time the action is invoked.
        activity.refreshBalance();
    }
}
