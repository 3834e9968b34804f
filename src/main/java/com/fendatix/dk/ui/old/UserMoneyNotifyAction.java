package com.fendatix.dk.ui.old;

import rx.functions.Action0;

/**
 * Action0 whose only effect is calling dismissProgress on the held UserMoneyActivity.
 */
final class UserMoneyNotifyAction implements Action0 {
    private final UserMoneyActivity activity;

    private UserMoneyNotifyAction(UserMoneyActivity activity) {
        this.activity = activity;
    }

    public static Action0 of(UserMoneyActivity activity) {
        return new UserMoneyNotifyAction(activity);
    }

    @Override
    public void call() {
        activity.dismissProgress();
    }
}
