/*
 * Adapts MineInfoActivity.checkBasicInfoResult to an RxJava Func1 so a basic-info response can be
 * checked inside an Observable chain. The wrapped activity is fixed at construction, and of and
 * create build identical instances.
 */
package com.fendatix.dk.ui.mine;

import com.fendatix.dk.bean.CommonResultBean;

final class MineInfoResultMapper implements rx.functions.Func1 {
    private final MineInfoActivity activity;

    private MineInfoResultMapper(MineInfoActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Func1 of(MineInfoActivity activity) {
        return new MineInfoResultMapper(activity);
    }

    private static rx.functions.Func1 create(MineInfoActivity activity) {
        return new MineInfoResultMapper(activity);
    }

    /**
     * Casts each item to CommonResultBean for MineInfoActivity.checkBasicInfoResult; any other type throws
     * ClassCastException.
     */
    @Override
    public Object call(Object result) {
        return MineInfoActivity.checkBasicInfoResult(activity, (CommonResultBean) result);
    }
}
