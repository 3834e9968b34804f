/*
 * Lets OrderBussinessDetailActivity give a view a plain View.OnClickListener bound to its
 * onFinishOutletsClick method, built through the of factory instead of an inner class.
 */
package com.fendatix.dk.ui.home;

import android.view.View;

/**
 * Click listener that passes every click, with the clicked view, to activity.onFinishOutletsClick
 * and holds the activity while referenced.
 */
final class OrderBussinessDetailFinishOutletsClickListener implements View.OnClickListener {
  private final OrderBussinessDetailActivity activity;

  private OrderBussinessDetailFinishOutletsClickListener(OrderBussinessDetailActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener of(OrderBussinessDetailActivity activity) {
    return new OrderBussinessDetailFinishOutletsClickListener(activity);
  }

  private static View.OnClickListener create(OrderBussinessDetailActivity activity) {
    return new OrderBussinessDetailFinishOutletsClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    // Runs on the thread that dispatches the click, which on Android is the main thread, and
    // returns nothing to the view.
    activity.onFinishOutletsClick(view);
  }
}
