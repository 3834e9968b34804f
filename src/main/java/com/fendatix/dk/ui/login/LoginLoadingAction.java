/*
 * Packs LoginActivity's showLoginLoading into an RxJava 1 Action0 obtained through create.
 */
package com.fendatix.dk.ui.login;

import rx.functions.Action0;

/**
 * Holds a strong reference to the activity for as long as this object is referenced.
 */
final class LoginLoadingAction implements Action0 {
  private final LoginActivity activity;

  private LoginLoadingAction(LoginActivity activity) {
    this.activity = activity;
  }

  /**
   * Returns a new action on each call. The activity is not null-checked, so a null one fails only
   * when call runs.
   */
  public static Action0 create(LoginActivity activity) {
    return new LoginLoadingAction(activity);
  }

  private static Action0 newInstance(LoginActivity activity) {
    return new LoginLoadingAction(activity);
  }

  /**
   * Shows the loading dialog through showLoginLoading().
   */
  @Override
  public void call() {
    this.activity.showLoginLoading();
  }
}
