/*
 * Copies the three views the approval list layout must contain into the activity's annotated
 * fields, and clears them again on unbind.
 */
package com.fendatix.dk.ui.home;

import android.view.View;

import butterknife.ButterKnife;

import com.sgcc.evs.ego.R;

public class ApprovalListActivity$$ViewBinder<T extends ApprovalListActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup is required, so a layout missing view_title, tab_radiogroup or view_top fails
     * here at bind time; view_top is stored as a plain View with no cast.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.view_title, "field 'mTitle'");
        target.mTitle = finder.castView(view, R.id.view_title, "field 'mTitle'");
        view = finder.findRequiredView(source, R.id.tab_radiogroup, "field 'm_radioGroup'");
        target.m_radioGroup = finder.castView(view, R.id.tab_radiogroup, "field 'm_radioGroup'");
        view = finder.findRequiredView(source, R.id.view_top, "field 'view_top'");
        target.view_top = view;
    }

    /**
     * Nulls every bound field so the activity keeps no view references after unbinding.
     */
    @Override public void unbind(T target) {
        target.mTitle = null;
        target.m_radioGroup = null;
        target.view_top = null;
    }
}
