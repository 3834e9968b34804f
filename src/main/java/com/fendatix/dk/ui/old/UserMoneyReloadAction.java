package com.fendatix.dk.ui.old;

import rx.functions.Action0;

/**
 * Despite the Reload name, this action only calls dismissLoading on the activity.
 */
final class UserMoneyReloadAction implements Action0 {
    private final UserMoneyActivity activity;

    private UserMoneyReloadAction(UserMoneyActivity activity) {
        this.activity = activity;
    }

    public static Action0 of(UserMoneyActivity activity) {
        return new UserMoneyReloadAction(activity);
    }

    @Override
    public void call() {
        activity.dismissLoading();
    }
}
