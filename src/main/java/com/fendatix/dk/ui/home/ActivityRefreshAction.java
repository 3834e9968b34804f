package com.fendatix.dk.ui.home;

import rx.functions.Action0;

/**
 * Bound to a single activity instance. Each call reloads that activity's detail through
 * reloadDetailAfterCancel.
 */
final class ActivityRefreshAction implements Action0 {
    private final OrderBussinessDetailActivity activity;

    private ActivityRefreshAction(OrderBussinessDetailActivity orderBussinessDetailActivity) {
        this.activity = orderBussinessDetailActivity;
    }

    public static Action0 create(OrderBussinessDetailActivity orderBussinessDetailActivity) {
        return new ActivityRefreshAction(orderBussinessDetailActivity);
    }

    private static Action0 newInstance(OrderBussinessDetailActivity orderBussinessDetailActivity) {
        return new ActivityRefreshAction(orderBussinessDetailActivity);
    }

    @Override // rx.functions.Action0
    public void call() {
        this.activity.reloadDetailAfterCancel();
    }
}
