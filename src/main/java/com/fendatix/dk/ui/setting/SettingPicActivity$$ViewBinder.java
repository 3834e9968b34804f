/*
 * Assigns SettingPicActivity's title view, toggle and top view from the source by id, failing
 * through findRequiredView with the quoted description if one is absent, and nulls all three on
 * unbind.
 */
package com.fendatix.dk.ui.setting;

import android.view.View;

import butterknife.ButterKnife;

import com.sgcc.evs.ego.R;

public class SettingPicActivity$$ViewBinder<T extends com.fendatix.dk.ui.setting.SettingPicActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.view_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.toggleButton, "field 'toggleButton'");
    target.toggleButton = finder.castView(view, R.id.toggleButton, "field 'toggleButton'");
    view = finder.findRequiredView(source, R.id.view_top, "field 'view_top'");
    // view_top is declared as a plain View, so no castView is needed.
    target.view_top = view;
  }

  @Override public void unbind(T target) {
    target.mTitle = null;
    target.toggleButton = null;
    target.view_top = null;
  }
}
