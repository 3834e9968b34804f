package com.fendatix.dk.ui.login;

import c.d.b_2;

/**
 * Holds a strong reference to the activity for as long as this object is referenced.
 */
final class LoginCallAction implements b_2 {
  private final LoginActivity activity;

  private LoginCallAction(LoginActivity activity) {
    this.activity = activity;
  }

  public static b_2 create(LoginActivity activity) {
    return new LoginCallAction(activity);
  }

  private static b_2 newInstance(LoginActivity activity) {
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
