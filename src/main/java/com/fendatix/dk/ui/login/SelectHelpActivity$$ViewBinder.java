/*
 * ButterKnife binder for the help pop-up: each of four views is looked up, stored in its field and
 * given a debounced click listener that calls onClick with the clicked view. unbind nulls the same
 * four fields.
 */
package com.fendatix.dk.ui.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.sgcc.evs.ego.R;

public class SelectHelpActivity$$ViewBinder<T extends SelectHelpActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the layout lacks the id, so these
    // ids must match the layout set in SelectHelpActivity.
    view = finder.findRequiredView(source, R.id.btn_findPwd, "field 'btnFindPwd' and method 'onClick'");
    target.btnFindPwd = finder.castView(view, R.id.btn_findPwd, "field 'btnFindPwd'");
    // The debounced listener keeps a fast double tap from calling onClick twice.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_customerService, "field 'btnCustomerService' and method 'onClick'");
    target.btnCustomerService = finder.castView(view, R.id.btn_customerService, "field 'btnCustomerService'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnLoginCancel' and method 'onClick'");
    target.btnLoginCancel = finder.castView(view, R.id.btn_cancel, "field 'btnLoginCancel'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // The dialog container is clickable too, and onClick finishes the activity for its id.
    view = finder.findRequiredView(source, R.id.layout_dialog, "field 'dialogLayout' and method 'onClick'");
    target.dialogLayout = finder.castView(view, R.id.layout_dialog, "field 'dialogLayout'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Listeners stay on the views; only the field references are dropped.
   */
  @Override public void unbind(T target) {
    target.btnFindPwd = null;
    target.btnCustomerService = null;
    target.btnLoginCancel = null;
    target.dialogLayout = null;
  }
}
