/*
 * Turns MyMoneyActivity into an RxJava Action0 that shows the refund-info loading state whenever a
 * stream step invokes it. The activity reference is set at construction and never replaced.
 */
package com.fendatix.dk.ui.mine;

final class MyMoneyRefundInfoLoadingAction implements rx.functions.Action0 {
    private final MyMoneyActivity activity;

    private MyMoneyRefundInfoLoadingAction(MyMoneyActivity activity) {
        this.activity = activity;
    }

    /**
     * Each call creates a new action bound to the given activity.
     */
    public static rx.functions.Action0 of(MyMoneyActivity activity) {
        return new MyMoneyRefundInfoLoadingAction(activity);
    }

    private static rx.functions.Action0 create(MyMoneyActivity activity) {
        return new MyMoneyRefundInfoLoadingAction(activity);
    }

    @Override
    public void call() {
        // Calls MyMoneyActivity.showRefundInfoLoading each time the action is invoked.
        activity.showRefundInfoLoading();
    }
}
