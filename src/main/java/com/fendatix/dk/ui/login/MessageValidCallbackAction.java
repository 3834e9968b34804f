package com.fendatix.dk.ui.login;

import rx.functions.Action0;

/**
 * Holds a strong reference to the activity for as long as this object is referenced.
 */
final class MessageValidCallbackAction implements Action0 {
  private final MessageVaildActivity activity;

  private MessageValidCallbackAction(MessageVaildActivity activity) {
    this.activity = activity;
  }

  public static Action0 create(MessageVaildActivity activity) {
    return new MessageValidCallbackAction(activity);
  }

  private static Action0 newInstance(MessageVaildActivity activity) {
    return new MessageValidCallbackAction(activity);
  }

  /**
   * Only hides the loading indicator; the dialog is left as is.
   */
  @Override
  public void call() {
    this.activity.hideLoading();
  }
}
