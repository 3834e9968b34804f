/*
 * Click listener that the binder puts on the tv_detail view; each click that the debouncing base
 * class lets through is passed to the activity's onClick with that view.
 */
package com.fendatix.dk.ui.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyMoneyActivity$$ViewBinder$2 extends DebouncingOnClickListener {
  final MyMoneyActivity$$ViewBinder binder;
  final MyMoneyActivity activity;

  MyMoneyActivity$$ViewBinder$2(MyMoneyActivity$$ViewBinder binder, MyMoneyActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
