package com.fendatix.dk.fragment;

import com.fendatix.dk.bean.UnitOrdersListResultBean;

/**
 * Sends a UnitOrdersListResultBean through static HomeFragment.handleOrders; any other argument
 * type fails the cast.
 */
final class HomeUnitOrdersMapper implements c.d.q {
    private final HomeFragment fragment;

    private HomeUnitOrdersMapper(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public static c.d.q create(HomeFragment fragment) {
        return new HomeUnitOrdersMapper(fragment);
    }

    private static c.d.q createInternal(HomeFragment fragment) {
        return new HomeUnitOrdersMapper(fragment);
    }

    @Override
    public Object call(Object arg0) {
        return HomeFragment.handleOrders(fragment, (UnitOrdersListResultBean)arg0);
    }
}
