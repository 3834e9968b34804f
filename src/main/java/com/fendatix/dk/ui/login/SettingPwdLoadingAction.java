/*
 * Packs SettingPwdActivity's showResetPasswordLoading into an RxJava 1 Action0 obtained through
 * create, for any code that takes a no-argument action.
 */
package com.fendatix.dk.ui.login;

/**
 * Keeps the activity and shows its loading dialog when called; the callback takes no arguments and returns
 * nothing.
 */
final class SettingPwdLoadingAction implements rx.functions.Action0 {
    private final SettingPwdActivity activity;

    private SettingPwdLoadingAction(SettingPwdActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action0 create(SettingPwdActivity activity) {
        return new SettingPwdLoadingAction(activity);
    }

    private static rx.functions.Action0 newInstance(SettingPwdActivity activity) {
        return new SettingPwdLoadingAction(activity);
    }

    @Override
    public void call() {
        // No thread switch happens here; the activity method runs on the thread that invokes call.
        activity.showResetPasswordLoading();
    }
}
