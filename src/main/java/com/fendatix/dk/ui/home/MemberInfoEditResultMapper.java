/*
 * Adapts MemberInfoEditCommonActivity.resultToBoolean into an RxJava Func1, mapping each
 * CommonResultBean item to the activity's returned value.
 */
package com.fendatix.dk.ui.home;

import rx.functions.Func1;

import com.fendatix.dk.bean.CommonResultBean;

final class MemberInfoEditResultMapper implements Func1 {
  private final MemberInfoEditCommonActivity activity;

  private MemberInfoEditResultMapper(MemberInfoEditCommonActivity activity) {
    this.activity = activity;
  }

  public static Func1 of(MemberInfoEditCommonActivity activity) {
    return new MemberInfoEditResultMapper(activity);
  }

  private static Func1 create(MemberInfoEditCommonActivity activity) {
    return new MemberInfoEditResultMapper(activity);
  }

  @Override
  public Object call(Object result) {
    // A wrong item type fails this cast with ClassCastException, which RxJava reports through
    // onError.
    return activity.resultToBoolean((CommonResultBean)result);
  }
}
