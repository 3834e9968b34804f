/*
 * Wraps one MessageVaildActivity as an Rx Func1 whose call casts each item to CommonResultBean and
 * hands it to parseForgetResult, returning that result as is. The constructor is private, so
 * instances come from create.
 */
package com.fendatix.dk.ui.login;

import rx.functions.Func1;

import com.fendatix.dk.bean.CommonResultBean;

final class MessageValidStatusFunc implements Func1 {
  private final MessageVaildActivity activity;

  private MessageValidStatusFunc(MessageVaildActivity activity) {
    this.activity = activity;
  }

  public static Func1 create(MessageVaildActivity activity) {
    return new MessageValidStatusFunc(activity);
  }

  private static Func1 newInstance(MessageVaildActivity activity) {
    return new MessageValidStatusFunc(activity);
  }

  @Override
  public Object call(Object result) {
    return this.activity.parseForgetResult((CommonResultBean)result);
  }
}
