package com.fendatix.dk.ui.old;

import com.fendatix.dk.bean.CommonResultBean;

import rx.functions.Func1;

/**
 * Maps each emitted CommonResultBean through verifyMemberResult; items of any other type throw
 * ClassCastException at the cast.
 */
final class CouponCheckoutResultConsumer implements Func1 {
    private final BuyCouponCheckoutActivity activity;

    private CouponCheckoutResultConsumer(BuyCouponCheckoutActivity activity) {
        this.activity = activity;
    }

    public static Func1 of(BuyCouponCheckoutActivity activity) {
        return new CouponCheckoutResultConsumer(activity);
    }

    @Override
    public Object call(Object obj) {
        return activity.verifyMemberResult((CommonResultBean) obj);
    }
}
