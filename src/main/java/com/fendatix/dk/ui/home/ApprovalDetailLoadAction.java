package com.fendatix.dk.ui.home;

import rx.functions.Action0;

/**
 * Action0 that only calls activity.dismissLoadingOnNext, and keeps the activity reachable while
 * the action is held.
 */
final class ApprovalDetailLoadAction implements Action0 {
  private final ApprovalDetailActivity activity;

  private ApprovalDetailLoadAction(ApprovalDetailActivity activity) {
    this.activity = activity;
  }

  public static Action0 of(ApprovalDetailActivity activity) {
    return new ApprovalDetailLoadAction(activity);
  }

  private static Action0 create(ApprovalDetailActivity activity) {
    return new ApprovalDetailLoadAction(activity);
  }

  @Override
  public void call() {
    activity.dismissLoadingOnNext();
  }
}
