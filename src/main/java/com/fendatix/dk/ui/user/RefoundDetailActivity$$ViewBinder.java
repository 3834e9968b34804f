/*
 * Binds RefoundDetailActivity's title, detail container, two time labels and top view into the
 * target's fields. It also sends clicks on the contact and cancel views to the target's onClick.
 * unbind clears the fields.
 */
package com.fendatix.dk.ui.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.fendatix.dk.ui.widget.CustomTitleView;
import com.sgcc.evs.ego.R;

public class RefoundDetailActivity$$ViewBinder<T extends RefoundDetailActivity> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.view_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.temp_view, "field 'tempView'");
    target.tempView = finder.castView(view, R.id.temp_view, "field 'tempView'");
    view = finder.findRequiredView(source, R.id.add_time, "field 'addTime'");
    target.addTime = finder.castView(view, R.id.add_time, "field 'addTime'");
    view = finder.findRequiredView(source, R.id.finish_time, "field 'finishTime'");
    target.finishTime = finder.castView(view, R.id.finish_time, "field 'finishTime'");
    view = finder.findRequiredView(source, R.id.view_top, "field 'view_top'");
    // view_top is declared as a plain View, so it is assigned without castView.
    target.view_top = view;
    // contact and btn_cancel get listeners only and no field, so unbind has nothing to clear for
    // them. A missing id still throws.
    view = finder.findRequiredView(source, R.id.contact, "method 'onClick'");
    ((View)view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
    ((View)view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Listeners set in bind stay attached. Only the five fields are set back to null.
   */
  @Override public void unbind(T target) {
    target.mTitle = null;
    target.tempView = null;
    target.addTime = null;
    target.finishTime = null;
    target.view_top = null;
  }
}
