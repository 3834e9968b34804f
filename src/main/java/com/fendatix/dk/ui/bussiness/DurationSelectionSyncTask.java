/*
 * Defers a duration sync as a Runnable, so it can be queued and run later; create fixes the
 * activity and the radio group, and each run repeats the same call with that group.
 */
package com.fendatix.dk.ui.bussiness;

import android.widget.RadioGroup;

/**
 * Runnable that, when run, hands the captured activity and radio group to
 * TimeRentActivity.syncDurationSelection.
 */
final class DurationSelectionSyncTask implements Runnable {
    private final TimeRentActivity activity;
    private final RadioGroup group;

    private DurationSelectionSyncTask(TimeRentActivity activity, RadioGroup group) {
        this.activity = activity;
        this.group = group;
    }

    public static Runnable create(TimeRentActivity activity, RadioGroup group) {
        return new DurationSelectionSyncTask(activity, group);
    }
    
    @Override
    public void run() {
    	activity.syncDurationSelection(group);
    }
}
