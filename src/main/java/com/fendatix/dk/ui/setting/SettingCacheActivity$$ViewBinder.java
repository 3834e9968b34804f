/*
 * Binds the cache sheet's clear button, cancel button and dialog layout to SettingCacheActivity
 * and routes a click on each to the target's single onClick. Each listener is ButterKnife's
 * DebouncingOnClickListener, which drops a repeat click arriving before the previous click's
 * re-enable runs on the main thread. unbind nulls the three fields but leaves the listeners on the
 * views.
 */
package com.fendatix.dk.ui.setting;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sgcc.evs.ego.R;

public class SettingCacheActivity$$ViewBinder<T extends com.fendatix.dk.ui.setting.SettingCacheActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_clear, "field 'btnClear' and method 'onClick'");
    target.btnClear = finder.castView(view, R.id.btn_clear, "field 'btnClear'");
    // The activity later calls setOnClickListener itself on these same views; a View keeps one
    // click listener, so those calls replace the ones set here.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_dialog, "field 'dialogLayout' and method 'onClick'");
    target.dialogLayout = finder.castView(view, R.id.layout_dialog, "field 'dialogLayout'");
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
    target.btnClear = null;
    target.btnCancel = null;
    target.dialogLayout = null;
  }
}
