package com.fendatix.dk.ui.home;

import rx.functions.Func1;
import com.fendatix.dk.bean.CommonResultBean;

/**
 * Wraps one OrderBussinessDetailActivity and hands each result to its
 * checkCancelOrderWithTokenResult handler. The activity stays reachable while this object is held.
 */
final class ActivityLoadMapper implements Func1 {
    private final OrderBussinessDetailActivity activity;

    private ActivityLoadMapper(OrderBussinessDetailActivity orderBussinessDetailActivity) {
        this.activity = orderBussinessDetailActivity;
    }

    public static Func1 create(OrderBussinessDetailActivity orderBussinessDetailActivity) {
        return new ActivityLoadMapper(orderBussinessDetailActivity);
    }

    private static Func1 newInstance(OrderBussinessDetailActivity orderBussinessDetailActivity) {
        return new ActivityLoadMapper(orderBussinessDetailActivity);
    }

    @Override // rx.functions.Func1
    public Object call(Object result) {
        // The argument must be a CommonResultBean or null. Any other type throws
        // ClassCastException.
        return this.activity.checkCancelOrderWithTokenResult((CommonResultBean) result);
    }
}
