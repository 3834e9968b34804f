/*
 * Action0 that searchVehicle passes to doOnSubscribe; it shows the activity's loading dialog when
 * the location request is subscribed.
 */
package com.fendatix.dk.ui.opreate;

import rx.functions.Action0;

/**
 * Show loading for search car.
 */
final class SearchLoadingAction implements Action0 {
  private final OperateActivity activity;

  private SearchLoadingAction(OperateActivity activity) {
    this.activity = activity;
  }

  public static Action0 create(OperateActivity activity) {
    return new SearchLoadingAction(activity);
  }


  @Override public void call() {
    activity.showLoadingForSearch();
  }
}
