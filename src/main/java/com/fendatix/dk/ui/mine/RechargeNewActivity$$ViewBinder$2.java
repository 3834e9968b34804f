package com.fendatix.dk.ui.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click listener that forwards clicks on the submit button to
 * RechargeNewActivity.onClick; DebouncingOnClickListener calls doClick, and the binder reference
 * is kept but not read here.
 */
class RechargeNewActivity$$ViewBinder$2 extends DebouncingOnClickListener {
    final RechargeNewActivity$$ViewBinder binder;

    final RechargeNewActivity target;

    RechargeNewActivity$$ViewBinder$2(RechargeNewActivity$$ViewBinder binder, RechargeNewActivity target) {
        super();
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
