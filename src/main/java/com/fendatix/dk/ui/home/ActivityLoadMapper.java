package com.fendatix.dk.ui.home;

import c.d.q;
import com.fendatix.dk.bean.CommonResultBean;

/**
 * Wraps one OrderBussinessDetailActivity and hands each result to its access$5500 handler. The
 * activity stays reachable while this object is held.
 */
final class ActivityLoadMapper implements q {
    private final OrderBussinessDetailActivity activity;

    private ActivityLoadMapper(OrderBussinessDetailActivity orderBussinessDetailActivity) {
        this.activity = orderBussinessDetailActivity;
    }

    public static q create(OrderBussinessDetailActivity orderBussinessDetailActivity) {
        return new ActivityLoadMapper(orderBussinessDetailActivity);
    }

    private static q newInstance(OrderBussinessDetailActivity orderBussinessDetailActivity) {
        return new ActivityLoadMapper(orderBussinessDetailActivity);
    }

    @Override // c.d.q
    public Object call(Object result) {
        // The argument must be a CommonResultBean or null. Any other type throws
        // ClassCastException.
        return OrderBussinessDetailActivity.access$5500(this.activity, (CommonResultBean) result);
    }
}
