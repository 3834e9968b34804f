/*
 * Routes clicks to OrderBussinessDetailActivity.onConfirmCancelClick, so the activity handles the
 * confirmation in its own method. Instances come from of, each bound to one activity, and the
 * clicked view is passed through unchanged.
 */
package com.fendatix.dk.ui.home;

import android.view.View;

/**
 * Click listener that passes every click, with the clicked view, to activity.onConfirmCancelClick
 * and holds the activity while referenced.
 */
final class OrderBussinessDetailConfirmCancelClickListener implements View.OnClickListener {
  private final OrderBussinessDetailActivity activity;

  private OrderBussinessDetailConfirmCancelClickListener(OrderBussinessDetailActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener of(OrderBussinessDetailActivity activity) {
    return new OrderBussinessDetailConfirmCancelClickListener(activity);
  }

  private static View.OnClickListener create(OrderBussinessDetailActivity activity) {
    return new OrderBussinessDetailConfirmCancelClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onConfirmCancelClick(view);
  }
}
