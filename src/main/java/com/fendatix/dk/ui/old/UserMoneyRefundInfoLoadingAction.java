/*
 * Packs UserMoneyActivity.showRefundInfoLoading into an RxJava Action0 for code that takes
 * no-argument callbacks.
 */
package com.fendatix.dk.ui.old;

import rx.functions.Action0;

/**
 * Action0 whose only effect is calling showRefundInfoLoading on the held UserMoneyActivity.
 */
final class UserMoneyRefundInfoLoadingAction implements Action0 {
    private final UserMoneyActivity activity;

    private UserMoneyRefundInfoLoadingAction(UserMoneyActivity activity) {
        this.activity = activity;
    }

    /**
     * Builds a new action per call; it holds the activity strongly, so the activity stays
     * reachable as long as the action is.
     */
    public static Action0 of(UserMoneyActivity activity) {
        return new UserMoneyRefundInfoLoadingAction(activity);
    }

    @Override
    public void call() {
        activity.showRefundInfoLoading();
    }
}
