/*
 * Adapts ApprovalDetailActivity.parseResult into an RxJava Func1, letting an Observable chain turn
 * each CommonResultBean into whatever the activity returns.
 */
package com.fendatix.dk.ui.home;

import rx.functions.Func1;

import com.fendatix.dk.bean.CommonResultBean;

final class ApprovalDetailResultMapper implements Func1 {
  private final ApprovalDetailActivity activity;

  private ApprovalDetailResultMapper(ApprovalDetailActivity activity) {
    this.activity = activity;
  }

  public static Func1 of(ApprovalDetailActivity activity) {
    return new ApprovalDetailResultMapper(activity);
  }

  private static Func1 create(ApprovalDetailActivity activity) {
    return new ApprovalDetailResultMapper(activity);
  }

  @Override
  public Object call(Object result) {
    // The cast accepts null, so a null item reaches parseResult as null.
    return activity.parseResult((CommonResultBean)result);
  }
}
