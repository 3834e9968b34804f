/*
 * Binds the ten view fields of MessageDetailActivity to views in the inflated layout by id, and
 * clears them again on unbind. bind looks each id up with findRequiredView and then converts the
 * result to the field's declared type with castView. The quoted field name is passed only so that
 * a missing or mistyped view can be reported by field. unbind nulls the same fields so the
 * activity stops holding its views.
 */
package com.fendatix.dk.ui.home;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.sgcc.evs.ego.R;

public class MessageDetailActivity$$ViewBinder<T extends com.fendatix.dk.ui.home.MessageDetailActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each result is stored in its target field
    // before the next lookup overwrites it.
    View view;
    // Each id must exist in the layout passed as source, so a layout change that drops one of
    // these ids breaks binding for the whole activity.
    view = finder.findRequiredView(source, R.id.view_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.view_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.layout_common, "field 'layout'");
    target.layout = finder.castView(view, R.id.layout_common, "field 'layout'");
    view = finder.findRequiredView(source, R.id.layout_agreeButton, "field 'agreeButtonLayout'");
    target.agreeButtonLayout = finder.castView(view, R.id.layout_agreeButton, "field 'agreeButtonLayout'");
    view = finder.findRequiredView(source, R.id.approval_img, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.approval_img, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.approval_user, "field 'txtUser'");
    target.txtUser = finder.castView(view, R.id.approval_user, "field 'txtUser'");
    view = finder.findRequiredView(source, R.id.approval_profile, "field 'txtProfile'");
    target.txtProfile = finder.castView(view, R.id.approval_profile, "field 'txtProfile'");
    view = finder.findRequiredView(source, R.id.approval_type, "field 'txtType'");
    target.txtType = finder.castView(view, R.id.approval_type, "field 'txtType'");
    view = finder.findRequiredView(source, R.id.approval_carno, "field 'txtCarno'");
    target.txtCarno = finder.castView(view, R.id.approval_carno, "field 'txtCarno'");
    view = finder.findRequiredView(source, R.id.approval_start, "field 'txtStart'");
    target.txtStart = finder.castView(view, R.id.approval_start, "field 'txtStart'");
    view = finder.findRequiredView(source, R.id.approval_dur, "field 'txtDur'");
    target.txtDur = finder.castView(view, R.id.approval_dur, "field 'txtDur'");
  }

  /**
   * Clears exactly the fields that bind sets. A field added to bind needs a matching line here, or
   * the activity keeps a reference to that view.
   */
  @Override
  public void unbind(T target) {
    target.mTitle = null;
    target.layout = null;
    target.agreeButtonLayout = null;
    target.imageView = null;
    target.txtUser = null;
    target.txtProfile = null;
    target.txtType = null;
    target.txtCarno = null;
    target.txtStart = null;
    target.txtDur = null;
  }
}
