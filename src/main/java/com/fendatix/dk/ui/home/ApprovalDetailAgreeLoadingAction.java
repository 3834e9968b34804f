/*
 * Wraps ApprovalDetailActivity.showAgreeLoading as an Rx Action0, so an operator such as
 * doOnSubscribe can show that loading state; of is the public factory and binds one activity per
 * instance.
 */
package com.fendatix.dk.ui.home;

import rx.functions.Action0;

/**
 * Action0 that only calls activity.showAgreeLoading, and keeps the activity reachable while
 * the action is held.
 */
final class ApprovalDetailAgreeLoadingAction implements Action0 {
  private final ApprovalDetailActivity activity;

  private ApprovalDetailAgreeLoadingAction(ApprovalDetailActivity activity) {
    this.activity = activity;
  }

  public static Action0 of(ApprovalDetailActivity activity) {
    return new ApprovalDetailAgreeLoadingAction(activity);
  }

  private static Action0 create(ApprovalDetailActivity activity) {
    return new ApprovalDetailAgreeLoadingAction(activity);
  }

  @Override
  public void call() {
    activity.showAgreeLoading();
  }
}
