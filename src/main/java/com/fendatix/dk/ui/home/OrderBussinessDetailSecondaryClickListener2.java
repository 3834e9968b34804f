/*
 * Forwards each click, with the clicked view, to
 * OrderBussinessDetailActivity.onUnapprovedConfirmClick through a View.OnClickListener.
 */
package com.fendatix.dk.ui.home;

import android.view.View;

final class OrderBussinessDetailSecondaryClickListener2 implements View.OnClickListener {
  private final OrderBussinessDetailActivity activity;

  private OrderBussinessDetailSecondaryClickListener2(OrderBussinessDetailActivity activity) {
    this.activity = activity;
  }

  /**
   * Each call returns a new listener bound to the given activity; the listener keeps that activity
   * reachable while it is attached.
   */
  public static View.OnClickListener of(OrderBussinessDetailActivity activity) {
    return new OrderBussinessDetailSecondaryClickListener2(activity);
  }

  private static View.OnClickListener create(OrderBussinessDetailActivity activity) {
    return new OrderBussinessDetailSecondaryClickListener2(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onUnapprovedConfirmClick(view);
  }
}
