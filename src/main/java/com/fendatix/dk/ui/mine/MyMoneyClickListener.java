/*
 * Forwards each click, along with the clicked view, to MyMoneyActivity.submitRefund; instances
 * come only from create, because the constructor is private.
 */
package com.fendatix.dk.ui.mine;

import android.view.View;

final class MyMoneyClickListener implements View.OnClickListener {

    private final MyMoneyActivity activity;

    private MyMoneyClickListener(MyMoneyActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(MyMoneyActivity activity) {
        return new MyMoneyClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        activity.submitRefund(view);
    }
}
