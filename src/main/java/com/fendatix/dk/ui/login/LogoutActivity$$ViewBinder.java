/*
 * Binds the logout sheet's clear and cancel buttons and its dialog container from source by id,
 * failing on any missing or wrongly typed view. Each of the three views gets a click listener
 * built from this binder and the target. unbind only nulls the three fields and leaves the
 * listeners on the views.
 */
package com.fendatix.dk.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.sgcc.evs.ego.R;

public class LogoutActivity$$ViewBinder<T extends LogoutActivity> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.btn_clear, "field 'btnClear' and method 'onClick'");
        target.btnClear = (Button) finder.castView(view, R.id.btn_clear, "field 'btnClear'");
        // LogoutActivity.onInitData later sets itself as the listener on these views, which
        // replaces the listener set here.
        view.setOnClickListener(new ClearClickListener(this, target));
        view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnLoginCancel' and method 'onClick'");
        target.btnLoginCancel = (Button) finder.castView(view, R.id.btn_cancel, "field 'btnLoginCancel'");
        view.setOnClickListener(new CancelClickListener(this, target));
        view = finder.findRequiredView(source, R.id.layout_dialog, "field 'dialogLayout' and method 'onClick'");
        target.dialogLayout = (LinearLayout) finder.castView(view, R.id.layout_dialog, "field 'dialogLayout'");
        view.setOnClickListener(new DialogClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.btnClear = null;
        target.btnLoginCancel = null;
        target.dialogLayout = null;
    }
}
