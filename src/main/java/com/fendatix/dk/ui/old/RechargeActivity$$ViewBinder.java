/*
 * Butterknife binder for RechargeActivity. bind finds each required view in the source and casts
 * it into the matching field of the target. It gives the submit button a debouncing listener that
 * forwards to the activity's onClick. unbind nulls the same four fields.
 */
package com.fendatix.dk.ui.old;

import android.view.View;

import com.sgcc.evs.ego.R;

public class RechargeActivity$$ViewBinder<T extends com.fendatix.dk.ui.old.RechargeActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is used in the error message if the view is missing, so it names both
    // the field and the click method.
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so one tap on
    // submit starts checkout once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.view_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.view_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.edit_amount, "field 'editAmount'");
    target.editAmount = finder.castView(view, R.id.edit_amount, "field 'editAmount'");
    view = finder.findRequiredView(source, R.id.view_top, "field 'view_top'");
    // view_top is declared as a plain View, so it is assigned without castView.
    target.view_top = view;
  }

  @Override public void unbind(T target) {
    target.btnSubmit = null;
    target.mTitle = null;
    target.editAmount = null;
    target.view_top = null;
  }
}
