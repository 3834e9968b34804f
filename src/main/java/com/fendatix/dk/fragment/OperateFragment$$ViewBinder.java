/*
 * Connects OperateFragment's layout to the fragment. bind looks up each required view by id from
 * source through the finder and stores three of them in the fragment's text fields. It routes
 * clicks on six buttons to the fragment's single onClick, which tells them apart by view id.
 * unbind clears only the three text fields, and the click listeners stay on the views. bind must
 * run before any code reads tvCarNo, tvStartTime or tvReturnTime.
 */
package com.fendatix.dk.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.sgcc.evs.ego.R;

public class OperateFragment$$ViewBinder<T extends OperateFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted string names the
    // field in that failure message. castView then casts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.tv_car_no, "field 'tvCarNo'");
    target.tvCarNo = finder.castView(view, R.id.tv_car_no, "field 'tvCarNo'");
    // The field tvStartTime takes the view with id tv_ret_time, and the description names the
    // field so that a failure points at it.
    view = finder.findRequiredView(source, R.id.tv_ret_time, "field 'tvStartTime'");
    target.tvStartTime = finder.castView(view, R.id.tv_ret_time, "field 'tvStartTime'");
    view = finder.findRequiredView(source, R.id.tv_return_time, "field 'tvReturnTime'");
    target.tvReturnTime = finder.castView(view, R.id.tv_return_time, "field 'tvReturnTime'");
    view = finder.findRequiredView(source, R.id.btn_operate_open, "method 'onClick'");
    // The debouncing listener drops a rapid repeat click before forwarding it, so a double tap
    // does not send the same remote command twice.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View clickedView
        ) {
          target.onClick(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_operate_lock, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View clickedView
        ) {
          target.onClick(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_operate_whistle, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View clickedView
        ) {
          target.onClick(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_operate_search, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View clickedView
        ) {
          target.onClick(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_return, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View clickedView
        ) {
          target.onClick(clickedView);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_continue, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View clickedView
        ) {
          target.onClick(clickedView);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared, so the fragment keeps no references to the views once its view
    // is destroyed.
    target.tvCarNo = null;
    target.tvStartTime = null;
    target.tvReturnTime = null;
  }
}
