package com.fendatix.dk.fragment;

import com.fendatix.dk.bean.CommonResultBean;
import com.fendatix.dk.bean.MessageListResultBean;
import com.fendatix.dk.bean.UnitOrdersListResultBean;

/**
 * Joins three results for HomeFragment. Arguments must come in the order member info, unit orders,
 * messages, matching combineResults; any other order fails the casts.
 */
final class HomeDataCombiner implements c.d.s {
    private final HomeFragment fragment;

    private HomeDataCombiner(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public static c.d.s create(HomeFragment fragment) {
        return new HomeDataCombiner(fragment);
    }

    private static c.d.s createInternal(HomeFragment fragment) {
        return new HomeDataCombiner(fragment);
    }

    @Override
    public Object a(Object arg0, Object arg1, Object arg2) {
        return fragment.combineResults((CommonResultBean)arg0, (UnitOrdersListResultBean)arg1, (MessageListResultBean)arg2);
    }
}
