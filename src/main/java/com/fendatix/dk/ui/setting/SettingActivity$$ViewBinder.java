/*
 * Fills SettingActivity's title, two table views and top view from the source by id and nulls them
 * on unbind; findRequiredView fails with the quoted description when a view is absent, and
 * castView converts it to the field's type.
 */
package com.fendatix.dk.ui.setting;

import android.view.View;

import butterknife.ButterKnife;

import com.sgcc.evs.ego.R;

public class SettingActivity$$ViewBinder<T extends com.fendatix.dk.ui.setting.SettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.view_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.settingPic, "field 'settingPic'");
    target.settingPic = finder.castView(view, R.id.settingPic, "field 'settingPic'");
    view = finder.findRequiredView(source, R.id.settingCache, "field 'settingCache'");
    target.settingCache = finder.castView(view, R.id.settingCache, "field 'settingCache'");
    view = finder.findRequiredView(source, R.id.view_top, "field 'view_top'");
    target.view_top = view;
  }

  @Override public void unbind(T target) {
    target.mTitle = null;
    target.settingPic = null;
    target.settingCache = null;
    // unbind clears all four fields so the target no longer holds references to the views.
    target.view_top = null;
  }
}
