package com.fendatix.dk.ui.login;

import c.d.b_2;

/**
 * Holds a strong reference to the activity for as long as this object is referenced.
 */
final class ResetPwdCallAction implements b_2 {
  private final ResetPwdActivity activity;

  private ResetPwdCallAction(ResetPwdActivity activity) {
    this.activity = activity;
  }

  public static b_2 create(ResetPwdActivity activity) {
    return new ResetPwdCallAction(activity);
  }

  private static b_2 newInstance(ResetPwdActivity activity) {
    return new ResetPwdCallAction(activity);
  }

  /**
   * Calls reload(), which only reports onLoadFailed().
   */
  @Override
  public void call() {
    this.activity.reload();
  }
}
