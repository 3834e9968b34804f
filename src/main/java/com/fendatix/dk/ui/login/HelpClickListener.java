/*
 * A ButterKnife DebouncingOnClickListener subclass that ties one LoginActivity view to the
 * activity's shared onClick handler.
 */
package com.fendatix.dk.ui.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards the help link's click to LoginActivity.onClick, which opens SelectHelpActivity.
 */
class HelpClickListener extends DebouncingOnClickListener {
    final LoginActivity$$ViewBinder binder;
    final LoginActivity activity;

    HelpClickListener(LoginActivity$$ViewBinder binder, LoginActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The login button's listener calls the same onClick, so the activity can separate the two
        // only by the view passed here.
        activity.onClick(view);
    }
}
