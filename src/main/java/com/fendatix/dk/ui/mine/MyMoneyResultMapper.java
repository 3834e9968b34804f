/*
 * Func1 that casts each item to CommonResultBean and returns MyMoneyActivity.checkBalanceResult
 * for it; another type throws ClassCastException. The activity is fixed at construction, and of
 * and create build identical instances.
 */
package com.fendatix.dk.ui.mine;

import com.fendatix.dk.bean.CommonResultBean;

final class MyMoneyResultMapper implements rx.functions.Func1 {
    private final MyMoneyActivity activity;

    private MyMoneyResultMapper(MyMoneyActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Func1 of(MyMoneyActivity activity) {
        return new MyMoneyResultMapper(activity);
    }

    private static rx.functions.Func1 create(MyMoneyActivity activity) {
        return new MyMoneyResultMapper(activity);
    }

    @Override
    public Object call(Object result) {
        return activity.checkBalanceResult((CommonResultBean) result);
    }
}
