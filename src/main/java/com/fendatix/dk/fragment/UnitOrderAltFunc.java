/*
 * Rx filter predicate for UnitOrderAltListFragment.loadData: it casts each response and returns
 * the fragment's filterResult, so a false verdict drops the response before it reaches the main
 * thread.
 */
package com.fendatix.dk.fragment;

import com.fendatix.dk.bean.UnitOrdersListResultBean;

final class UnitOrderAltFunc implements rx.functions.Func1 {

    private final UnitOrderAltListFragment fragment;

    private UnitOrderAltFunc(UnitOrderAltListFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Func1 of(UnitOrderAltListFragment fragment) {
        return new UnitOrderAltFunc(fragment);
    }

    @Override
    public Object call(Object result) {
        return fragment.filterResult((UnitOrdersListResultBean) result);
    }
}
