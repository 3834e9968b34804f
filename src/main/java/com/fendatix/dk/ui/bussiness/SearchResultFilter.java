/*
 * Wraps the activity's isValidResult check as an RxJava Func1 so fetchData can filter the car-list
 * stream. call casts each item to UnitCarsListResultBean, so any other type throws
 * ClassCastException.
 */
package com.fendatix.dk.ui.bussiness;

import com.fendatix.dk.bean.UnitCarsListResultBean;

final class SearchResultFilter implements rx.functions.Func1 {
  private final TimeRentSearchResultActivity activity;

  private SearchResultFilter(TimeRentSearchResultActivity activity) {
    this.activity = activity;
  }

  @Override
  public Object call(Object result) {
    return activity.isValidResult((UnitCarsListResultBean) result);
  }

  public static rx.functions.Func1 create(
      TimeRentSearchResultActivity activity) {
    return new SearchResultFilter(activity);
  }
}
