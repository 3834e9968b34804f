/*
 * Adapts MainMineActivity.checkPersonOrdersResult to an RxJava Func1 so a person-orders response
 * is checked inside an Observable chain. The wrapped activity is set once at construction, and of
 * and create build identical instances.
 */
package com.fendatix.dk.ui.mine;

import com.fendatix.dk.bean.UnitOrdersListResultBean;

final class MineOrdersMapper implements rx.functions.Func1 {
    private final MainMineActivity activity;

    private MineOrdersMapper(MainMineActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Func1 of(MainMineActivity activity) {
        return new MineOrdersMapper(activity);
    }

    private static rx.functions.Func1 create(MainMineActivity activity) {
        return new MineOrdersMapper(activity);
    }

    /**
     * Casts each item to UnitOrdersListResultBean for MainMineActivity.checkPersonOrdersResult; items of
     * another type throw ClassCastException.
     */
    @Override
    public Object call(Object result) {
        return MainMineActivity.checkPersonOrdersResult(activity, (UnitOrdersListResultBean) result);
    }
}
