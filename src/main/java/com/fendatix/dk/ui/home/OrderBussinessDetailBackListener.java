/*
 * Adapts the title bar's TitleBackListener callback to OrderBussinessDetailActivity, so the
 * activity handles back clicks in its own onBackClick. of is the public factory, and the result is
 * exposed only through the TitleBackListener interface.
 */
package com.fendatix.dk.ui.home;

import android.view.View;

import com.fendatix.dk.ui.widget.TitleBackListener;

/**
 * Title back listener that passes every click, with the clicked view, to activity.onBackClick and
 * holds the activity while referenced.
 */
final class OrderBussinessDetailBackListener implements TitleBackListener {
  private final OrderBussinessDetailActivity activity;

  private OrderBussinessDetailBackListener(OrderBussinessDetailActivity activity) {
    this.activity = activity;
  }

  public static TitleBackListener of(OrderBussinessDetailActivity activity) {
    return new OrderBussinessDetailBackListener(activity);
  }

  private static TitleBackListener create(OrderBussinessDetailActivity activity) {
    return new OrderBussinessDetailBackListener(activity);
  }

  @Override
  public void onBackClick(View view) {
    activity.onBackClick(view);
  }
}
