/*
 * Lets OrderBussinessDetailActivity give a view a plain View.OnClickListener bound to its
 * onCsoLocationClick method, built through the of factory instead of an inner class.
 */
package com.fendatix.dk.ui.home;

import android.view.View;

/**
 * Click listener that passes every click, with the clicked view, to activity.onCsoLocationClick
 * and holds the activity while referenced.
 */
final class OrderBussinessDetailCsoLocationClickListener implements View.OnClickListener {
  private final OrderBussinessDetailActivity activity;

  private OrderBussinessDetailCsoLocationClickListener(OrderBussinessDetailActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener of(OrderBussinessDetailActivity activity) {
    return new OrderBussinessDetailCsoLocationClickListener(activity);
  }

  private static View.OnClickListener create(OrderBussinessDetailActivity activity) {
    return new OrderBussinessDetailCsoLocationClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    // The activity is not null-checked, so a listener made with null throws NullPointerException
    // on the first click rather than when it is built.
    activity.onCsoLocationClick(view);
  }
}
