package com.fendatix.dk.fragment;

import com.fendatix.dk.bean.UnitOrdersListResultBean;

/**
 * Wraps OperateOrderListFragment.handleResult as a c.d.q. The input must be a
 * UnitOrdersListResultBean, or the cast throws ClassCastException.
 */
final class OperateOrderListMapper implements c.d.q {
    private final OperateOrderListFragment fragment;

    private OperateOrderListMapper(OperateOrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object call(Object obj) {
        return this.fragment.handleResult((UnitOrdersListResultBean) obj);
    }

    public static c.d.q create(OperateOrderListFragment fragment) {
        return new OperateOrderListMapper(fragment);
    }

    private static c.d.q createQuietly(OperateOrderListFragment fragment) {
        return new OperateOrderListMapper(fragment);
    }
}
