/*
 * Runs each stream item through MyMoneyActivity.checkRefundResult and returns what that method
 * gives back. The class is a Func1 step whose output is whatever the activity decides.
 */
package com.fendatix.dk.ui.mine;

import com.fendatix.dk.bean.CommonResultBean;

final class MyMoneyRefundInfoFilter implements rx.functions.Func1 {
    private final MyMoneyActivity activity;

    private MyMoneyRefundInfoFilter(MyMoneyActivity activity) {
        this.activity = activity;
    }

    /**
     * Exposes the raw Func1 type, so callers receive Object and must cast the result downstream.
     */
    public static rx.functions.Func1 of(MyMoneyActivity activity) {
        return new MyMoneyRefundInfoFilter(activity);
    }

    private static rx.functions.Func1 create(MyMoneyActivity activity) {
        return new MyMoneyRefundInfoFilter(activity);
    }

    @Override
    public Object call(Object result) {
        // Casts each item to CommonResultBean for checkRefundResult; any other type
        // throws ClassCastException.
        return activity.checkRefundResult((CommonResultBean) result);
    }
}
