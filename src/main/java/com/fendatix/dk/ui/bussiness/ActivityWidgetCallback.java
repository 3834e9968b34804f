package com.fendatix.dk.ui.bussiness;

import com.fendatix.dk.ui.widget.OnDateChangedListener;

/**
 * Date-change listener; every date change asks the activity to refresh the start picker through
 * postStartPickerRefresh.
 */
final class ActivityWidgetCallback implements OnDateChangedListener {
    private final TimeRentActivity activity;

    private ActivityWidgetCallback(TimeRentActivity activity) {
        this.activity = activity;
    }

    public static OnDateChangedListener create(TimeRentActivity activity) {
        return new ActivityWidgetCallback(activity);
    }
    
    @Override
    public void onDateChanged() {
        activity.postStartPickerRefresh();
    }
}
