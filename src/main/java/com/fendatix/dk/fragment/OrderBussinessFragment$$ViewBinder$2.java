/*
 * Click listener set on the personal tab layout; its base class DebouncingOnClickListener filters
 * rapid repeat taps, and each tap that gets through reaches doClick, which passes the clicked view
 * to the target's onClick.
 */
package com.fendatix.dk.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends debounced clicks on btn_personal to OrderBussinessFragment.onClick, which acts on the view id.
 */
class OrderBussinessFragment$$ViewBinder$2 extends DebouncingOnClickListener {
  final OrderBussinessFragment$$ViewBinder this$0;
  /**
   * The fragment whose onClick receives each tap that gets through.
   */
  final OrderBussinessFragment val$target;

  OrderBussinessFragment$$ViewBinder$2(OrderBussinessFragment$$ViewBinder this$0, OrderBussinessFragment fragment) {
    this.this$0 = this$0;
    this.val$target = fragment;
  }

  @Override
  public void doClick(View view) {
    this.val$target.onClick(view);
  }
}
