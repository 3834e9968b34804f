/*
 * Adapts MainMineActivity.checkMemberInfoResult to an RxJava Func1 so it can run as a step of an
 * Observable chain. The activity is fixed at construction and used on every call, and of and
 * create build identical instances.
 */
package com.fendatix.dk.ui.mine;

import com.fendatix.dk.bean.CommonResultBean;

final class MineInfoMapper implements rx.functions.Func1 {
    private final MainMineActivity activity;

    private MineInfoMapper(MainMineActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Func1 of(MainMineActivity activity) {
        return new MineInfoMapper(activity);
    }

    private static rx.functions.Func1 create(MainMineActivity activity) {
        return new MineInfoMapper(activity);
    }

    /**
     * Casts each item to CommonResultBean for MainMineActivity.checkMemberInfoResult; any other type throws
     * ClassCastException.
     */
    @Override
    public Object call(Object result) {
        return MainMineActivity.checkMemberInfoResult(activity, (CommonResultBean) result);
    }
}
