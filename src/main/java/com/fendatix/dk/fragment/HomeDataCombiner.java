/*
 * Merges three separate results into one value by forwarding them to HomeFragment.combineResults.
 * The class only holds the fragment and casts the untyped Func3 arguments.
 */
package com.fendatix.dk.fragment;

import com.fendatix.dk.bean.CommonResultBean;
import com.fendatix.dk.bean.MessageListResultBean;
import com.fendatix.dk.bean.UnitOrdersListResultBean;

final class HomeDataCombiner implements rx.functions.Func3 {
    private final HomeFragment fragment;

    private HomeDataCombiner(HomeFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Func3 create(HomeFragment fragment) {
        return new HomeDataCombiner(fragment);
    }

    private static rx.functions.Func3 createInternal(HomeFragment fragment) {
        return new HomeDataCombiner(fragment);
    }

    @Override
    public Object call(Object memberInfo, Object ordersResult, Object messageResult) {
        // Arguments are cast by position as member info, unit orders and messages, so a value of
        // another type in any slot fails with ClassCastException.
        return fragment.combineResults((CommonResultBean)memberInfo, (UnitOrdersListResultBean)ordersResult, (MessageListResultBean)messageResult);
    }
}
