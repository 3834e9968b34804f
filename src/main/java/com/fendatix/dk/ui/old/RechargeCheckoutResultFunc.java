package com.fendatix.dk.ui.old;

import com.fendatix.dk.bean.CommonResultBean;

import rx.functions.Func1;

/**
 * Maps each emitted CommonResultBean through checkResult; items of any other type throw
 * ClassCastException at the cast.
 */
final class RechargeCheckoutResultFunc implements Func1 {
    private final RechargeCheckoutActivity activity;

    private RechargeCheckoutResultFunc(RechargeCheckoutActivity activity) {
        this.activity = activity;
    }

    public static Func1 of(RechargeCheckoutActivity activity) {
        return new RechargeCheckoutResultFunc(activity);
    }

    @Override
    public Object call(Object obj) {
        return activity.checkResult((CommonResultBean) obj);
    }
}
