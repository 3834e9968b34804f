package com.fendatix.dk.ui.old;

import com.fendatix.dk.bean.CommonResultBean;

import rx.functions.Func1;

/**
 * Maps each emitted CommonResultBean through parseFeeResult; emitting any other type throws
 * ClassCastException at the cast.
 */
final class CheckoutUpdateResultConsumer implements Func1 {
    private final BussinessCheckoutActivity activity;

    private CheckoutUpdateResultConsumer(BussinessCheckoutActivity activity) {
        this.activity = activity;
    }

    public static Func1 of(BussinessCheckoutActivity activity) {
        return new CheckoutUpdateResultConsumer(activity);
    }

    @Override
    public Object call(Object obj) {
        return activity.parseFeeResult((CommonResultBean) obj);
    }
}
