/*
 * Binds the system message list's empty-state container, image and text into
 * MessageSystemFragment's fields, throwing when any id is missing from source. unbind nulls all
 * three fields once the view is destroyed, so the fragment holds no old views.
 */
package com.fendatix.dk.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.sgcc.evs.ego.R;

public class MessageSystemFragment$$ViewBinder<T extends MessageSystemFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
    target.emptyLayout = finder.castView(view, R.id.empty_layout, "field 'emptyLayout'");
    view = finder.findRequiredView(source, R.id.empty_img, "field 'emptyImageView'");
    target.emptyImageView = finder.castView(view, R.id.empty_img, "field 'emptyImageView'");
    view = finder.findRequiredView(source, R.id.empty_text, "field 'emptyText'");
    target.emptyText = finder.castView(view, R.id.empty_text, "field 'emptyText'");
  }

  @Override
  public void unbind(T target) {
    target.emptyLayout = null;
    target.emptyImageView = null;
    target.emptyText = null;
  }
}
