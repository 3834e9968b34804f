/*
 * Adapts MessageDetailActivity.convertResult into an RxJava Func1, mapping each CommonResultBean
 * emitted upstream to the activity's converted value.
 */
package com.fendatix.dk.ui.home;

import rx.functions.Func1;

import com.fendatix.dk.bean.CommonResultBean;

final class MessageDetailResultMapper implements Func1 {
  private final MessageDetailActivity activity;

  private MessageDetailResultMapper(MessageDetailActivity activity) {
    this.activity = activity;
  }

  public static Func1 of(MessageDetailActivity activity) {
    return new MessageDetailResultMapper(activity);
  }

  private static Func1 create(MessageDetailActivity activity) {
    return new MessageDetailResultMapper(activity);
  }

  @Override
  public Object call(Object result) {
    // The cast throws ClassCastException for other item types, which RxJava delivers as onError.
    return activity.convertResult((CommonResultBean)result);
  }
}
