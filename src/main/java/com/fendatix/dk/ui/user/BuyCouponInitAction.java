/*
 * Calls retry on the held RetrySubscriberListener each time it is invoked. Instances come only
 * from of.
 */
package com.fendatix.dk.ui.user;

import rx.functions.Action0;

final class BuyCouponInitAction implements Action0 { private final RetrySubscriberListener listener;

  private BuyCouponInitAction(RetrySubscriberListener listener) {
      this.listener = listener;
    }

  public static Action0 of(RetrySubscriberListener listener) {
    return new BuyCouponInitAction(listener);
  }

  @Override public void call() {
      listener.retry();
    }
}
