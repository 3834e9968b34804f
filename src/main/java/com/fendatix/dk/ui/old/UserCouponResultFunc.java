/*
 * Wraps UserCouponActivity.toDataResult as a raw RxJava Func1, so a stream maps each emitted
 * CommonResultBean to that method's return value.
 */
package com.fendatix.dk.ui.old;

import com.fendatix.dk.bean.CommonResultBean;

import rx.functions.Func1;

final class UserCouponResultFunc implements Func1 {
    private final UserCouponActivity activity;

    private UserCouponResultFunc(UserCouponActivity activity) {
        this.activity = activity;
    }

    public static Func1 of(UserCouponActivity activity) {
        return new UserCouponResultFunc(activity);
    }

    @Override
    public Object call(Object obj) {
        // Other item types throw ClassCastException here.
        return activity.toDataResult((CommonResultBean) obj);
    }
}
