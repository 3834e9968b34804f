/*
 * Implements TitleBackListener by forwarding each back-button click, with its clicked view, to
 * ApprovalDetailActivity.goBack.
 */
package com.fendatix.dk.ui.home;

import android.view.View;

import com.fendatix.dk.ui.widget.TitleBackListener;

final class ApprovalDetailViewListener implements TitleBackListener {
  private final ApprovalDetailActivity activity;

  private ApprovalDetailViewListener(ApprovalDetailActivity activity) {
    this.activity = activity;
  }

  public static TitleBackListener of(ApprovalDetailActivity activity) {
    // Each call to of returns a new instance bound to the given activity; nothing is cached or
    // shared.
    return new ApprovalDetailViewListener(activity);
  }

  private static TitleBackListener create(ApprovalDetailActivity activity) {
    return new ApprovalDetailViewListener(activity);
  }

  @Override
  public void onBackClick(View view) {
    activity.goBack(view);
  }
}
