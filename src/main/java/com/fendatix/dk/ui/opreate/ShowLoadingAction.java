/*
 * Action0 that remoteOperate passes to doOnSubscribe; it shows the activity's loading dialog when
 * a command request is subscribed.
 */
package com.fendatix.dk.ui.opreate;

import rx.functions.Action0;

/**
 * Show loading for operate car.
 */
final class ShowLoadingAction implements Action0 {
  private final OperateActivity activity;

  private ShowLoadingAction(OperateActivity activity) {
    this.activity = activity;
  }

  public static Action0 create(OperateActivity activity) {
    return new ShowLoadingAction(activity);
  }

  @Override public void call() {
    activity.showLoadingForOperate();
  }
}
