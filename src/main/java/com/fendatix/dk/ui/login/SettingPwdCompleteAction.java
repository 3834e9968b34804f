package com.fendatix.dk.ui.login;

/**
 * Keeps the activity and reloads it when called; the callback takes no arguments and returns
 * nothing.
 */
final class SettingPwdCompleteAction implements rx.functions.Action0 {
    private final SettingPwdActivity activity;

    private SettingPwdCompleteAction(SettingPwdActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action0 create(SettingPwdActivity activity) {
        return new SettingPwdCompleteAction(activity);
    }

    private static rx.functions.Action0 newInstance(SettingPwdActivity activity) {
        return new SettingPwdCompleteAction(activity);
    }

    @Override
    public void call() {
        activity.reload();
    }
}
