/*
 * Rx Func1 that forwards each UnitOrdersListResultBean to OrderBussinessIndexFragment.filterOrders
 * and returns its result; instances come only from of(), because the constructor is private.
 */
package com.fendatix.dk.fragment;

import com.fendatix.dk.bean.UnitOrdersListResultBean;

final class OrderBussinessIndexFunc implements rx.functions.Func1 {

    private final OrderBussinessIndexFragment fragment;

    private OrderBussinessIndexFunc(OrderBussinessIndexFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Func1 of(OrderBussinessIndexFragment fragment) {
        return new OrderBussinessIndexFunc(fragment);
    }

    @Override
    public Object call(Object bean) {
        // An input of any other type throws ClassCastException.
        return fragment.filterOrders((UnitOrdersListResultBean) bean);
    }
}
