package com.fendatix.dk.ui.login;

import c.d.b_2;

/**
 * Holds a strong reference to the activity for as long as this object is referenced.
 */
final class MessageValidCallbackAction implements b_2 {
  private final MessageVaildActivity activity;

  private MessageValidCallbackAction(MessageVaildActivity activity) {
    this.activity = activity;
  }

  public static b_2 create(MessageVaildActivity activity) {
    return new MessageValidCallbackAction(activity);
  }

  private static b_2 newInstance(MessageVaildActivity activity) {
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
