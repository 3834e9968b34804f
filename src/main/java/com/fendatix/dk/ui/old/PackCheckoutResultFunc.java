package com.fendatix.dk.ui.old;

import com.fendatix.dk.bean.CommonResultBean;

import rx.functions.Func1;

/**
 * Maps each emitted CommonResultBean through checkResult; any other item type throws
 * ClassCastException at the cast.
 */
final class PackCheckoutResultFunc implements Func1 {
    private final BussinessPackCheckoutActivity activity;

    private PackCheckoutResultFunc(BussinessPackCheckoutActivity activity) {
        this.activity = activity;
    }

    public static Func1 of(BussinessPackCheckoutActivity activity) {
        return new PackCheckoutResultFunc(activity);
    }

    @Override
    public Object call(Object obj) {
        return activity.checkResult((CommonResultBean) obj);
    }
}
