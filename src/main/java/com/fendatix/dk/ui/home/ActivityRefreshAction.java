package com.fendatix.dk.ui.home;

import c.d.b_2;

/**
 * Bound to a single activity instance. Each call reloads that activity's detail through
 * reloadDetailAfterCancel.
 */
final class ActivityRefreshAction implements b_2 {
    private final OrderBussinessDetailActivity activity;

    private ActivityRefreshAction(OrderBussinessDetailActivity orderBussinessDetailActivity) {
        this.activity = orderBussinessDetailActivity;
    }

    public static b_2 create(OrderBussinessDetailActivity orderBussinessDetailActivity) {
        return new ActivityRefreshAction(orderBussinessDetailActivity);
    }

    private static b_2 newInstance(OrderBussinessDetailActivity orderBussinessDetailActivity) {
        return new ActivityRefreshAction(orderBussinessDetailActivity);
    }

    @Override // c.d.b_2
    public void call() {
        this.activity.reloadDetailAfterCancel();
    }
}
