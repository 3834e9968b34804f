package com.fendatix.dk.ui.home;

import rx.functions.Action0;

/**
 * Action0 that only calls activity.dismissLoadingOnError, and keeps the activity reachable while
 * the action is held.
 */
final class ApprovalDetailRefreshAction implements Action0 {
  private final ApprovalDetailActivity activity;

  private ApprovalDetailRefreshAction(ApprovalDetailActivity activity) {
    this.activity = activity;
  }

  public static Action0 of(ApprovalDetailActivity activity) {
    return new ApprovalDetailRefreshAction(activity);
  }

  private static Action0 create(ApprovalDetailActivity activity) {
    return new ApprovalDetailRefreshAction(activity);
  }

  @Override
  public void call() {
    activity.dismissLoadingOnError();
  }
}
