package com.fendatix.dk.ui.mine;

import com.fendatix.dk.bean.CommonResultBean;

final class MineInfoResultMapper implements c.d.q {
    private final MineInfoActivity activity;

    private MineInfoResultMapper(MineInfoActivity activity) {
        this.activity = activity;
    }

    public static c.d.q of(MineInfoActivity activity) {
        return new MineInfoResultMapper(activity);
    }

    private static c.d.q create(MineInfoActivity activity) {
        return new MineInfoResultMapper(activity);
    }

    /**
     * Casts each item to CommonResultBean for MineInfoActivity.access$5700; any other type throws
     * ClassCastException.
     */
    @Override
    public Object call(Object result) {
        return MineInfoActivity.access$5700(activity, (CommonResultBean) result);
    }
}
