/*
 * Adapts the widget's date-changed callback to TimeRentActivity. create binds one activity, and
 * since onDateChanged has no parameters, postStartPickerRefresh receives nothing about which date
 * was chosen.
 */
package com.fendatix.dk.ui.bussiness;

import com.fendatix.dk.ui.widget.OnDateChangedListener;

/**
 * Date-change listener; every date change asks the activity to refresh the start picker through
 * postStartPickerRefresh.
 */
final class StartPickerRefreshListener implements OnDateChangedListener {
    private final TimeRentActivity activity;

    private StartPickerRefreshListener(TimeRentActivity activity) {
        this.activity = activity;
    }

    public static OnDateChangedListener create(TimeRentActivity activity) {
        return new StartPickerRefreshListener(activity);
    }
    
    @Override
    public void onDateChanged() {
        activity.postStartPickerRefresh();
    }
}
