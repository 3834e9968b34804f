package com.fendatix.dk.ui.login;

import rx.functions.Action0;

/**
 * Holds a strong reference to the activity for as long as this object is referenced.
 */
final class MessageValidCallAction implements Action0 {
  private final MessageVaildActivity activity;

  private MessageValidCallAction(MessageVaildActivity activity) {
    this.activity = activity;
  }

  public static Action0 create(MessageVaildActivity activity) {
    return new MessageValidCallAction(activity);
  }

  private static Action0 newInstance(MessageVaildActivity activity) {
    return new MessageValidCallAction(activity);
  }

  /**
   * Only hides the dialog; loading is left as is.
   */
  @Override
  public void call() {
    this.activity.hideDialog();
  }
}
