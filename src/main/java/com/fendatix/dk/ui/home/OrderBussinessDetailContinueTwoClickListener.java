/*
 * Lets OrderBussinessDetailActivity give a view a plain View.OnClickListener bound to its
 * onContinueTwoClick method, built through the of factory instead of an inner class.
 */
package com.fendatix.dk.ui.home;

import android.view.View;

/**
 * Click listener that passes every click, with the clicked view, to activity.onContinueTwoClick
 * and holds the activity while referenced.
 */
final class OrderBussinessDetailContinueTwoClickListener implements View.OnClickListener {
  private final OrderBussinessDetailActivity activity;

  private OrderBussinessDetailContinueTwoClickListener(OrderBussinessDetailActivity activity) {
    this.activity = activity;
  }

  /**
   * Returns a new listener on every call, so wiring the same activity twice yields two distinct
   * objects.
   */
  public static View.OnClickListener of(OrderBussinessDetailActivity activity) {
    return new OrderBussinessDetailContinueTwoClickListener(activity);
  }

  private static View.OnClickListener create(OrderBussinessDetailActivity activity) {
    return new OrderBussinessDetailContinueTwoClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onContinueTwoClick(view);
  }
}
