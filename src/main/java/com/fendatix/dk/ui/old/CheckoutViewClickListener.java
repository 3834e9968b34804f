/*
 * Adapts the checkout activity to TitleBackListener, handing each back click and its view to the
 * activity's onBackClick.
 */
package com.fendatix.dk.ui.old;

import android.view.View;

import com.fendatix.dk.ui.widget.TitleBackListener;

final class CheckoutViewClickListener implements TitleBackListener {
    private final BussinessCheckoutActivity activity;

    private CheckoutViewClickListener(BussinessCheckoutActivity activity) {
        this.activity = activity;
    }

    /**
     * Each call builds a new listener that holds the activity.
     */
    public static TitleBackListener of(BussinessCheckoutActivity activity) {
        return new CheckoutViewClickListener(activity);
    }

    @Override
    public void onBackClick(View view) {
        activity.onBackClick(view);
    }
}
