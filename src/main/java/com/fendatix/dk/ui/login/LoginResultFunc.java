/*
 * Adapts LoginActivity.parseResult to an Rx Func1: call casts each emitted item to
 * CommonResultBean and returns the activity's answer unchanged. The constructor is private, so
 * other classes get one through create.
 */
package com.fendatix.dk.ui.login;

import rx.functions.Func1;

import com.fendatix.dk.bean.CommonResultBean;

final class LoginResultFunc implements Func1 {
  private final LoginActivity activity;

  private LoginResultFunc(LoginActivity activity) {
    this.activity = activity;
  }

  public static Func1 create(LoginActivity activity) {
    return new LoginResultFunc(activity);
  }

  private static Func1 newInstance(LoginActivity activity) {
    return new LoginResultFunc(activity);
  }

  @Override
  public Object call(Object result) {
    return this.activity.parseResult((CommonResultBean)result);
  }
}
