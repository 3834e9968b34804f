/*
 * Wires SettingAboutActivity's three @Bind fields from a view source and clears them on unbind;
 * findRequiredView fails with the quoted field description when an id is missing from the layout.
 */
package com.fendatix.dk.ui.setting;

import android.view.View;

import butterknife.ButterKnife;

import com.sgcc.evs.ego.R;

public class SettingAboutActivity$$ViewBinder<T extends com.fendatix.dk.ui.setting.SettingAboutActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.view_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.settingAbout, "field 'settingAbout'");
    target.settingAbout = finder.castView(view, R.id.settingAbout, "field 'settingAbout'");
    view = finder.findRequiredView(source, R.id.view_top, "field 'view_top'");
    // view_top is declared as a plain View, so it is assigned without castView.
    target.view_top = view;
  }

  @Override public void unbind(T target) {
    target.mTitle = null;
    target.settingAbout = null;
    target.view_top = null;
  }
}
