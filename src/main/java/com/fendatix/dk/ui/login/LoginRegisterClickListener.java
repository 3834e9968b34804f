/*
 * Hands clicks on the register view, once the debouncing base class lets them through, to
 * LoginActivity.onClick, which dispatches on the view id.
 */
package com.fendatix.dk.ui.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginRegisterClickListener extends DebouncingOnClickListener {
    final LoginActivity$$ViewBinder binder;
    final LoginActivity activity;

    LoginRegisterClickListener(LoginActivity$$ViewBinder binder, LoginActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }

}
