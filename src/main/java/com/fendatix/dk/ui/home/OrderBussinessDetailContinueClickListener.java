/*
 * Routes clicks to OrderBussinessDetailActivity.onContinueClick, keeping the click handling inside
 * the activity. of is the public factory, and the returned object is typed only as
 * View.OnClickListener, with the activity as its sole state.
 */
package com.fendatix.dk.ui.home;

import android.view.View;

/**
 * Click listener that passes every click, with the clicked view, to activity.onContinueClick and
 * holds the activity while referenced.
 */
final class OrderBussinessDetailContinueClickListener implements View.OnClickListener {
  private final OrderBussinessDetailActivity activity;

  private OrderBussinessDetailContinueClickListener(OrderBussinessDetailActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener of(OrderBussinessDetailActivity activity) {
    return new OrderBussinessDetailContinueClickListener(activity);
  }

  private static View.OnClickListener create(OrderBussinessDetailActivity activity) {
    return new OrderBussinessDetailContinueClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onContinueClick(view);
  }
}
