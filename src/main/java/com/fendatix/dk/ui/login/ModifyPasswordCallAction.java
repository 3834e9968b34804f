package com.fendatix.dk.ui.login;

import c.d.b_2;

/**
 * Holds a strong reference to the activity for as long as this object is referenced.
 */
final class ModifyPasswordCallAction implements b_2 {
  private final ModifyPasswordActivity activity;

  private ModifyPasswordCallAction(ModifyPasswordActivity activity) {
    this.activity = activity;
  }

  public static b_2 create(ModifyPasswordActivity activity) {
    return new ModifyPasswordCallAction(activity);
  }

  private static b_2 newInstance(ModifyPasswordActivity activity) {
    return new ModifyPasswordCallAction(activity);
  }

  /**
   * Only hides the loading indicator.
   */
  @Override
  public void call() {
    this.activity.hideLoading();
  }
}
