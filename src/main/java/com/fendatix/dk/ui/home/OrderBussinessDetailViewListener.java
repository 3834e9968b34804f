/*
 * Implements OnActionClickListener by passing each action-button click, with its view, to
 * OrderBussinessDetailActivity.openOperate.
 */
package com.fendatix.dk.ui.home;

import android.view.View;

import com.fendatix.dk.ui.widget.OnActionClickListener;

final class OrderBussinessDetailViewListener implements OnActionClickListener {
  private final OrderBussinessDetailActivity activity;

  private OrderBussinessDetailViewListener(OrderBussinessDetailActivity activity) {
    this.activity = activity;
  }

  public static OnActionClickListener of(OrderBussinessDetailActivity activity) {
    // A new instance per call; it holds the activity for as long as the widget keeps the listener.
    return new OrderBussinessDetailViewListener(activity);
  }

  private static OnActionClickListener create(OrderBussinessDetailActivity activity) {
    return new OrderBussinessDetailViewListener(activity);
  }

  @Override
  public void onActionClick(View view) {
    activity.openOperate(view);
  }
}
