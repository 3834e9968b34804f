/*
 * Attaches the activity's layout views to its fields and its clicks to one handler. bind looks up
 * fourteen views by id in source, casts each to its field's type and stores it on target. Six of
 * those views also get a DebouncingOnClickListener that forwards to target.onClick. unbind clears
 * the same fourteen fields, and bind must run before any code reads them.
 */
package com.fendatix.dk.ui.bussiness;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.sgcc.evs.ego.R;

/**
 * T is bounded to TimeRentActivity so bind can write that class's package-private fields directly.
 */
public class TimeRentActivity$$ViewBinder<T extends com.fendatix.dk.ui.bussiness.TimeRentActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it holds the view just found until it is cast and
    // stored.
    View view;
    // findRequiredView fails with the quoted description when the id is not found in source, so a
    // layout lacking any of these ids stops binding at that lookup.
    view = finder.findRequiredView(source, R.id.view_title, "field 'viewTitle'");
    target.viewTitle = finder.castView(view, R.id.view_title, "field 'viewTitle'");
    view = finder.findRequiredView(source, R.id.slide, "field 'slide'");
    target.slide = finder.castView(view, R.id.slide, "field 'slide'");
    view = finder.findRequiredView(source, R.id.unit_start_time, "field 'startTimeTextView' and method 'onClick'");
    target.startTimeTextView = finder.castView(view, R.id.unit_start_time, "field 'startTimeTextView'");
    // Each clickable view gets its own debouncing listener that drops rapid repeat clicks. All of
    // them call the single target.onClick, which tells them apart by view id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.unit_dur, "field 'endTimeTextView' and method 'onClick'");
    target.endTimeTextView = finder.castView(view, R.id.unit_dur, "field 'endTimeTextView'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.rlyt_start, "field 'rlytStart'");
    target.rlytStart = finder.castView(view, R.id.rlyt_start, "field 'rlytStart'");
    view = finder.findRequiredView(source, R.id.view_start, "field 'viewStart'");
    // The field is typed View, so the found view is stored without castView.
    target.viewStart = view;
    view = finder.findRequiredView(source, R.id.rlyt_end, "field 'rlytEnd'");
    target.rlytEnd = finder.castView(view, R.id.rlyt_end, "field 'rlytEnd'");
    view = finder.findRequiredView(source, R.id.view_end, "field 'viewEnd'");
    target.viewEnd = view;
    view = finder.findRequiredView(source, R.id.tenancy_term, "field 'tenancyTerm'");
    target.tenancyTerm = finder.castView(view, R.id.tenancy_term, "field 'tenancyTerm'");
    view = finder.findRequiredView(source, R.id.rent_total, "field 'rentTotal'");
    target.rentTotal = finder.castView(view, R.id.rent_total, "field 'rentTotal'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.txt_outlets_take, "field 'txtTakeOutlets' and method 'onClick'");
    target.txtTakeOutlets = finder.castView(view, R.id.txt_outlets_take, "field 'txtTakeOutlets'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.txt_outlets_ret, "field 'txtRetOutlets' and method 'onClick'");
    target.txtRetOutlets = finder.castView(view, R.id.txt_outlets_ret, "field 'txtRetOutlets'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_help, "field 'texHelp' and method 'onClick'");
    target.texHelp = finder.castView(view, R.id.tv_help, "field 'texHelp'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View view) {
          target.onClick(view);
        }
      });
  }

  /**
   * Only the fields are cleared here; the click listeners set in bind stay attached to their
   * views.
   */
  @Override
  public void unbind(T target) {
    target.viewTitle = null;
    target.slide = null;
    target.startTimeTextView = null;
    target.endTimeTextView = null;
    target.rlytStart = null;
    target.viewStart = null;
    target.rlytEnd = null;
    target.viewEnd = null;
    target.tenancyTerm = null;
    target.rentTotal = null;
    target.btnSubmit = null;
    target.txtTakeOutlets = null;
    target.txtRetOutlets = null;
    target.texHelp = null;
  }
}
