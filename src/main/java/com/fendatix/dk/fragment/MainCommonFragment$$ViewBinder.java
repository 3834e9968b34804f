/*
 * Wires MainCommonFragment's views and button clicks to an inflated layout. bind looks up each
 * required id in source, casts it into the matching target field, and gives the four home buttons
 * a debouncing listener that forwards to target.onClick. unbind nulls the three view fields so the
 * fragment stops holding the old view tree. bind needs a fully inflated layout, because
 * findRequiredView throws when an id is absent.
 */
package com.fendatix.dk.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.sgcc.evs.ego.R;

public class MainCommonFragment$$ViewBinder<T extends MainCommonFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.view_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.slide, "field 'slideview'");
    target.slideview = finder.castView(view, R.id.slide, "field 'slideview'");
    view = finder.findRequiredView(source, R.id.view_top, "field 'view_top'");
    // view_top is declared as a plain View, so no cast is needed and the found view is stored
    // directly.
    target.view_top = view;
    view = finder.findRequiredView(source, R.id.btn_main_approval, "method 'onClick'");
    // DebouncingOnClickListener ignores a second click that arrives before the previous one is
    // handled, so a quick double tap calls onClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_main_rental, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_main_cab, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_main_charging, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
  }

  /**
   * Only fields are cleared here; the click listeners stay on the buttons, which go away with the
   * destroyed view.
   */
  @Override
  public void unbind(T target) {
    target.mTitle = null;
    target.slideview = null;
    target.view_top = null;
  }
}
