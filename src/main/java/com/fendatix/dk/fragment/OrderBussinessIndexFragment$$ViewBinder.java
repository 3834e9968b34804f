/*
 * Connects an OrderBussinessIndexFragment to its layout: bind looks up the title view and the top
 * view in source and stores them on the target, and unbind clears the same two fields.
 */
package com.fendatix.dk.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.sgcc.evs.ego.R;

/**
 * Binds fields only. This fragment sets no click handlers.
 */
public class OrderBussinessIndexFragment$$ViewBinder<T extends OrderBussinessIndexFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView is used, so a layout without view_title or view_top stops binding here with
    // an error instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.view_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.view_title, "field 'mTitle'");
    target.view_top = finder.findRequiredView(source, R.id.view_top, "field 'view_top'");
  }

  @Override
  public void unbind(T target) {
    target.mTitle = null;
    target.view_top = null;
  }
}
