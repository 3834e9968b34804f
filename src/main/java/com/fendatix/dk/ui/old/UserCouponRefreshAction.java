package com.fendatix.dk.ui.old;

import rx.functions.Action0;

/**
 * Despite the Refresh name, this action only calls hideLoading on the activity.
 */
final class UserCouponRefreshAction implements Action0 {
    private final UserCouponActivity activity;

    private UserCouponRefreshAction(UserCouponActivity activity) {
        this.activity = activity;
    }

    public static Action0 of(UserCouponActivity activity) {
        return new UserCouponRefreshAction(activity);
    }

    @Override
    public void call() {
        activity.hideLoading();
    }
}
