package com.fendatix.dk.ui.bussiness;

import com.fendatix.dk.bean.CommonResultBean;

/**
 * call casts the result to CommonResultBean and returns isSuccessRetOutlets. Any other type throws
 * ClassCastException.
 */
final class TimeRentCheckFilter implements rx.functions.Func1 {
  private final TimeRentActivity activity;

  private TimeRentCheckFilter(TimeRentActivity activity) {
    this.activity = activity;
  }

  @Override
  public Object call(Object result) {
    return activity.isSuccessRetOutlets((CommonResultBean) result);
  }

  public static rx.functions.Func1 create(TimeRentActivity activity) {
    return new TimeRentCheckFilter(activity);
  }
}
