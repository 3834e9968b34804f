package com.fendatix.dk.ui.home;

import rx.functions.Func1;
import com.fendatix.dk.bean.CommonResultBean;

/**
 * Wraps one OrderBussinessDetailActivity and hands each result to its checkCancelResult handler. The
 * activity stays reachable for as long as this object is held.
 */
final class ActivityResultMapper implements Func1 {
    private final OrderBussinessDetailActivity activity;

    private ActivityResultMapper(OrderBussinessDetailActivity orderBussinessDetailActivity) {
        this.activity = orderBussinessDetailActivity;
    }

    public static Func1 create(OrderBussinessDetailActivity orderBussinessDetailActivity) {
        return new ActivityResultMapper(orderBussinessDetailActivity);
    }

    private static Func1 newInstance(OrderBussinessDetailActivity orderBussinessDetailActivity) {
        return new ActivityResultMapper(orderBussinessDetailActivity);
    }

    @Override // rx.functions.Func1
    public Object call(Object result) {
        // The argument must be a CommonResultBean or null. Any other type throws
        // ClassCastException.
        return this.activity.checkCancelResult((CommonResultBean) result);
    }
}
