/*
 * Binds the views of an order-renewal screen onto the target's fields and clears them again. bind
 * looks each id up in the given source through the finder, casts it to the field's declared type
 * and stores it on the target. unbind sets the same ten fields back to null, so the target holds
 * no views afterwards. bind must run after the target's layout is in place, because every lookup
 * is required.
 */
package com.fendatix.dk.ui.home;

import android.view.View;

import butterknife.ButterKnife;

import com.sgcc.evs.ego.R;

public class OrderBussinessContinueActivity$$ViewBinder<T extends com.fendatix.dk.ui.home.OrderBussinessContinueActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent from source; the
    // quoted field name is the text its error carries.
    view = finder.findRequiredView(source, R.id.view_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.view_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.carId, "field 'tvcarId'");
    target.tvcarId = finder.castView(view, R.id.carId, "field 'tvcarId'");
    view = finder.findRequiredView(source, R.id.carType, "field 'tvcarType'");
    target.tvcarType = finder.castView(view, R.id.carType, "field 'tvcarType'");
    view = finder.findRequiredView(source, R.id.useDuration, "field 'tvUserDuration'");
    target.tvUserDuration = finder.castView(view, R.id.useDuration, "field 'tvUserDuration'");
    view = finder.findRequiredView(source, R.id.startTime, "field 'tvStartTime'");
    target.tvStartTime = finder.castView(view, R.id.startTime, "field 'tvStartTime'");
    view = finder.findRequiredView(source, R.id.endTime, "field 'tvEndTime'");
    target.tvEndTime = finder.castView(view, R.id.endTime, "field 'tvEndTime'");
    view = finder.findRequiredView(source, R.id.finishTime, "field 'tvFinishTime'");
    target.tvFinishTime = finder.castView(view, R.id.finishTime, "field 'tvFinishTime'");
    view = finder.findRequiredView(source, R.id.btn_continue, "field 'btnContinue'");
    target.btnContinue = finder.castView(view, R.id.btn_continue, "field 'btnContinue'");
    view = finder.findRequiredView(source, R.id.hour_radiogroup, "field 'hourGroup'");
    target.hourGroup = finder.castView(view, R.id.hour_radiogroup, "field 'hourGroup'");
    // view_top is declared as a plain View, so it is stored without a cast.
    view = finder.findRequiredView(source, R.id.view_top, "field 'view_top'");
    target.view_top = view;
  }

  @Override
  public void unbind(T target) {
    target.mTitle = null;
    target.tvcarId = null;
    target.tvcarType = null;
    target.tvUserDuration = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvFinishTime = null;
    target.btnContinue = null;
    target.hourGroup = null;
    target.view_top = null;
  }
}
