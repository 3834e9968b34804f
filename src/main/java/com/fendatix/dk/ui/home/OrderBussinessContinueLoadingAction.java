/*
 * Wraps OrderBussinessContinueActivity.showContinueLoading as an Rx Action0 for operators that
 * take a no-argument callback. Instances come from of, each bound to a single activity, and every
 * call repeats the same showContinueLoading call.
 */
package com.fendatix.dk.ui.home;

import rx.functions.Action0;

/**
 * Action0 that only calls activity.showContinueLoading, and keeps the activity reachable while
 * the action is held.
 */
final class OrderBussinessContinueLoadingAction implements Action0 {
  private final OrderBussinessContinueActivity activity;

  private OrderBussinessContinueLoadingAction(OrderBussinessContinueActivity activity) {
    this.activity = activity;
  }

  public static Action0 of(OrderBussinessContinueActivity activity) {
    return new OrderBussinessContinueLoadingAction(activity);
  }

  private static Action0 create(OrderBussinessContinueActivity activity) {
    return new OrderBussinessContinueLoadingAction(activity);
  }

  @Override
  public void call() {
    activity.showContinueLoading();
  }
}
