/*
 * Wraps a MyMoneyActivity as an RxJava Action0, so a stream step can trigger the balance loading
 * display. The activity reference is fixed at construction, and of is the factory callers use to
 * build the action.
 */
package com.fendatix.dk.ui.mine;

final class MyMoneyBalanceLoadingAction implements rx.functions.Action0 {
    private final MyMoneyActivity activity;

    private MyMoneyBalanceLoadingAction(MyMoneyActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns the Action0 interface type, so callers never depend on this class; each call yields
     * a new instance.
     */
    public static rx.functions.Action0 of(MyMoneyActivity activity) {
        return new MyMoneyBalanceLoadingAction(activity);
    }

    private static rx.functions.Action0 create(MyMoneyActivity activity) {
        return new MyMoneyBalanceLoadingAction(activity);
    }

    @Override
    public void call() {
        // Calls MyMoneyActivity.showBalanceLoading each time the action is invoked.
        activity.showBalanceLoading();
    }
}
