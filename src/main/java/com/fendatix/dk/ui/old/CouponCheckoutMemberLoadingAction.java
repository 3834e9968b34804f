/*
 * Wraps BuyCouponCheckoutActivity as an RxJava Action0, so a stream step can display the
 * member-info loading state. of creates a new instance on each call, and the activity reference
 * never changes afterwards.
 */
package com.fendatix.dk.ui.old;

import rx.functions.Action0;

/**
 * Action0 that forwards to showMemberInfoLoading of the held BuyCouponCheckoutActivity each time it runs.
 */
final class CouponCheckoutMemberLoadingAction implements Action0 {
    private final BuyCouponCheckoutActivity activity;

    private CouponCheckoutMemberLoadingAction(BuyCouponCheckoutActivity activity) {
        this.activity = activity;
    }

    public static Action0 of(BuyCouponCheckoutActivity activity) {
        return new CouponCheckoutMemberLoadingAction(activity);
    }

    @Override
    public void call() {
        activity.showMemberInfoLoading();
    }
}
