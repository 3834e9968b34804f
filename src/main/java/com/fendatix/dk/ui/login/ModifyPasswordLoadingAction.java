/*
 * Packs ModifyPasswordActivity's showChangePasswordLoading into an RxJava 1 Action0, so code that
 * takes an Action0 can trigger it without an inner class.
 */
package com.fendatix.dk.ui.login;

import rx.functions.Action0;

/**
 * Holds a strong reference to the activity for as long as this object is referenced.
 */
final class ModifyPasswordLoadingAction implements Action0 {
  private final ModifyPasswordActivity activity;

  private ModifyPasswordLoadingAction(ModifyPasswordActivity activity) {
    this.activity = activity;
  }

  public static Action0 create(ModifyPasswordActivity activity) {
    return new ModifyPasswordLoadingAction(activity);
  }

  private static Action0 newInstance(ModifyPasswordActivity activity) {
    return new ModifyPasswordLoadingAction(activity);
  }

  /**
   * Only shows the loading dialog.
   */
  @Override
  public void call() {
    // No thread switch happens here; the activity method runs on the thread that invokes call.
    this.activity.showChangePasswordLoading();
  }
}
