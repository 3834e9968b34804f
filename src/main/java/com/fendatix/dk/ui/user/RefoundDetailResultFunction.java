package com.fendatix.dk.ui.user;

import com.fendatix.dk.bean.CommonResultBean;

import c.d.q;

/**
 * Implements q by casting the argument to CommonResultBean and returning convertResult of it; any
 * other type throws ClassCastException.
 */
final class RefoundDetailResultFunction implements q {
  private final RefoundDetailActivity activity;

  private RefoundDetailResultFunction(RefoundDetailActivity activity) {
    this.activity = activity;
  }

  @Override public Object call(Object result) {
    return activity.convertResult(((CommonResultBean) result));
  }

  public static q create(RefoundDetailActivity activity) {
    return new RefoundDetailResultFunction(activity);
  }
}
