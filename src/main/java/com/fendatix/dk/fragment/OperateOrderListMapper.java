/*
 * Adapts OperateOrderListFragment.handleResult into an RxJava map function, so the value it
 * returns for each list result becomes the item passed on down the stream.
 */
package com.fendatix.dk.fragment;

import com.fendatix.dk.bean.UnitOrdersListResultBean;

/**
 * Wraps OperateOrderListFragment.handleResult as a rx.functions.Func1. The input must be a
 * UnitOrdersListResultBean, or the cast throws ClassCastException.
 */
final class OperateOrderListMapper implements rx.functions.Func1 {
    /**
     * Each mapper keeps the fragment it was created for and forwards every call to it.
     */
    private final OperateOrderListFragment fragment;

    private OperateOrderListMapper(OperateOrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object call(Object obj) {
        return this.fragment.handleResult((UnitOrdersListResultBean) obj);
    }

    /**
     * The constructor is private, so this factory is how callers obtain an instance.
     */
    public static rx.functions.Func1 create(OperateOrderListFragment fragment) {
        return new OperateOrderListMapper(fragment);
    }

    private static rx.functions.Func1 createQuietly(OperateOrderListFragment fragment) {
        return new OperateOrderListMapper(fragment);
    }
}
