/*
 * Adapts MainMineActivity.checkRemoteOperateResult to an RxJava Func1 so the result of a remote
 * operation is checked inside an Observable chain. The activity is held from construction, and of
 * and create build identical instances.
 */
package com.fendatix.dk.ui.mine;

import com.fendatix.dk.bean.CommonResultBean;

final class MineResultMapper implements rx.functions.Func1 {
    private final MainMineActivity activity;

    private MineResultMapper(MainMineActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Func1 of(MainMineActivity activity) {
        return new MineResultMapper(activity);
    }

    private static rx.functions.Func1 create(MainMineActivity activity) {
        return new MineResultMapper(activity);
    }

    /**
     * Casts each item to CommonResultBean for MainMineActivity.checkRemoteOperateResult; any other type throws
     * ClassCastException.
     */
    @Override
    public Object call(Object result) {
        return MainMineActivity.checkRemoteOperateResult(activity, (CommonResultBean) result);
    }
}
