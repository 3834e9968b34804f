/*
 * Connects ModifyPasswordActivity to its layout. bind fills five view fields from the source by id
 * and sends debounced submit-button clicks to target.onClick(View). unbind clears the same five
 * fields.
 */
package com.fendatix.dk.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.fendatix.dk.ui.widget.CustomTitleView;
import com.sgcc.evs.ego.R;

public class ModifyPasswordActivity$$ViewBinder<T extends ModifyPasswordActivity> implements ViewBinder<T> {
  /**
   * Each findRequiredView call throws if its id is absent from source, so a layout mismatch
   * surfaces during binding.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_title, "field 'viewTitle'");
    target.viewTitle = finder.castView(view, R.id.view_title, "field 'viewTitle'");
    view = finder.findRequiredView(source, R.id.et_old, "field 'etOld'");
    target.etOld = finder.castView(view, R.id.et_old, "field 'etOld'");
    view = finder.findRequiredView(source, R.id.et_new, "field 'etNew'");
    target.etNew = finder.castView(view, R.id.et_new, "field 'etNew'");
    view = finder.findRequiredView(source, R.id.et_confirm, "field 'etConfirm'");
    target.etConfirm = finder.castView(view, R.id.et_confirm, "field 'etConfirm'");
    // The submit view both fills btnSubmit and receives the listener. The clicked view is passed
    // on because onClick(View) switches on its id.
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * This only nulls the fields; the click listener set in bind stays attached to the button view.
   */
  @Override public void unbind(T target) {
    target.viewTitle = null;
    target.etOld = null;
    target.etNew = null;
    target.etConfirm = null;
    target.btnSubmit = null;
  }
}
