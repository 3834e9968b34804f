package com.fendatix.dk.ui.home;

import rx.functions.Action0;

/**
 * Action0 that only calls owner.reload, keeping the MessageDetailActivity$3 owner reachable while
 * held.
 */
final class MessageDetailDismissAction implements Action0 {
  private final MessageDetailActivity$3 owner;

  private MessageDetailDismissAction(MessageDetailActivity$3 owner) {
    this.owner = owner;
  }

  public static Action0 of(MessageDetailActivity$3 owner) {
    return new MessageDetailDismissAction(owner);
  }

  private static Action0 create(MessageDetailActivity$3 owner) {
    return new MessageDetailDismissAction(owner);
  }

  @Override
  public void call() {
    owner.reload();
  }
}
