/*
 * Binds SettingNewActivity's title, two clickable rows and cache-size label, and routes clicks on
 * the picture-settings row and the clear-cache row to the target's onClick through ButterKnife's
 * DebouncingOnClickListener, which drops a repeat click that lands before the previous click's
 * re-enable is posted back on the main thread.
 */
package com.fendatix.dk.ui.setting;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sgcc.evs.ego.R;

public class SettingNewActivity$$ViewBinder<T extends com.fendatix.dk.ui.setting.SettingNewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_title, "field 'viewTitle'");
    target.viewTitle = finder.castView(view, R.id.view_title, "field 'viewTitle'");
    view = finder.findRequiredView(source, R.id.rlyt_pic_set, "field 'rlytPicSet' and method 'onClick'");
    target.rlytPicSet = finder.castView(view, R.id.rlyt_pic_set, "field 'rlytPicSet'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    // tvCacheSize is looked up as a required view but gets no listener; only the two rows are
    // clickable through this binder.
    view = finder.findRequiredView(source, R.id.tv_cache_size, "field 'tvCacheSize'");
    target.tvCacheSize = finder.castView(view, R.id.tv_cache_size, "field 'tvCacheSize'");
    view = finder.findRequiredView(source, R.id.rlyt_clear_cache, "field 'rlytClearCache' and method 'onClick'");
    target.rlytClearCache = finder.castView(view, R.id.rlyt_clear_cache, "field 'rlytClearCache'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
  }

  @Override public void unbind(T target) {
    target.viewTitle = null;
    target.rlytPicSet = null;
    target.tvCacheSize = null;
    // unbind clears the fields only; the click listeners stay attached to the views.
    target.rlytClearCache = null;
  }
}
