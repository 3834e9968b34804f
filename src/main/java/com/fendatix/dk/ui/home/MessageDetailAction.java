package com.fendatix.dk.ui.home;

import rx.functions.Action0;

/**
 * Action0 that only calls activity.reload, keeping the activity reachable while the action is
 * held.
 */
final class MessageDetailAction implements Action0 {
  private final MessageDetailActivity activity;

  private MessageDetailAction(MessageDetailActivity activity) {
    this.activity = activity;
  }

  public static Action0 of(MessageDetailActivity activity) {
    return new MessageDetailAction(activity);
  }

  private static Action0 create(MessageDetailActivity activity) {
    return new MessageDetailAction(activity);
  }

  @Override
  public void call() {
    activity.reload();
  }
}
