package com.fendatix.dk.ui.mine;

import com.fendatix.dk.bean.CommonResultBean;

final class MineInfoMapper implements c.d.q {
    private final MainMineActivity activity;

    private MineInfoMapper(MainMineActivity activity) {
        this.activity = activity;
    }

    public static c.d.q of(MainMineActivity activity) {
        return new MineInfoMapper(activity);
    }

    private static c.d.q create(MainMineActivity activity) {
        return new MineInfoMapper(activity);
    }

    /**
     * Casts each item to CommonResultBean for MainMineActivity.access$6900; any other type throws
     * ClassCastException.
     */
    @Override
    public Object call(Object result) {
        return MainMineActivity.access$6900(activity, (CommonResultBean) result);
    }
}
