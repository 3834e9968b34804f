/*
 * Binder for SettingPwdActivity: it stores the title and both password fields, and wires the
 * submit button to the no-argument onClick without keeping a field for the button. unbind clears
 * the three stored fields.
 */
package com.fendatix.dk.ui.login;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.sgcc.evs.ego.R;

public class SettingPwdActivity$$ViewBinder<T extends SettingPwdActivity> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView fails with its quoted description if the id is missing from the
    // layout.
    view = finder.findRequiredView(source, R.id.view_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.view_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.et_pwd, "field 'etPwd'");
    target.etPwd = finder.castView(view, R.id.et_pwd, "field 'etPwd'");
    view = finder.findRequiredView(source, R.id.et_confirm_pwd, "field 'etConfirmPwd'");
    target.etConfirmPwd = finder.castView(view, R.id.et_confirm_pwd, "field 'etConfirmPwd'");
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    // Debouncing keeps a fast double tap from calling onClick twice.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClick();
          }
        });
  }

  @Override
  public void unbind(T target) {
    target.mTitle = null;
    target.etPwd = null;
    target.etConfirmPwd = null;
  }
}
