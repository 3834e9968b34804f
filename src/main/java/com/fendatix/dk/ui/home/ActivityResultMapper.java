package com.fendatix.dk.ui.home;

import c.d.q;
import com.fendatix.dk.bean.CommonResultBean;

/**
 * Wraps one OrderBussinessDetailActivity and hands each result to its access$3600 handler. The
 * activity stays reachable for as long as this object is held.
 */
final class ActivityResultMapper implements q {
    private final OrderBussinessDetailActivity activity;

    private ActivityResultMapper(OrderBussinessDetailActivity orderBussinessDetailActivity) {
        this.activity = orderBussinessDetailActivity;
    }

    public static q create(OrderBussinessDetailActivity orderBussinessDetailActivity) {
        return new ActivityResultMapper(orderBussinessDetailActivity);
    }

    private static q newInstance(OrderBussinessDetailActivity orderBussinessDetailActivity) {
        return new ActivityResultMapper(orderBussinessDetailActivity);
    }

    @Override // c.d.q
    public Object call(Object result) {
        // The argument must be a CommonResultBean or null. Any other type throws
        // ClassCastException.
        return OrderBussinessDetailActivity.access$3600(this.activity, (CommonResultBean) result);
    }
}
