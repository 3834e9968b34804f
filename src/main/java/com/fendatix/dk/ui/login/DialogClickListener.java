/*
 * A ButterKnife DebouncingOnClickListener subclass that ties one LogoutActivity view to the
 * activity's shared onClick handler.
 */
package com.fendatix.dk.ui.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards layout_dialog's click to LogoutActivity.onClick, which closes the sheet.
 */
class DialogClickListener extends DebouncingOnClickListener {
    final LogoutActivity$$ViewBinder binder;
    final LogoutActivity activity;

    DialogClickListener(LogoutActivity$$ViewBinder binder, LogoutActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The same onClick also serves the cancel and clear listeners, so the clicked view passed
        // here is the only way to tell this layout apart.
        activity.onClick(view);
    }
}
