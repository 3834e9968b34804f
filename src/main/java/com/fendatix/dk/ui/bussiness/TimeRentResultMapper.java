package com.fendatix.dk.ui.bussiness;

import com.fendatix.dk.bean.CommonResultBean;

/**
 * call casts the result to CommonResultBean and returns isValidResult. A result of any other type
 * throws ClassCastException.
 */
final class TimeRentResultMapper implements c.d.q {
  private final TimeRentActivity activity;

  private TimeRentResultMapper(TimeRentActivity activity) {
    this.activity = activity;
  }

  @Override
  public Object call(Object result) {
    return activity.isValidResult((CommonResultBean) result);
  }

  public static c.d.q create(TimeRentActivity activity) {
    return new TimeRentResultMapper(activity);
  }
}
