package com.fendatix.dk.ui.home;

import rx.functions.Action0;

/**
 * Action0 that only calls activity.cancelChangeRequest, whatever its name suggests, and keeps the
 * activity reachable while the action is held.
 */
final class OrderBussinessContinueStartAction implements Action0 {
  private final OrderBussinessContinueActivity activity;

  private OrderBussinessContinueStartAction(OrderBussinessContinueActivity activity) {
    this.activity = activity;
  }

  public static Action0 of(OrderBussinessContinueActivity activity) {
    return new OrderBussinessContinueStartAction(activity);
  }

  private static Action0 create(OrderBussinessContinueActivity activity) {
    return new OrderBussinessContinueStartAction(activity);
  }

  @Override
  public void call() {
    activity.cancelChangeRequest();
  }
}
