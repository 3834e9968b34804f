/*
 * Wraps MemberInfoEditCommonActivity.showLoading as a no-argument RxJava Action0, so a chain
 * triggers the activity's loading display wherever this action is attached.
 */
package com.fendatix.dk.ui.home;

import rx.functions.Action0;

final class MemberInfoEditAction implements Action0 {
  private final MemberInfoEditCommonActivity activity;

  private MemberInfoEditAction(MemberInfoEditCommonActivity activity) {
    this.activity = activity;
  }

  public static Action0 of(MemberInfoEditCommonActivity activity) {
    return new MemberInfoEditAction(activity);
  }

  private static Action0 create(MemberInfoEditCommonActivity activity) {
    return new MemberInfoEditAction(activity);
  }

  @Override
  public void call() {
    activity.showLoading();
  }
}
