/*
 * Connects the recharge screen's title-bar back button to RechargeNewActivity. The result is set
 * before finishActivity, so the calling screen receives it when this one closes.
 */
package com.fendatix.dk.ui.mine;

import android.app.Activity;
import android.view.View;

import com.fendatix.dk.ui.widget.TitleBackListener;

class RechargeNewBackListener implements TitleBackListener {
    final RechargeNewActivity activity;

    RechargeNewBackListener(RechargeNewActivity activity) {
        this.activity = activity;
    }

    /**
     * Back in the title bar always reports RESULT_OK, even when no recharge took place.
     */
    @Override
    public void onBackClick(View view) {
        activity.setResult(Activity.RESULT_OK);
        activity.finishActivity();
    }
}
