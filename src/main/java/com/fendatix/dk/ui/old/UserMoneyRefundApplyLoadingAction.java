/*
 * Wraps UserMoneyActivity.showRefundApplyLoading as an RxJava Action0; because the constructor is
 * private, the static factory is the only way to create one.
 */
package com.fendatix.dk.ui.old;

import rx.functions.Action0;

/**
 * This action only calls showRefundApplyLoading on the activity.
 */
final class UserMoneyRefundApplyLoadingAction implements Action0 {
    private final UserMoneyActivity activity;

    private UserMoneyRefundApplyLoadingAction(UserMoneyActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns a fresh wrapper on every call, typed as Action0 so callers depend only on the
     * interface.
     */
    public static Action0 of(UserMoneyActivity activity) {
        return new UserMoneyRefundApplyLoadingAction(activity);
    }

    @Override
    public void call() {
        activity.showRefundApplyLoading();
    }
}
