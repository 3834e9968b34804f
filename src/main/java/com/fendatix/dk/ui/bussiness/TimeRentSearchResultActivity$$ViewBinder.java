/*
 * Butter Knife binder that fills the search result activity's view fields from its layout and
 * clears them again. bind looks up each view by id in source with findRequiredView, casts it to
 * the field's declared type and assigns it to the field. The network-error layout also gets a
 * click listener that calls the activity's onClick. unbind sets every bound field back to null, so
 * the activity must not use these views between unbind and the next bind. bind must run after the
 * layout is in place, because every lookup needs its id to be present.
 */
package com.fendatix.dk.ui.bussiness;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.sgcc.evs.ego.R;

public class TimeRentSearchResultActivity$$ViewBinder<T extends TimeRentSearchResultActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each castView call reads the view that the line just
    // before it found.
    View view;
    view = finder.findRequiredView(source, R.id.view_title, "field 'viewTitle'");
    target.viewTitle = finder.castView(view, R.id.view_title, "field 'viewTitle'");
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime'");
    target.tvStartTime = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
    view = finder.findRequiredView(source, R.id.tv_start_h_m, "field 'tvStartHM'");
    target.tvStartHM = finder.castView(view, R.id.tv_start_h_m, "field 'tvStartHM'");
    view = finder.findRequiredView(source, R.id.tv_start_location, "field 'tvStartLocation'");
    target.tvStartLocation = finder.castView(view, R.id.tv_start_location, "field 'tvStartLocation'");
    view = finder.findRequiredView(source, R.id.tv_total, "field 'tvTotal'");
    target.tvTotal = finder.castView(view, R.id.tv_total, "field 'tvTotal'");
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime'");
    target.tvEndTime = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
    view = finder.findRequiredView(source, R.id.tv_end_h_m, "field 'tvEndHM'");
    target.tvEndHM = finder.castView(view, R.id.tv_end_h_m, "field 'tvEndHM'");
    view = finder.findRequiredView(source, R.id.tv_end_location, "field 'tvEndLocation'");
    target.tvEndLocation = finder.castView(view, R.id.tv_end_location, "field 'tvEndLocation'");
    view = finder.findRequiredView(source, R.id.base_pull_refresh_list, "field 'basePullRefreshList'");
    target.basePullRefreshList = finder.castView(view, R.id.base_pull_refresh_list, "field 'basePullRefreshList'");
    view = finder.findRequiredView(source, R.id.empty_img, "field 'emptyImg'");
    target.emptyImg = finder.castView(view, R.id.empty_img, "field 'emptyImg'");
    view = finder.findRequiredView(source, R.id.empty_text, "field 'emptyText'");
    target.emptyText = finder.castView(view, R.id.empty_text, "field 'emptyText'");
    view = finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
    target.emptyLayout = finder.castView(view, R.id.empty_layout, "field 'emptyLayout'");
    view = finder.findRequiredView(source, R.id.img_network_error, "field 'imgNetworkError'");
    target.imgNetworkError = finder.castView(view, R.id.img_network_error, "field 'imgNetworkError'");
    view = finder.findRequiredView(source, R.id.txt_network_error_title, "field 'txtNetworkErrorTitle'");
    target.txtNetworkErrorTitle = finder.castView(view, R.id.txt_network_error_title, "field 'txtNetworkErrorTitle'");
    view = finder.findRequiredView(source, R.id.txt_network_error_des, "field 'txtNetworkErrorDes'");
    target.txtNetworkErrorDes = finder.castView(view, R.id.txt_network_error_des, "field 'txtNetworkErrorDes'");
    // The description names both the field and onClick, because this one view feeds the field and
    // the click binding.
    view = finder.findRequiredView(source, R.id.layout_network_error, "field 'layoutNetworkError' and method 'onClick'");
    target.layoutNetworkError = finder.castView(view, R.id.layout_network_error, "field 'layoutNetworkError'");
    // DebouncingOnClickListener ignores further clicks until the first one has been handled, so a
    // quick double tap on the error panel calls onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick();
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.viewTitle = null;
    target.tvStartTime = null;
    target.tvStartHM = null;
    target.tvStartLocation = null;
    target.tvTotal = null;
    target.tvEndTime = null;
    target.tvEndHM = null;
    target.tvEndLocation = null;
    target.basePullRefreshList = null;
    target.emptyImg = null;
    target.emptyText = null;
    target.emptyLayout = null;
    target.imgNetworkError = null;
    target.txtNetworkErrorTitle = null;
    target.txtNetworkErrorDes = null;
    target.layoutNetworkError = null;
  }
}
