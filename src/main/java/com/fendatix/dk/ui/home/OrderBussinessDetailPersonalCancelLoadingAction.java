/*
 * Wraps OrderBussinessDetailActivity's showPersonalCancelLoading as an RxJava 1 Action0, so any
 * step that takes a no-argument action can trigger it.
 */
package com.fendatix.dk.ui.home;

import rx.functions.Action0;

/**
 * Action0 that only calls activity.showPersonalCancelLoading, with no arguments, and keeps the activity
 * reachable while the action is held.
 */
final class OrderBussinessDetailPersonalCancelLoadingAction implements Action0 {
  private final OrderBussinessDetailActivity activity;

  private OrderBussinessDetailPersonalCancelLoadingAction(OrderBussinessDetailActivity activity) {
    this.activity = activity;
  }

  public static Action0 of(OrderBussinessDetailActivity activity) {
    return new OrderBussinessDetailPersonalCancelLoadingAction(activity);
  }

  private static Action0 create(OrderBussinessDetailActivity activity) {
    return new OrderBussinessDetailPersonalCancelLoadingAction(activity);
  }

  @Override
  public void call() {
    // No thread switch happens here; the activity method runs on whichever thread invokes call.
    activity.showPersonalCancelLoading();
  }
}
