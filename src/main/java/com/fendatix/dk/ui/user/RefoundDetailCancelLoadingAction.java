/*
 * Wraps RefoundDetailActivity.showCancelRefundLoading as an RxJava Action0, with no arguments and
 * no result.
 */
package com.fendatix.dk.ui.user;

import rx.functions.Action0;

/**
 * Implements b_2 by calling RefoundDetailActivity.showCancelRefundLoading on each call; build it through
 * create.
 */
final class RefoundDetailCancelLoadingAction implements Action0 {
  private final RefoundDetailActivity activity;

  private RefoundDetailCancelLoadingAction(RefoundDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void call() {
    activity.showCancelRefundLoading();
  }

  /**
   * Each call builds a new action that keeps the activity reachable for as long as the action is
   * held.
   */
  public static Action0 create(RefoundDetailActivity activity) {
    return new RefoundDetailCancelLoadingAction(activity);
  }
}
