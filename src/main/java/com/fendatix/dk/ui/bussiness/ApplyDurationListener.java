/*
 * Instances come only from create, because the constructor is private, and are returned as the
 * plain OnMinuteChangedListener interface.
 */
package com.fendatix.dk.ui.bussiness;

import android.widget.RadioGroup;

import com.fendatix.dk.ui.widget.OnMinuteChangedListener;

/**
 * Minute-change listener; every change passes the activity and the radio group fixed at creation
 * to TimeRentActivity.postApplyDuration.
 */
final class ApplyDurationListener implements OnMinuteChangedListener {
    private final TimeRentActivity activity;
    /**
     * Fixed at construction, so each listener stays tied to one group; a different group needs a
     * new listener from create.
     */
    private final RadioGroup group;

    private ApplyDurationListener(TimeRentActivity activity, RadioGroup group) {
        this.activity = activity;
        this.group = group;
    }

    public static OnMinuteChangedListener create(TimeRentActivity activity, RadioGroup group) {
        return new ApplyDurationListener(activity, group);
    }
    
    @Override
    public void onMinuteChanged() {
        activity.postApplyDuration(group);
    }
}
