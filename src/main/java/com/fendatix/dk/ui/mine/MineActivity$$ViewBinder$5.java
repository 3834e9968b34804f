/*
 * Debounced click listener that MineActivity$$ViewBinder attaches to the iv_header image; each
 * click it receives goes unchanged to MineActivity.onClick, which picks the action by view id.
 */
package com.fendatix.dk.ui.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineActivity$$ViewBinder$5 extends DebouncingOnClickListener {
  final MineActivity$$ViewBinder binder;
  final MineActivity activity;

  MineActivity$$ViewBinder$5(MineActivity$$ViewBinder binder, MineActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
