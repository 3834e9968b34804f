/*
 * Handles the title bar's back press for ChooseVaildTypeActivity; the view argument is ignored,
 * and each press calls the activity's finishActivity again.
 */
package com.fendatix.dk.ui.login;

import android.view.View;

import com.fendatix.dk.ui.widget.TitleBackListener;

class ChooseValidTypeBackListener implements TitleBackListener {
    final ChooseVaildTypeActivity activity;

    ChooseValidTypeBackListener(ChooseVaildTypeActivity activity) {
        this.activity = activity;
    }

    @Override // com.fendatix.dk.ui.widget.TitleBackListener
    public void onBackClick(View view) {
        // Back arrow in the title bar. It calls finishActivity and sets no result.
        this.activity.finishActivity();
    }
}
