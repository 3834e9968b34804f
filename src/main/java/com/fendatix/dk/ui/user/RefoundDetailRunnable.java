package com.fendatix.dk.ui.user;

import c.d.b_2;

/**
 * Implements b_2 by calling RefoundDetailActivity.refreshData on each call; build it through
 * create.
 */
final class RefoundDetailRunnable implements b_2 {
  private final RefoundDetailActivity activity;

  private RefoundDetailRunnable(RefoundDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void call() {
    activity.refreshData();
  }

  public static b_2 create(RefoundDetailActivity activity) {
    return new RefoundDetailRunnable(activity);
  }
}
