package com.fendatix.dk.ui.bussiness;

import com.fendatix.dk.bean.CommonResultBean;

/**
 * call casts the result to CommonResultBean and returns isValidStatusResult. Any other type throws
 * ClassCastException.
 */
final class TimeRentStatusFilter implements c.d.q {
  private final TimeRentActivity activity;

  private TimeRentStatusFilter(TimeRentActivity activity) {
    this.activity = activity;
  }

  @Override
  public Object call(Object result) {
    return activity.isValidStatusResult((CommonResultBean) result);
  }

  public static c.d.q create(TimeRentActivity activity) {
    return new TimeRentStatusFilter(activity);
  }
}
