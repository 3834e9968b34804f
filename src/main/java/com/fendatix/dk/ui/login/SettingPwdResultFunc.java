package com.fendatix.dk.ui.login;

import rx.functions.Func1;

import com.fendatix.dk.bean.CommonResultBean;

/**
 * Hands each result to the activity's parseResult check; a result that is not a CommonResultBean
 * fails the cast.
 */
final class SettingPwdResultFunc implements Func1 {

    private final SettingPwdActivity activity;

    private SettingPwdResultFunc(SettingPwdActivity activity) {
        this.activity = activity;
    }

    public static Func1 create(SettingPwdActivity activity) {
        return new SettingPwdResultFunc(activity);
    }

    private static Func1 newInstance(SettingPwdActivity activity) {
        return new SettingPwdResultFunc(activity);
    }

    @Override
    public Object call(Object result) {
        return SettingPwdActivity.parseResult(activity, (CommonResultBean) result);
    }
}
