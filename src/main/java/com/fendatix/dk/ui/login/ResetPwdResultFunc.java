package com.fendatix.dk.ui.login;

import c.d.q;

import com.fendatix.dk.bean.CommonResultBean;

/**
 * Hands each result to the activity's access$3600 check; a result that is not a CommonResultBean
 * fails the cast.
 */
final class ResetPwdResultFunc implements q {

    private final ResetPwdActivity activity;

    private ResetPwdResultFunc(ResetPwdActivity activity) {
        this.activity = activity;
    }

    public static q create(ResetPwdActivity activity) {
        return new ResetPwdResultFunc(activity);
    }

    private static q newInstance(ResetPwdActivity activity) {
        return new ResetPwdResultFunc(activity);
    }

    @Override
    public Object call(Object result) {
        return ResetPwdActivity.access$3600(activity, (CommonResultBean) result);
    }
}
