package com.fendatix.dk.ui.old;

import com.fendatix.dk.bean.CommonResultBean;

import rx.functions.Func1;

/**
 * Maps each emitted CommonResultBean through onUserInfoResult; other item types throw
 * ClassCastException at the cast.
 */
final class UserInfoResultConsumer implements Func1 {
    private final UserInfoActivity activity;

    private UserInfoResultConsumer(UserInfoActivity activity) {
        this.activity = activity;
    }

    public static Func1 of(UserInfoActivity activity) {
        return new UserInfoResultConsumer(activity);
    }

    @Override
    public Object call(Object obj) {
        return activity.onUserInfoResult((CommonResultBean) obj);
    }
}
