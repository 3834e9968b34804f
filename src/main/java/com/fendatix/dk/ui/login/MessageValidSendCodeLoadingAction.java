/*
 * Packs MessageVaildActivity's showSendCodeLoading into an RxJava 1 Action0, so code that takes an
 * Action0 can trigger it without an inner class.
 */
package com.fendatix.dk.ui.login;

import rx.functions.Action0;

/**
 * Holds a strong reference to the activity for as long as this object is referenced.
 */
final class MessageValidSendCodeLoadingAction implements Action0 {
  private final MessageVaildActivity activity;

  private MessageValidSendCodeLoadingAction(MessageVaildActivity activity) {
    this.activity = activity;
  }

  /**
   * Returns a new action on each call; none is cached per activity.
   */
  public static Action0 create(MessageVaildActivity activity) {
    return new MessageValidSendCodeLoadingAction(activity);
  }

  private static Action0 newInstance(MessageVaildActivity activity) {
    return new MessageValidSendCodeLoadingAction(activity);
  }

  /**
   * Only shows the loading dialog, through showSendCodeLoading().
   */
  @Override
  public void call() {
    // No thread switch happens here; the activity method runs on the thread that invokes call.
    this.activity.showSendCodeLoading();
  }
}
