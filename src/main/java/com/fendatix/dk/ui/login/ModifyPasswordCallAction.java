package com.fendatix.dk.ui.login;

import rx.functions.Action0;

/**
 * Holds a strong reference to the activity for as long as this object is referenced.
 */
final class ModifyPasswordCallAction implements Action0 {
  private final ModifyPasswordActivity activity;

  private ModifyPasswordCallAction(ModifyPasswordActivity activity) {
    this.activity = activity;
  }

  public static Action0 create(ModifyPasswordActivity activity) {
    return new ModifyPasswordCallAction(activity);
  }

  private static Action0 newInstance(ModifyPasswordActivity activity) {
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
