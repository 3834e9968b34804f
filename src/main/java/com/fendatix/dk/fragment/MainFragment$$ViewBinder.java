/*
 * Binds MainFragment's slide show, radial menu and background image from the inflated layout into
 * the fragment's fields, failing on any missing id. unbind nulls those three fields once the view
 * is torn down. No click listeners are set here; the menu wires its own listeners.
 */
package com.fendatix.dk.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.sgcc.evs.ego.R;

public class MainFragment$$ViewBinder<T extends MainFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.slide, "field 'slideview'");
    target.slideview = finder.castView(view, R.id.slide, "field 'slideview'");
    view = finder.findRequiredView(source, R.id.radial_menu, "field 'mMenu'");
    target.mMenu = finder.castView(view, R.id.radial_menu, "field 'mMenu'");
    view = finder.findRequiredView(source, R.id.img_bg, "field 'img'");
    target.img = finder.castView(view, R.id.img_bg, "field 'img'");
  }

  @Override
  public void unbind(T target) {
    target.slideview = null;
    target.mMenu = null;
    target.img = null;
  }
}
