package com.fendatix.dk.ui.activity;

import c.d.q;

import com.fendatix.dk.bean.UnitOrdersListResultBean;

/**
 * Applies handleOrdersResult to each orders response and hands its Boolean result back to the
 * request chain.
 */
final class OrdersResultMapper implements q {
    private final MainActivity activity;

    private OrdersResultMapper(MainActivity activity) {
        this.activity = activity;
    }

    public static q create(MainActivity activity) {
        return new OrdersResultMapper(activity);
    }

    @Override
    public Object call(Object obj) {
        return this.activity.handleOrdersResult((UnitOrdersListResultBean) obj);
    }
}
