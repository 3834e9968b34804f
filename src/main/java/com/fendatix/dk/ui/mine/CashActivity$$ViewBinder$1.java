/*
 * Relays clicks on tv_back, where CashActivity$$ViewBinder attaches this listener, to the target's
 * onClick; the debouncing base class drops rapid repeat clicks.
 */
package com.fendatix.dk.ui.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CashActivity$$ViewBinder$1 extends DebouncingOnClickListener {
  final CashActivity$$ViewBinder this$0;
  final CashActivity val$target;

  CashActivity$$ViewBinder$1(CashActivity$$ViewBinder this$0, CashActivity cashActivity) {
    this.this$0 = this$0;
    this.val$target = cashActivity;
  }

  @Override
  public void doClick(View view) {
    this.val$target.onClick(view);
  }
}
