/*
 * Handles the wallet screen's title back button by starting MainActivity from createIntentWithTab
 * with argument 3; it does not call finish on the wallet activity.
 */
package com.fendatix.dk.ui.old;

import android.view.View;

import com.fendatix.dk.ui.activity.MainActivity;
import com.fendatix.dk.ui.widget.TitleBackListener;

class UserMoneyBackListener implements TitleBackListener {
    final UserMoneyActivity activity;

    UserMoneyBackListener(final UserMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBackClick(final View view) {
        activity.startActivity(MainActivity.createIntentWithTab(3));
    }
}
