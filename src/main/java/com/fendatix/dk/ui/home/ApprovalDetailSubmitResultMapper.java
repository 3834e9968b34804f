/*
 * Wraps ApprovalDetailActivity.checkResult as an RxJava Func1 so a submit chain can map each
 * CommonResultBean through the activity.
 */
package com.fendatix.dk.ui.home;

import rx.functions.Func1;

import com.fendatix.dk.bean.CommonResultBean;

final class ApprovalDetailSubmitResultMapper implements Func1 {
  private final ApprovalDetailActivity activity;

  private ApprovalDetailSubmitResultMapper(ApprovalDetailActivity activity) {
    this.activity = activity;
  }

  public static Func1 of(ApprovalDetailActivity activity) {
    return new ApprovalDetailSubmitResultMapper(activity);
  }

  private static Func1 create(ApprovalDetailActivity activity) {
    return new ApprovalDetailSubmitResultMapper(activity);
  }

  @Override
  public Object call(Object result) {
    // Any other item type fails the cast with ClassCastException, which RxJava surfaces as
    // onError.
    return activity.checkResult((CommonResultBean)result);
  }
}
