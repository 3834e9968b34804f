/*
 * Wraps parseCheckResult of the checkout activity as a raw RxJava Func1, so a stream can map each
 * emitted CommonResultBean through it.
 */
package com.fendatix.dk.ui.old;

import com.fendatix.dk.bean.CommonResultBean;

import rx.functions.Func1;

final class CheckoutResultFunc implements Func1 {
    private final BussinessCheckoutActivity activity;

    private CheckoutResultFunc(BussinessCheckoutActivity activity) {
        this.activity = activity;
    }

    public static Func1 of(BussinessCheckoutActivity activity) {
        return new CheckoutResultFunc(activity);
    }

    @Override
    public Object call(Object obj) {
        // Items that are not CommonResultBean throw ClassCastException here.
        return activity.parseCheckResult((CommonResultBean) obj);
    }
}
