/*
 * Routes each click to UserMoneyActivity.submitRefund with the clicked view; of creates a fresh
 * listener that holds the activity on every call.
 */
package com.fendatix.dk.ui.old;

import android.view.View;

final class UserMoneyViewClickListener implements View.OnClickListener {
    private final UserMoneyActivity activity;

    private UserMoneyViewClickListener(UserMoneyActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener of(UserMoneyActivity activity) {
        return new UserMoneyViewClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        activity.submitRefund(view);
    }
}
