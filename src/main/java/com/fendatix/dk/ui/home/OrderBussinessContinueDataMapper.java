/*
 * Adapts OrderBussinessContinueActivity.parseChangeResult into an RxJava Func1, so a change
 * request's CommonResultBean is mapped through the activity.
 */
package com.fendatix.dk.ui.home;

import rx.functions.Func1;

import com.fendatix.dk.bean.CommonResultBean;

final class OrderBussinessContinueDataMapper implements Func1 {
  private final OrderBussinessContinueActivity activity;

  private OrderBussinessContinueDataMapper(OrderBussinessContinueActivity activity) {
    this.activity = activity;
  }

  public static Func1 of(OrderBussinessContinueActivity activity) {
    return new OrderBussinessContinueDataMapper(activity);
  }

  private static Func1 create(OrderBussinessContinueActivity activity) {
    return new OrderBussinessContinueDataMapper(activity);
  }

  @Override
  public Object call(Object result) {
    // A null item passes the cast unchanged; any other type throws ClassCastException, which
    // RxJava routes to onError.
    return activity.parseChangeResult((CommonResultBean)result);
  }
}
