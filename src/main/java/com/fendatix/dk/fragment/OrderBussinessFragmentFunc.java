package com.fendatix.dk.fragment;

import com.fendatix.dk.bean.UnitOrdersListResultBean;

/**
 * Adapts OrderBussinessFragment.filterOrders to rx.functions.Func1. Instances come only from of(), since the
 * constructor is private.
 */
final class OrderBussinessFragmentFunc implements rx.functions.Func1 {

    private final OrderBussinessFragment fragment;

    private OrderBussinessFragmentFunc(OrderBussinessFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Func1 of(OrderBussinessFragment fragment) {
        return new OrderBussinessFragmentFunc(fragment);
    }

    @Override
    public Object call(Object bean) {
        return fragment.filterOrders((UnitOrdersListResultBean) bean);
    }
}
