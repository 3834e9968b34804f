package com.fendatix.dk.ui.mine;

final class MyMoneyLoadAction implements c.d.b_2 {
    private final MyMoneyActivity activity;

    private MyMoneyLoadAction(MyMoneyActivity activity) {
        this.activity = activity;
    }

    public static c.d.b_2 of(MyMoneyActivity activity) {
        return new MyMoneyLoadAction(activity);
    }

    private static c.d.b_2 create(MyMoneyActivity activity) {
        return new MyMoneyLoadAction(activity);
    }

    @Override
    public void call() {
        // Calls MyMoneyActivity.refreshRefund each time the action is invoked.
        activity.refreshRefund();
    }
}
