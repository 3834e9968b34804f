/*
 * Wraps MessageDetailActivity.showDetailLoading as an Rx Action0 so that a pipeline can show the
 * detail loading state; of is the public factory, and each instance is tied to one activity.
 */
package com.fendatix.dk.ui.home;

import rx.functions.Action0;

/**
 * Action0 that only calls activity.showDetailLoading, keeping the activity reachable while the action is
 * held.
 */
final class MessageDetailLoadingAction implements Action0 {
  private final MessageDetailActivity activity;

  private MessageDetailLoadingAction(MessageDetailActivity activity) {
    this.activity = activity;
  }

  public static Action0 of(MessageDetailActivity activity) {
    return new MessageDetailLoadingAction(activity);
  }

  private static Action0 create(MessageDetailActivity activity) {
    return new MessageDetailLoadingAction(activity);
  }

  @Override
  public void call() {
    activity.showDetailLoading();
  }
}
