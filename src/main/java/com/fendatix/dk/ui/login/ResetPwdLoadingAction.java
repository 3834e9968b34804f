/*
 * Packs ResetPwdActivity's showResetPasswordLoading into an RxJava 1 Action0, so code that takes
 * an Action0 can trigger it without an inner class.
 */
package com.fendatix.dk.ui.login;

import rx.functions.Action0;

/**
 * Holds a strong reference to the activity for as long as this object is referenced.
 */
final class ResetPwdLoadingAction implements Action0 {
  private final ResetPwdActivity activity;

  private ResetPwdLoadingAction(ResetPwdActivity activity) {
    this.activity = activity;
  }

  /**
   * Returns a new action on each call; none is cached per activity.
   */
  public static Action0 create(ResetPwdActivity activity) {
    return new ResetPwdLoadingAction(activity);
  }

  private static Action0 newInstance(ResetPwdActivity activity) {
    return new ResetPwdLoadingAction(activity);
  }

  /**
   * Calls showResetPasswordLoading(), which only calls showLoadingDialog().
   */
  @Override
  public void call() {
    this.activity.showResetPasswordLoading();
  }
}
