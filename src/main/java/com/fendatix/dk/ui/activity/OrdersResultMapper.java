/*
 * Rx filter predicate for the person-orders request: call casts each item to
 * UnitOrdersListResultBean and returns MainActivity.handleOrdersResult's Boolean to keep or drop
 * it.
 */
package com.fendatix.dk.ui.activity;

import rx.functions.Func1;

import com.fendatix.dk.bean.UnitOrdersListResultBean;

final class OrdersResultMapper implements Func1 {
    private final MainActivity activity;

    private OrdersResultMapper(MainActivity activity) {
        this.activity = activity;
    }

    public static Func1 create(MainActivity activity) {
        return new OrdersResultMapper(activity);
    }

    @Override
    public Object call(Object obj) {
        return this.activity.handleOrdersResult((UnitOrdersListResultBean) obj);
    }
}
