package com.fendatix.dk.ui.home;

import rx.functions.Action0;

/**
 * Action0 that only calls activity.dismissLoadingOnComplete, and keeps the activity reachable
 * while the action is held.
 */
final class ApprovalDetailAction implements Action0 {
  private final ApprovalDetailActivity activity;

  private ApprovalDetailAction(ApprovalDetailActivity activity) {
    this.activity = activity;
  }

  public static Action0 of(ApprovalDetailActivity activity) {
    return new ApprovalDetailAction(activity);
  }

  private static Action0 create(ApprovalDetailActivity activity) {
    return new ApprovalDetailAction(activity);
  }

  @Override
  public void call() {
    activity.dismissLoadingOnComplete();
  }
}
