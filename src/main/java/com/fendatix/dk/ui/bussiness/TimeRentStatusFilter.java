package com.fendatix.dk.ui.bussiness;

import com.fendatix.dk.bean.CommonResultBean;

/**
 * call casts the result to CommonResultBean and returns isSuccessTake. Any other type throws
 * ClassCastException.
 */
final class TimeRentStatusFilter implements rx.functions.Func1 {
  private final TimeRentActivity activity;

  private TimeRentStatusFilter(TimeRentActivity activity) {
    this.activity = activity;
  }

  @Override
  public Object call(Object result) {
    return activity.isSuccessTake((CommonResultBean) result);
  }

  public static rx.functions.Func1 create(TimeRentActivity activity) {
    return new TimeRentStatusFilter(activity);
  }
}
