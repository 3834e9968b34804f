/*
 * Wraps RechargeNewActivity.checkResult as an Rx Func1; being raw, call takes and returns Object
 * and casts each item to CommonResultBean, so any other type throws ClassCastException.
 */
package com.fendatix.dk.ui.mine;

import com.fendatix.dk.bean.CommonResultBean;

import rx.functions.Func1;

final class RechargeNewResultFunc implements Func1 {
    private final RechargeNewActivity activity;

    private RechargeNewResultFunc(RechargeNewActivity activity) {
        this.activity = activity;
    }

    public static Func1 create(RechargeNewActivity activity) {
        return new RechargeNewResultFunc(activity);
    }

    @Override
    public Object call(Object result) {
        return activity.checkResult((CommonResultBean)result);
    }
}
