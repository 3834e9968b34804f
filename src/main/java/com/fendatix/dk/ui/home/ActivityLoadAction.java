package com.fendatix.dk.ui.home;

import rx.functions.Action0;

/**
 * Bound to a single activity instance. Each call reloads that activity's detail through
 * reloadDetailAfterWithdraw.
 */
final class ActivityLoadAction implements Action0 {
    private final OrderBussinessDetailActivity activity;

    private ActivityLoadAction(OrderBussinessDetailActivity orderBussinessDetailActivity) {
        this.activity = orderBussinessDetailActivity;
    }

    public static Action0 create(OrderBussinessDetailActivity orderBussinessDetailActivity) {
        return new ActivityLoadAction(orderBussinessDetailActivity);
    }

    private static Action0 newInstance(OrderBussinessDetailActivity orderBussinessDetailActivity) {
        return new ActivityLoadAction(orderBussinessDetailActivity);
    }

    @Override // rx.functions.Action0
    public void call() {
        this.activity.reloadDetailAfterWithdraw();
    }
}
