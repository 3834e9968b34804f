/*
 * Adapts the widget's hour-changed callback to TimeRentActivity. create binds one activity, and
 * because onHourChanged carries no values, nothing about the new hour is passed on to
 * postStartMinuteRefresh.
 */
package com.fendatix.dk.ui.bussiness;

import com.fendatix.dk.ui.widget.OnHourChangedListener;

/**
 * Hour-change listener; every hour change calls postStartMinuteRefresh, so it refreshes the start
 * picker's minutes.
 */
final class StartMinuteRefreshListener implements OnHourChangedListener {
    private final TimeRentActivity activity;

    private StartMinuteRefreshListener(TimeRentActivity activity) {
        this.activity = activity;
    }

    public static OnHourChangedListener create(TimeRentActivity activity) {
        return new StartMinuteRefreshListener(activity);
    }
    
    @Override
    public void onHourChanged() {
        activity.postStartMinuteRefresh();
    }
}
