/*
 * Wraps ApprovalDetailActivity.showDisagreeLoading as an Rx Action0. Callers get instances through
 * of, which binds one activity; each call then shows that activity's disagree loading state, with
 * no arguments and no result.
 */
package com.fendatix.dk.ui.home;

import rx.functions.Action0;

/**
 * Action0 that only calls activity.showDisagreeLoading, and keeps the activity reachable while
 * the action is held.
 */
final class ApprovalDetailDisagreeLoadingAction implements Action0 {
  private final ApprovalDetailActivity activity;

  private ApprovalDetailDisagreeLoadingAction(ApprovalDetailActivity activity) {
    this.activity = activity;
  }

  public static Action0 of(ApprovalDetailActivity activity) {
    return new ApprovalDetailDisagreeLoadingAction(activity);
  }

  private static Action0 create(ApprovalDetailActivity activity) {
    return new ApprovalDetailDisagreeLoadingAction(activity);
  }

  @Override
  public void call() {
    activity.showDisagreeLoading();
  }
}
