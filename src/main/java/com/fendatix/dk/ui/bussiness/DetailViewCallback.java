package com.fendatix.dk.ui.bussiness;

import android.view.View;

import com.fendatix.dk.ui.widget.TitleBackListener;

/**
 * Title back-button listener; each back click passes the detail activity and the view to
 * TimeRentDetailActivity.onBackClick.
 */
final class DetailViewCallback implements TitleBackListener {
    private final TimeRentDetailActivity activity;

    private DetailViewCallback(TimeRentDetailActivity activity) {
        this.activity = activity;
    }

    public static TitleBackListener create(TimeRentDetailActivity activity) {
        return new DetailViewCallback(activity);
    }
    
    @Override
    public void onBackClick(View view) {
        activity.onBackClick(view);
    }
}
