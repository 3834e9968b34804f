package com.fendatix.dk.ui.login;

import c.d.q;

import com.fendatix.dk.bean.CommonResultBean;

/**
 * Holds a strong reference to the activity while this object is referenced.
 */
final class MessageValidResultFunc implements q {
  private final MessageVaildActivity activity;

  private MessageValidResultFunc(MessageVaildActivity activity) {
    this.activity = activity;
  }

  public static q create(MessageVaildActivity activity) {
    return new MessageValidResultFunc(activity);
  }

  private static q newInstance(MessageVaildActivity activity) {
    return new MessageValidResultFunc(activity);
  }

  /**
   * Throws ClassCastException unless result is a CommonResultBean. Uses parseCodeResult, not
   * parseForgetResult.
   */
  @Override
  public Object call(Object result) {
    return MessageVaildActivity.parseCodeResult(this.activity, (CommonResultBean)result);
  }
}
