package com.fendatix.dk.ui.user;

import rx.functions.Action0;

/**
 * Implements b_2 by calling RefoundDetailActivity.refreshData on each call; build it through
 * create.
 */
final class RefoundDetailRunnable implements Action0 {
  private final RefoundDetailActivity activity;

  private RefoundDetailRunnable(RefoundDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void call() {
    activity.refreshData();
  }

  public static Action0 create(RefoundDetailActivity activity) {
    return new RefoundDetailRunnable(activity);
  }
}
