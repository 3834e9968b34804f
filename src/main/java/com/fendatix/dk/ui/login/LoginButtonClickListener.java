/*
 * A ButterKnife DebouncingOnClickListener subclass that ties one LoginActivity view to the
 * activity's shared onClick handler.
 */
package com.fendatix.dk.ui.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards the login button's click to LoginActivity.onClick, which checks the fields and signs in.
 */
class LoginButtonClickListener extends DebouncingOnClickListener {
    final LoginActivity$$ViewBinder binder;
    final LoginActivity activity;

    LoginButtonClickListener(LoginActivity$$ViewBinder binder, LoginActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The help link's listener calls the same onClick, so the activity must branch on the view
        // passed here to tell which one was pressed.
        activity.onClick(view);
    }
}
