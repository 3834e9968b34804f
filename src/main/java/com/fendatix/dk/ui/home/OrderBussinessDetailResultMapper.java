/*
 * Adapts OrderBussinessDetailActivity.checkResult into an RxJava Func1, mapping each
 * CommonResultBean item to whatever the activity's check returns.
 */
package com.fendatix.dk.ui.home;

import rx.functions.Func1;

import com.fendatix.dk.bean.CommonResultBean;

final class OrderBussinessDetailResultMapper implements Func1 {
  private final OrderBussinessDetailActivity activity;

  private OrderBussinessDetailResultMapper(OrderBussinessDetailActivity activity) {
    this.activity = activity;
  }

  public static Func1 of(OrderBussinessDetailActivity activity) {
    return new OrderBussinessDetailResultMapper(activity);
  }

  private static Func1 create(OrderBussinessDetailActivity activity) {
    return new OrderBussinessDetailResultMapper(activity);
  }

  @Override
  public Object call(Object result) {
    // Other item types make this cast throw ClassCastException, and RxJava passes that exception
    // downstream as onError.
    return activity.checkResult((CommonResultBean)result);
  }
}
