/*
 * Wraps OrderBussinessContinueActivity.showChangeLoading as an Rx Action0, so a pipeline can show
 * the change loading state through a no-argument callback. of is the public factory, and each
 * instance serves the one activity passed to it.
 */
package com.fendatix.dk.ui.home;

import rx.functions.Action0;

/**
 * Action0 that only calls activity.showChangeLoading, and keeps the
 * activity reachable while the action is held.
 */
final class OrderBussinessContinueChangeLoadingAction implements Action0 {
  private final OrderBussinessContinueActivity activity;

  private OrderBussinessContinueChangeLoadingAction(OrderBussinessContinueActivity activity) {
    this.activity = activity;
  }

  public static Action0 of(OrderBussinessContinueActivity activity) {
    return new OrderBussinessContinueChangeLoadingAction(activity);
  }

  private static Action0 create(OrderBussinessContinueActivity activity) {
    return new OrderBussinessContinueChangeLoadingAction(activity);
  }

  @Override
  public void call() {
    activity.showChangeLoading();
  }
}
