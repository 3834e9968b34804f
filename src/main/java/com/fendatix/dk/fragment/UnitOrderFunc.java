/*
 * Rx filter predicate for UnitOrderListFragment.loadData: it casts each response and returns the
 * fragment's filterResult, so a false verdict drops the response.
 */
package com.fendatix.dk.fragment;

import com.fendatix.dk.bean.UnitOrdersListResultBean;

final class UnitOrderFunc implements rx.functions.Func1 {

    private final UnitOrderListFragment fragment;

    private UnitOrderFunc(UnitOrderListFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Func1 of(UnitOrderListFragment fragment) {
        return new UnitOrderFunc(fragment);
    }

    @Override
    public Object call(Object result) {
        return fragment.filterResult((UnitOrdersListResultBean) result);
    }
}
