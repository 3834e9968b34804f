/*
 * Connects OperateOrderListFragment's title and top views to its fields and routes clicks on the
 * empty layout to the fragment's onClick. unbind clears the two fields but leaves the listener in
 * place. findRequiredView fails when an id is absent from the layout.
 */
package com.fendatix.dk.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.sgcc.evs.ego.R;

public class OperateOrderListFragment$$ViewBinder<T extends OperateOrderListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.view_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.view_top, "field 'view_top'");
    // view_top is kept as a plain View, so no cast is needed.
    target.view_top = view;
    view = finder.findRequiredView(source, R.id.empty_layout, "method 'onClick'");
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
    target.mTitle = null;
    target.view_top = null;
  }
}
