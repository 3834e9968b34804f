/*
 * Handles the coupon screen's title back button by starting UserMoneyActivity; it does not call
 * finish on the coupon activity.
 */
package com.fendatix.dk.ui.old;

import android.view.View;

import com.fendatix.dk.ui.widget.TitleBackListener;

class UserCouponBackListener implements TitleBackListener {
    final UserCouponActivity activity;

    UserCouponBackListener(final UserCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick(final View view) {
        activity.startActivity(UserMoneyActivity.createIntent());
    }
}
