package com.fendatix.dk.fragment;

import com.fendatix.dk.bean.UnitOrdersListResultBean;

final class UnitOrderFunc implements c.d.q {

    private final UnitOrderListFragment fragment;

    private UnitOrderFunc(UnitOrderListFragment fragment) {
        this.fragment = fragment;
    }

    public static c.d.q of(UnitOrderListFragment fragment) {
        return new UnitOrderFunc(fragment);
    }

    @Override
    public Object call(Object result) {
        // Casts to UnitOrdersListResultBean and returns the fragment's filterResult verdict.
        return fragment.filterResult((UnitOrdersListResultBean) result);
    }
}
