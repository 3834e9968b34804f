package com.fendatix.dk.ui.old;

import com.fendatix.dk.bean.CommonResultBean;
import com.fendatix.dk.ui.mine.MineInfoActivity;

import rx.functions.Func1;

/**
 * Maps each emitted CommonResultBean through checkResult; other item types throw
 * ClassCastException at the cast.
 */
final class UserInfoResultConsumer implements Func1 {
    private final MineInfoActivity activity;

    private UserInfoResultConsumer(MineInfoActivity activity) {
        this.activity = activity;
    }

    public static Func1 of(MineInfoActivity activity) {
        return new UserInfoResultConsumer(activity);
    }

    @Override
    public Object call(Object obj) {
        return activity.checkResult((CommonResultBean) obj);
    }
}
