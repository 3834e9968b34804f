package com.fendatix.dk.ui.home;

import rx.functions.Action0;

/**
 * Action0 that only calls activity.reloadDetail, with no arguments, and keeps the activity
 * reachable while the action is held.
 */
final class OrderBussinessDetailRefreshAction implements Action0 {
  private final OrderBussinessDetailActivity activity;

  private OrderBussinessDetailRefreshAction(OrderBussinessDetailActivity activity) {
    this.activity = activity;
  }

  public static Action0 of(OrderBussinessDetailActivity activity) {
    return new OrderBussinessDetailRefreshAction(activity);
  }

  private static Action0 create(OrderBussinessDetailActivity activity) {
    return new OrderBussinessDetailRefreshAction(activity);
  }

  @Override
  public void call() {
    activity.reloadDetail();
  }
}
