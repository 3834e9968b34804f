package com.fendatix.dk.ui.old;

import com.fendatix.dk.bean.CommonResultBean;

import rx.functions.Func1;

/**
 * Maps each emitted CommonResultBean through verifyResult; items of other types throw
 * ClassCastException at the cast.
 */
final class CouponCheckoutUpdateResultFunc implements Func1 {
    private final BuyCouponCheckoutActivity activity;

    private CouponCheckoutUpdateResultFunc(BuyCouponCheckoutActivity activity) {
        this.activity = activity;
    }

    public static Func1 of(BuyCouponCheckoutActivity activity) {
        return new CouponCheckoutUpdateResultFunc(activity);
    }

    @Override
    public Object call(Object obj) {
        return activity.verifyResult((CommonResultBean) obj);
    }
}
