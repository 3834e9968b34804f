package com.fendatix.dk.ui.home;

import android.view.View;

/**
 * Click listener that passes every click, with the clicked view, to activity.onConfirmCancelClick
 * and holds the activity while referenced.
 */
final class OrderBussinessDetailSeptenaryClickListener implements View.OnClickListener {
  private final OrderBussinessDetailActivity activity;

  private OrderBussinessDetailSeptenaryClickListener(OrderBussinessDetailActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener of(OrderBussinessDetailActivity activity) {
    return new OrderBussinessDetailSeptenaryClickListener(activity);
  }

  private static View.OnClickListener create(OrderBussinessDetailActivity activity) {
    return new OrderBussinessDetailSeptenaryClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onConfirmCancelClick(view);
  }
}
