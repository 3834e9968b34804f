package com.fendatix.dk.ui.old;

import com.fendatix.dk.bean.CommonResultBean;

import rx.functions.Func1;

/**
 * Maps each emitted CommonResultBean through parseSubmitResult; any other item type fails the cast
 * with ClassCastException.
 */
final class CheckoutResultConsumer implements Func1 {
    private final BussinessCheckoutActivity activity;

    private CheckoutResultConsumer(BussinessCheckoutActivity activity) {
        this.activity = activity;
    }

    public static Func1 of(BussinessCheckoutActivity activity) {
        return new CheckoutResultConsumer(activity);
    }

    @Override
    public Object call(Object obj) {
        return activity.parseSubmitResult((CommonResultBean) obj);
    }
}
