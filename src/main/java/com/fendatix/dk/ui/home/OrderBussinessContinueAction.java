package com.fendatix.dk.ui.home;

import rx.functions.Action0;

/**
 * Action0 that only calls activity.cancelContinueRequest, and keeps the activity reachable while
 * the action is held.
 */
final class OrderBussinessContinueAction implements Action0 {
  private final OrderBussinessContinueActivity activity;

  private OrderBussinessContinueAction(OrderBussinessContinueActivity activity) {
    this.activity = activity;
  }

  public static Action0 of(OrderBussinessContinueActivity activity) {
    return new OrderBussinessContinueAction(activity);
  }

  private static Action0 create(OrderBussinessContinueActivity activity) {
    return new OrderBussinessContinueAction(activity);
  }

  @Override
  public void call() {
    activity.cancelContinueRequest();
  }
}
