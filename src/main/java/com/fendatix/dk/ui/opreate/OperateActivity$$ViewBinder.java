/*
 * Binds OperateActivity's three TextView fields and seven button click handlers to views found in
 * the given source. Every button forwards to the activity's single onClick, so that method's
 * switch on the view id decides what each tap does. Each button gets a DebouncingOnClickListener,
 * which drops a repeat click that arrives before the first one has been handled. unbind clears
 * only the text fields and leaves the click listeners attached to their views.
 */
package com.fendatix.dk.ui.opreate;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.sgcc.evs.ego.R;

public class OperateActivity$$ViewBinder<T extends OperateActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The description string in each lookup names the field or method that needs the view, and it
    // is used in the error raised when the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.tv_car_no, "field 'tvCarNo'");
    target.tvCarNo = finder.castView(view, R.id.tv_car_no, "field 'tvCarNo'");
    // tvStartTime is filled from the view with id tv_ret_time, so a layout change must keep that
    // id.
    view = finder.findRequiredView(source, R.id.tv_ret_time, "field 'tvStartTime'");
    target.tvStartTime = finder.castView(view, R.id.tv_ret_time, "field 'tvStartTime'");
    view = finder.findRequiredView(source, R.id.tv_return_time, "field 'tvReturnTime'");
    target.tvReturnTime = finder.castView(view, R.id.tv_return_time, "field 'tvReturnTime'");
    // Back, open, lock, whistle, search, return and continue all call the same target.onClick.
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_operate_open, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_operate_lock, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_operate_whistle, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_operate_search, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_return, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_continue, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * The buttons keep their listeners here, and those listeners still hold the target until the
   * views themselves are released.
   */
  @Override public void unbind(T target) {
    target.tvCarNo = null;
    target.tvStartTime = null;
    target.tvReturnTime = null;
  }
}
