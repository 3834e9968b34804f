/*
 * Wraps MessageDetailHandler.reload as an RxJava Action0 that a dismiss chain can run.
 */
package com.fendatix.dk.ui.home;

import rx.functions.Action0;

/**
 * Action0 that only calls owner.reload, keeping the MessageDetailHandler owner reachable while
 * held.
 */
final class MessageDetailDismissAction implements Action0 {
  private final MessageDetailHandler owner;

  private MessageDetailDismissAction(MessageDetailHandler owner) {
    this.owner = owner;
  }

  /**
   * Each call builds a fresh instance; the handler passed in is held until the action is released.
   */
  public static Action0 of(MessageDetailHandler owner) {
    return new MessageDetailDismissAction(owner);
  }

  private static Action0 create(MessageDetailHandler owner) {
    return new MessageDetailDismissAction(owner);
  }

  @Override
  public void call() {
    owner.reload();
  }
}
