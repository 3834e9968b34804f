package com.fendatix.dk.ui.login;

import rx.functions.Func1;

import com.fendatix.dk.bean.CommonResultBean;

/**
 * Hands each result to the activity's parseResult check; a result that is not a CommonResultBean
 * fails the cast.
 */
final class ResetPwdResultFunc implements Func1 {

    private final ResetPwdActivity activity;

    private ResetPwdResultFunc(ResetPwdActivity activity) {
        this.activity = activity;
    }

    public static Func1 create(ResetPwdActivity activity) {
        return new ResetPwdResultFunc(activity);
    }

    private static Func1 newInstance(ResetPwdActivity activity) {
        return new ResetPwdResultFunc(activity);
    }

    @Override
    public Object call(Object result) {
        return ResetPwdActivity.parseResult(activity, (CommonResultBean) result);
    }
}
