package com.fendatix.dk.ui.login;

/**
 * Keeps the activity and reloads it when called; the callback takes no arguments and returns
 * nothing.
 */
final class SettingPwdCompleteAction implements c.d.b_2 {
    private final SettingPwdActivity activity;

    private SettingPwdCompleteAction(SettingPwdActivity activity) {
        this.activity = activity;
    }

    public static c.d.b_2 create(SettingPwdActivity activity) {
        return new SettingPwdCompleteAction(activity);
    }

    private static c.d.b_2 newInstance(SettingPwdActivity activity) {
        return new SettingPwdCompleteAction(activity);
    }

    @Override
    public void call() {
        activity.reload();
    }
}
