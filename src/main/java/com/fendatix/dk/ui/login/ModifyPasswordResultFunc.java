/*
 * Wraps a ModifyPasswordActivity as an Rx Func1: call casts each emitted item to CommonResultBean,
 * passes it to the activity's parseResult and returns that value untouched. Instances come from
 * create, since the constructor is private.
 */
package com.fendatix.dk.ui.login;

import rx.functions.Func1;

import com.fendatix.dk.bean.CommonResultBean;

final class ModifyPasswordResultFunc implements Func1 {
  private final ModifyPasswordActivity activity;

  private ModifyPasswordResultFunc(ModifyPasswordActivity activity) {
    this.activity = activity;
  }

  public static Func1 create(ModifyPasswordActivity activity) {
    return new ModifyPasswordResultFunc(activity);
  }

  private static Func1 newInstance(ModifyPasswordActivity activity) {
    return new ModifyPasswordResultFunc(activity);
  }

  @Override
  public Object call(Object result) {
    return this.activity.parseResult((CommonResultBean)result);
  }
}
