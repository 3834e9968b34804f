package com.fendatix.dk.ui.login;

import rx.functions.Action0;

/**
 * Holds a strong reference to the activity for as long as this object is referenced.
 */
final class ResetPwdCallAction implements Action0 {
  private final ResetPwdActivity activity;

  private ResetPwdCallAction(ResetPwdActivity activity) {
    this.activity = activity;
  }

  public static Action0 create(ResetPwdActivity activity) {
    return new ResetPwdCallAction(activity);
  }

  private static Action0 newInstance(ResetPwdActivity activity) {
    return new ResetPwdCallAction(activity);
  }

  /**
   * Calls reload(), which only reports showLoadingDialog().
   */
  @Override
  public void call() {
    this.activity.reload();
  }
}
