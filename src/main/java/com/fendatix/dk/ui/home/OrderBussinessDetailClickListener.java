/*
 * Forwards each click, with the clicked view, to
 * OrderBussinessDetailActivity.onUnapprovedDismissClick through a View.OnClickListener.
 */
package com.fendatix.dk.ui.home;

import android.view.View;

final class OrderBussinessDetailClickListener implements View.OnClickListener {
  private final OrderBussinessDetailActivity activity;

  private OrderBussinessDetailClickListener(OrderBussinessDetailActivity activity) {
    this.activity = activity;
  }

  /**
   * Every call to of creates a new listener holding a reference to the activity for as long as the
   * view keeps it.
   */
  public static View.OnClickListener of(OrderBussinessDetailActivity activity) {
    return new OrderBussinessDetailClickListener(activity);
  }

  private static View.OnClickListener create(OrderBussinessDetailActivity activity) {
    return new OrderBussinessDetailClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onUnapprovedDismissClick(view);
  }
}
