package com.fendatix.dk.ui.login;

import c.d.b_2;

/**
 * Holds a strong reference to the activity for as long as this object is referenced.
 */
final class MessageValidCallAction implements b_2 {
  private final MessageVaildActivity activity;

  private MessageValidCallAction(MessageVaildActivity activity) {
    this.activity = activity;
  }

  public static b_2 create(MessageVaildActivity activity) {
    return new MessageValidCallAction(activity);
  }

  private static b_2 newInstance(MessageVaildActivity activity) {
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
