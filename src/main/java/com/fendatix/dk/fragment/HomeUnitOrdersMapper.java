/*
 * Lets a unit-orders result be mapped inside an RxJava stream. Each value is cast to
 * UnitOrdersListResultBean and passed, with the held HomeFragment, to the static
 * HomeFragment.handleOrders, whose return value becomes the mapped item.
 */
package com.fendatix.dk.fragment;

import com.fendatix.dk.bean.UnitOrdersListResultBean;

final class HomeUnitOrdersMapper implements rx.functions.Func1 {
    private final HomeFragment fragment;

    private HomeUnitOrdersMapper(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Func1 create(HomeFragment fragment) {
        return new HomeUnitOrdersMapper(fragment);
    }

    private static rx.functions.Func1 createInternal(HomeFragment fragment) {
        return new HomeUnitOrdersMapper(fragment);
    }

    @Override
    public Object call(Object result) {
        return HomeFragment.handleOrders(fragment, (UnitOrdersListResultBean)result);
    }
}
