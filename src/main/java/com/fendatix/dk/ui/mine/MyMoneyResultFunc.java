/*
 * Wraps MyMoneyActivity.checkResult as an Rx Func1; because the Func1 is raw, call casts each item
 * to CommonResultBean, so an item of any other type throws ClassCastException.
 */
package com.fendatix.dk.ui.mine;

import com.fendatix.dk.bean.CommonResultBean;

import rx.functions.Func1;

final class MyMoneyResultFunc implements Func1 {
    private final MyMoneyActivity activity;

    private MyMoneyResultFunc(MyMoneyActivity activity) {
        this.activity = activity;
    }

    public static Func1 create(MyMoneyActivity activity) {
        return new MyMoneyResultFunc(activity);
    }

    @Override
    public Object call(Object result) {
        return activity.checkResult((CommonResultBean)result);
    }
}
