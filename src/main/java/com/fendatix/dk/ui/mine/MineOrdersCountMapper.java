/*
 * Adapts MainMineActivity.checkUnitOrderCountResult to an RxJava Func1 so an orders response can
 * be checked for its count inside an Observable chain. The activity is fixed at construction, and
 * of and create build identical instances.
 */
package com.fendatix.dk.ui.mine;

import com.fendatix.dk.bean.UnitOrdersListResultBean;

final class MineOrdersCountMapper implements rx.functions.Func1 {
    private final MainMineActivity activity;

    private MineOrdersCountMapper(MainMineActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Func1 of(MainMineActivity activity) {
        return new MineOrdersCountMapper(activity);
    }

    private static rx.functions.Func1 create(MainMineActivity activity) {
        return new MineOrdersCountMapper(activity);
    }

    /**
     * Casts each item to UnitOrdersListResultBean for MainMineActivity.checkUnitOrderCountResult; items of
     * another type throw ClassCastException.
     */
    @Override
    public Object call(Object result) {
        return MainMineActivity.checkUnitOrderCountResult(activity, (UnitOrdersListResultBean) result);
    }
}
