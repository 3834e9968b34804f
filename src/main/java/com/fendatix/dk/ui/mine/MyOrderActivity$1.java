package com.fendatix.dk.ui.mine;

import android.view.View;

import com.fendatix.dk.ui.widget.TitleBackListener;

/**
 * Title back button: closes the order screen through finishActivity.
 */
class MyOrderActivity$1 implements TitleBackListener {
  final MyOrderActivity activity;

  MyOrderActivity$1(MyOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onBackClick(View view) {
    activity.finishActivity();
  }
}
