/*
 * Adapts UserMoneyActivity.showMemberInfoLoading to RxJava's Action0, so it can be passed wherever
 * a no-argument action is expected.
 */
package com.fendatix.dk.ui.old;

import rx.functions.Action0;

/**
 * This action only calls showMemberInfoLoading on the activity.
 */
final class UserMoneyInfoLoadingAction implements Action0 {
    private final UserMoneyActivity activity;

    private UserMoneyInfoLoadingAction(UserMoneyActivity activity) {
        this.activity = activity;
    }

    /**
     * Each call builds a new instance, and the action keeps the activity reachable for as long as
     * the action is held.
     */
    public static Action0 of(UserMoneyActivity activity) {
        return new UserMoneyInfoLoadingAction(activity);
    }

    @Override
    public void call() {
        activity.showMemberInfoLoading();
    }
}
