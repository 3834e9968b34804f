package com.fendatix.dk.fragment;

import com.fendatix.dk.bean.UnitOrdersListResultBean;

/**
 * Adapts OrderBussinessFragment.filterOrders to c.d.q. Instances come only from of(), since the
 * constructor is private.
 */
final class OrderBussinessFragmentFunc implements c.d.q {

    private final OrderBussinessFragment fragment;

    private OrderBussinessFragmentFunc(OrderBussinessFragment fragment) {
        this.fragment = fragment;
    }

    public static c.d.q of(OrderBussinessFragment fragment) {
        return new OrderBussinessFragmentFunc(fragment);
    }

    @Override
    public Object call(Object bean) {
        return fragment.filterOrders((UnitOrdersListResultBean) bean);
    }
}
