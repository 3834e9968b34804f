package com.fendatix.dk.ui.mine;

import com.fendatix.dk.bean.UnitOrdersListResultBean;

final class MineOrdersCountMapper implements c.d.q {
    private final MainMineActivity activity;

    private MineOrdersCountMapper(MainMineActivity activity) {
        this.activity = activity;
    }

    public static c.d.q of(MainMineActivity activity) {
        return new MineOrdersCountMapper(activity);
    }

    private static c.d.q create(MainMineActivity activity) {
        return new MineOrdersCountMapper(activity);
    }

    /**
     * Casts each item to UnitOrdersListResultBean for MainMineActivity.access$7100; items of
     * another type throw ClassCastException.
     */
    @Override
    public Object call(Object result) {
        return MainMineActivity.access$7100(activity, (UnitOrdersListResultBean) result);
    }
}
