/*
 * ButterKnife binder for ResetPwdActivity: bind looks up four views in source, stores them in the
 * activity's fields and wires the submit button to onClick; unbind nulls the same four fields.
 */
package com.fendatix.dk.ui.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.sgcc.evs.ego.R;

public class ResetPwdActivity$$ViewBinder<T extends ResetPwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the layout lacks the id, so layout ids
    // and fields must stay in step.
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    // The debouncing listener keeps a fast double tap from calling onClick twice.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.view_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.view_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.edit_newPwd, "field 'txtNewPwdTextView'");
    target.txtNewPwdTextView = finder.castView(view, R.id.edit_newPwd, "field 'txtNewPwdTextView'");
    view = finder.findRequiredView(source, R.id.edit_confirmPwd, "field 'txtConfirmPwdTextView'");
    target.txtConfirmPwdTextView = finder.castView(view, R.id.edit_confirmPwd, "field 'txtConfirmPwdTextView'");
  }

  /**
   * Only field references are dropped; the click listener stays on the button.
   */
  @Override public void unbind(T target) {
    target.btnSubmit = null;
    target.mTitle = null;
    target.txtNewPwdTextView = null;
    target.txtConfirmPwdTextView = null;
  }
}
