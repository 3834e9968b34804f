/*
 * Adapts MessageDetailHandler.convertResult into an RxJava Func1, so a dismiss request's
 * CommonResultBean response is mapped by the handler.
 */
package com.fendatix.dk.ui.home;

import rx.functions.Func1;

import com.fendatix.dk.bean.CommonResultBean;

final class MessageDetailDismissResultMapper implements Func1 {
  private final MessageDetailHandler owner;

  private MessageDetailDismissResultMapper(MessageDetailHandler owner) {
    this.owner = owner;
  }

  public static Func1 of(MessageDetailHandler owner) {
    return new MessageDetailDismissResultMapper(owner);
  }

  private static Func1 create(MessageDetailHandler owner) {
    return new MessageDetailDismissResultMapper(owner);
  }

  @Override
  public Object call(Object result) {
    // Items that are not CommonResultBean fail this cast, and RxJava turns that exception into
    // onError.
    return owner.convertResult((CommonResultBean)result);
  }
}
