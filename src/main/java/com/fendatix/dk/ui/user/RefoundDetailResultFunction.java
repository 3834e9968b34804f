/*
 * Wraps a RefoundDetailActivity as an untyped RxJava Func1. call casts its input to
 * CommonResultBean, so any other type throws ClassCastException, and returns whatever the
 * activity's convertResult gives back.
 */
package com.fendatix.dk.ui.user;

import com.fendatix.dk.bean.CommonResultBean;

import rx.functions.Func1;

final class RefoundDetailResultFunction implements Func1 {
  private final RefoundDetailActivity activity;

  private RefoundDetailResultFunction(RefoundDetailActivity activity) {
    this.activity = activity;
  }

  @Override public Object call(Object result) {
    return activity.convertResult(((CommonResultBean) result));
  }

  public static Func1 create(RefoundDetailActivity activity) {
    return new RefoundDetailResultFunction(activity);
  }
}
