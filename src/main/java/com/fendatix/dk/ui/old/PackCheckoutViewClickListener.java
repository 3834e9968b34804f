package com.fendatix.dk.ui.old;

import android.view.View;

import com.fendatix.dk.ui.widget.TitleBackListener;

/**
 * Title-bar listener for the pack checkout screen; every click is handed to onBackClicked with
 * the clicked view.
 */
final class PackCheckoutViewClickListener implements TitleBackListener {
    private final BussinessPackCheckoutActivity activity;

    private PackCheckoutViewClickListener(BussinessPackCheckoutActivity activity) {
        this.activity = activity;
    }

    public static TitleBackListener of(BussinessPackCheckoutActivity activity) {
        return new PackCheckoutViewClickListener(activity);
    }

    @Override
    public void onBackClick(View view) {
        activity.onBackClicked(view);
    }
}
