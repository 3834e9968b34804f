/*
 * Routes clicks to OrderBussinessDetailActivity.onCancelApprovalClick. of is the public factory;
 * since the listener keeps only the activity, one instance can be set on several views, and each
 * passes itself as the argument.
 */
package com.fendatix.dk.ui.home;

import android.view.View;

/**
 * Click listener that passes every click, with the clicked view, to activity.onCancelApprovalClick
 * and holds the activity while referenced.
 */
final class OrderBussinessDetailCancelApprovalClickListener implements View.OnClickListener {
  private final OrderBussinessDetailActivity activity;

  private OrderBussinessDetailCancelApprovalClickListener(OrderBussinessDetailActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener of(OrderBussinessDetailActivity activity) {
    return new OrderBussinessDetailCancelApprovalClickListener(activity);
  }

  private static View.OnClickListener create(OrderBussinessDetailActivity activity) {
    return new OrderBussinessDetailCancelApprovalClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onCancelApprovalClick(view);
  }
}
