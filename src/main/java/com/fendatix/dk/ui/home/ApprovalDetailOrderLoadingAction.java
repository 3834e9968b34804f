/*
 * Wraps ApprovalDetailActivity.showOrderLoading as an Rx Action0 for pipelines that need a
 * no-argument callback. of is the public factory, and each instance is tied to the activity passed
 * to it.
 */
package com.fendatix.dk.ui.home;

import rx.functions.Action0;

/**
 * Action0 that only calls activity.showOrderLoading, and keeps the activity reachable
 * while the action is held.
 */
final class ApprovalDetailOrderLoadingAction implements Action0 {
  private final ApprovalDetailActivity activity;

  private ApprovalDetailOrderLoadingAction(ApprovalDetailActivity activity) {
    this.activity = activity;
  }

  public static Action0 of(ApprovalDetailActivity activity) {
    return new ApprovalDetailOrderLoadingAction(activity);
  }

  private static Action0 create(ApprovalDetailActivity activity) {
    return new ApprovalDetailOrderLoadingAction(activity);
  }

  @Override
  public void call() {
    activity.showOrderLoading();
  }
}
