package com.fendatix.dk.ui.bussiness;

import com.fendatix.dk.bean.CommonResultBean;

/**
 * call casts the result to CommonResultBean and returns isSuccess. A result of any other type
 * throws ClassCastException.
 */
final class TimeRentResultMapper implements rx.functions.Func1 {
  private final TimeRentActivity activity;

  private TimeRentResultMapper(TimeRentActivity activity) {
    this.activity = activity;
  }

  @Override
  public Object call(Object result) {
    return activity.isSuccess((CommonResultBean) result);
  }

  public static rx.functions.Func1 create(TimeRentActivity activity) {
    return new TimeRentResultMapper(activity);
  }
}
