/*
 * Hands clicks on the forget-password view, once the debouncing base class lets them through, to
 * LoginActivity.onClick, which opens the password recovery screen.
 */
package com.fendatix.dk.ui.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginForgetClickListener extends DebouncingOnClickListener {
    final LoginActivity$$ViewBinder binder;
    final LoginActivity activity;

    LoginForgetClickListener(LoginActivity$$ViewBinder binder, LoginActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
