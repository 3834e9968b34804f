/*
 * Connects MessageVaildActivity to its layout. bind looks up four views by id and casts each into
 * the matching field on the target, then sends debounced clicks on the submit button to
 * target.onClick(). unbind later clears those same four fields.
 */
package com.fendatix.dk.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.fendatix.dk.ui.widget.CustomTitleView;
import com.sgcc.evs.ego.R;

public class MessageVaildActivity$$ViewBinder<T extends MessageVaildActivity> implements ViewBinder<T> {
  /**
   * findRequiredView throws when the id is missing from source, so a layout without one of these
   * views fails here rather than later through a null field.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_title, "field 'viewTitle'");
    target.viewTitle = finder.castView(view, R.id.view_title, "field 'viewTitle'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.et_code, "field 'etCode'");
    view = finder.findRequiredView(source, R.id.tv_moblie, "field 'tvMoblie'");
    target.tvMoblie = finder.castView(view, R.id.tv_moblie, "field 'tvMoblie'");
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    // The debouncing listener drops rapid repeat clicks, so one tap sends a single verification
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  /**
   * Only the four fields are cleared here; the listener set on the submit button in bind stays on
   * that view.
   */
  @Override public void unbind(T target) {
    target.viewTitle = null;
    target.tvTime = null;
    target.etCode = null;
    target.tvMoblie = null;
  }
}
