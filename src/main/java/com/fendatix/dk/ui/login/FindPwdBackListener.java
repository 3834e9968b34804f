/*
 * Handles the title bar's back press for FindPwdActivity; the view argument is ignored, and every
 * press goes to the activity's finishActivity.
 */
package com.fendatix.dk.ui.login;

import android.view.View;

import com.fendatix.dk.ui.widget.TitleBackListener;

class FindPwdBackListener implements TitleBackListener {
    final FindPwdActivity activity;

    FindPwdBackListener(FindPwdActivity activity) {
        this.activity = activity;
    }

    @Override // com.fendatix.dk.ui.widget.TitleBackListener
    public void onBackClick(View view) {
        // Back arrow in the title bar. It calls finishActivity and sets no result.
        this.activity.finishActivity();
    }
}
