/*
 * Binds OrderListActivity's @Bind fields: bind finds view_title and tab_radiogroup in source
 * through the Finder, casts them and assigns mTitle and m_radioGroup, and unbind nulls both.
 */
package com.fendatix.dk.ui.home;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.sgcc.evs.ego.R;

public class OrderListActivity$$ViewBinder<T extends OrderListActivity> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        // findRequiredView throws if the id is missing, naming the field, so a layout lacking
        // either view fails at bind time.
        target.mTitle = finder.castView((android.view.View) finder.findRequiredView(source, R.id.view_title, "field 'mTitle'"), R.id.view_title, "field 'mTitle'");
        target.m_radioGroup = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tab_radiogroup, "field 'm_radioGroup'"), R.id.tab_radiogroup, "field 'm_radioGroup'");
    }

    @Override
    public void unbind(T target) {
        target.mTitle = null;
        target.m_radioGroup = null;
    }
}
