package com.fendatix.dk.ui.login;

import c.d.q;

import com.fendatix.dk.bean.CommonResultBean;

/**
 * Holds a strong reference to the activity while this object lives.
 */
final class LoginResultFunc implements q {
  private final LoginActivity activity;

  private LoginResultFunc(LoginActivity activity) {
    this.activity = activity;
  }

  public static q create(LoginActivity activity) {
    return new LoginResultFunc(activity);
  }

  private static q newInstance(LoginActivity activity) {
    return new LoginResultFunc(activity);
  }

  /**
   * Throws ClassCastException unless result is a CommonResultBean, and returns the Boolean from
   * parseResult.
   */
  @Override
  public Object call(Object result) {
    return LoginActivity.parseResult(this.activity, (CommonResultBean)result);
  }
}
