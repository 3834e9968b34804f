/*
 * Hooks the title-bar back button of the order screen to MyOrderActivity. The listener holds the
 * activity for its whole lifetime, so every back click reaches the same screen.
 */
package com.fendatix.dk.ui.mine;

import android.view.View;

import com.fendatix.dk.ui.widget.TitleBackListener;

/**
 * Title back button: closes the order screen through finishActivity.
 */
class MyOrderBackListener implements TitleBackListener {
  final MyOrderActivity activity;

  MyOrderBackListener(MyOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onBackClick(View view) {
    activity.finishActivity();
  }
}
