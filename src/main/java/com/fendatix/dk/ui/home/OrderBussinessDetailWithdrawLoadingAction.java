/*
 * Wraps OrderBussinessDetailActivity's showWithdrawLoading as an RxJava 1 Action0 obtained through
 * create, for any step that takes a no-argument action.
 */
package com.fendatix.dk.ui.home;

import rx.functions.Action0;

/**
 * Bound to a single activity instance. Each call shows that activity's loading dialog through
 * showWithdrawLoading.
 */
final class OrderBussinessDetailWithdrawLoadingAction implements Action0 {
    private final OrderBussinessDetailActivity activity;

    private OrderBussinessDetailWithdrawLoadingAction(OrderBussinessDetailActivity orderBussinessDetailActivity) {
        this.activity = orderBussinessDetailActivity;
    }

    public static Action0 create(OrderBussinessDetailActivity orderBussinessDetailActivity) {
        return new OrderBussinessDetailWithdrawLoadingAction(orderBussinessDetailActivity);
    }

    private static Action0 newInstance(OrderBussinessDetailActivity orderBussinessDetailActivity) {
        return new OrderBussinessDetailWithdrawLoadingAction(orderBussinessDetailActivity);
    }

    @Override // rx.functions.Action0
    public void call() {
        // No thread switch happens here; showWithdrawLoading runs on whichever thread invokes
        // call, so the caller decides which thread reaches the activity.
        this.activity.showWithdrawLoading();
    }
}
