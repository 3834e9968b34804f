/*
 * Lets an RxJava step show the loading state of UserCouponActivity. The activity is held in a
 * final field, and of returns a new instance typed as Action0.
 */
package com.fendatix.dk.ui.old;

import rx.functions.Action0;

/**
 * This action only calls showMemberInfoLoading on the activity.
 */
final class UserCouponLoadingAction implements Action0 {
    private final UserCouponActivity activity;

    private UserCouponLoadingAction(UserCouponActivity activity) {
        this.activity = activity;
    }

    public static Action0 of(UserCouponActivity activity) {
        return new UserCouponLoadingAction(activity);
    }

    @Override
    public void call() {
        activity.showMemberInfoLoading();
    }
}
