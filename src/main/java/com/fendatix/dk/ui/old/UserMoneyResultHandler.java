/*
 * Wraps UserMoneyActivity.toDataResult as a raw RxJava Func1, mapping each emitted
 * CommonResultBean to that method's return value.
 */
package com.fendatix.dk.ui.old;

import com.fendatix.dk.bean.CommonResultBean;

import rx.functions.Func1;

final class UserMoneyResultHandler implements Func1 {
    private final UserMoneyActivity activity;

    private UserMoneyResultHandler(UserMoneyActivity activity) {
        this.activity = activity;
    }

    public static Func1 of(UserMoneyActivity activity) {
        return new UserMoneyResultHandler(activity);
    }

    @Override
    public Object call(Object obj) {
        // Any other item type throws ClassCastException at this cast.
        return activity.toDataResult((CommonResultBean) obj);
    }
}
