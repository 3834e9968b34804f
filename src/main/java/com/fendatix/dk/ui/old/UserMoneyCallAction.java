package com.fendatix.dk.ui.old;

import rx.functions.Action0;

/**
 * Despite the Call name, this action only calls hideLoading on the activity.
 */
final class UserMoneyCallAction implements Action0 {
    private final UserMoneyActivity activity;

    private UserMoneyCallAction(UserMoneyActivity activity) {
        this.activity = activity;
    }

    public static Action0 of(UserMoneyActivity activity) {
        return new UserMoneyCallAction(activity);
    }

    @Override
    public void call() {
        activity.hideLoading();
    }
}
