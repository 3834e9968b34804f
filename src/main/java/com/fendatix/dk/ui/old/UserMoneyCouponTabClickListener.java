/*
 * Debouncing click listener for the wallet's coupon tab. doClick passes the view to
 * UserMoneyActivity.onClick, whose tabview_coupon case starts UserCouponActivity with request code
 * 101.
 */
package com.fendatix.dk.ui.old;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserMoneyCouponTabClickListener extends DebouncingOnClickListener {
    final UserMoneyActivity$$ViewBinder binder;
    final UserMoneyActivity target;

    UserMoneyCouponTabClickListener(final UserMoneyActivity$$ViewBinder binder, final UserMoneyActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(final View view) {
        target.onClick(view);
    }
}
