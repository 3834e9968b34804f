/*
 * Debouncing click listener for the coupon screen's records button. doClick passes the view to
 * UserCouponActivity.onClick, whose btn_detail case opens ConsumerRecordListActivity with argument
 * 1 and request code 101.
 */
package com.fendatix.dk.ui.old;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserCouponDetailClickListener extends DebouncingOnClickListener {
    final UserCouponActivity$$ViewBinder binder;
    final UserCouponActivity target;

    UserCouponDetailClickListener(final UserCouponActivity$$ViewBinder binder, final UserCouponActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(final View view) {
        target.onClick(view);
    }
}
