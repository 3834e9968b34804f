/*
 * A ButterKnife DebouncingOnClickListener subclass that ties one LogoutActivity view to the
 * activity's shared onClick handler.
 */
package com.fendatix.dk.ui.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards btn_clear's click to LogoutActivity.onClick, which ends the session.
 */
class ClearClickListener extends DebouncingOnClickListener {
    final LogoutActivity$$ViewBinder binder;
    final LogoutActivity activity;

    ClearClickListener(LogoutActivity$$ViewBinder binder, LogoutActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The same onClick also serves the cancel and dialog listeners, so the clicked view passed
        // here is the only way to tell this button apart.
        activity.onClick(view);
    }
}
