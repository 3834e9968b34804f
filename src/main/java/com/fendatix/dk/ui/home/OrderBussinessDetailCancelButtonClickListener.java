/*
 * Routes clicks to OrderBussinessDetailActivity.onCancelButtonClick, so the activity keeps the
 * click handling in its own method. of is the public factory, and the listener stores nothing but
 * the activity it was given.
 */
package com.fendatix.dk.ui.home;

import android.view.View;

/**
 * Click listener that passes every click, with the clicked view, to activity.onCancelButtonClick
 * and holds the activity while referenced.
 */
final class OrderBussinessDetailCancelButtonClickListener implements View.OnClickListener {
  private final OrderBussinessDetailActivity activity;

  private OrderBussinessDetailCancelButtonClickListener(OrderBussinessDetailActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener of(OrderBussinessDetailActivity activity) {
    return new OrderBussinessDetailCancelButtonClickListener(activity);
  }

  private static View.OnClickListener create(OrderBussinessDetailActivity activity) {
    return new OrderBussinessDetailCancelButtonClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onCancelButtonClick(view);
  }
}
