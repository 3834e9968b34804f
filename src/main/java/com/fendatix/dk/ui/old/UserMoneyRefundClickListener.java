/*
 * Debouncing click listener for the wallet's refund button. doClick passes the view to
 * UserMoneyActivity.onClick, whose btn_refound case checks the cached balance before querying
 * refund info.
 */
package com.fendatix.dk.ui.old;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserMoneyRefundClickListener extends DebouncingOnClickListener {
    final UserMoneyActivity$$ViewBinder binder;
    final UserMoneyActivity target;

    UserMoneyRefundClickListener(final UserMoneyActivity$$ViewBinder binder, final UserMoneyActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(final View view) {
        target.onClick(view);
    }
}
