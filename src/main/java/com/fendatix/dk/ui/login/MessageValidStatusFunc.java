package com.fendatix.dk.ui.login;

import c.d.q;

import com.fendatix.dk.bean.CommonResultBean;

/**
 * Holds a strong reference to the activity while this object is referenced.
 */
final class MessageValidStatusFunc implements q {
  private final MessageVaildActivity activity;

  private MessageValidStatusFunc(MessageVaildActivity activity) {
    this.activity = activity;
  }

  public static q create(MessageVaildActivity activity) {
    return new MessageValidStatusFunc(activity);
  }

  private static q newInstance(MessageVaildActivity activity) {
    return new MessageValidStatusFunc(activity);
  }

  /**
   * Throws ClassCastException unless result is a CommonResultBean. Uses parseForgetResult, not
   * parseCodeResult.
   */
  @Override
  public Object call(Object result) {
    return MessageVaildActivity.parseForgetResult(this.activity, (CommonResultBean)result);
  }
}
