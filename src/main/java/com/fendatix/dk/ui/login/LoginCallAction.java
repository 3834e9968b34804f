package com.fendatix.dk.ui.login;

import rx.functions.Action0;

/**
 * Holds a strong reference to the activity for as long as this object is referenced.
 */
final class LoginCallAction implements Action0 {
  private final LoginActivity activity;

  private LoginCallAction(LoginActivity activity) {
    this.activity = activity;
  }

  public static Action0 create(LoginActivity activity) {
    return new LoginCallAction(activity);
  }

  private static Action0 newInstance(LoginActivity activity) {
    return new LoginCallAction(activity);
  }

  /**
   * Resets the login screen through resetState().
   */
  @Override
  public void call() {
    this.activity.resetState();
  }
}
