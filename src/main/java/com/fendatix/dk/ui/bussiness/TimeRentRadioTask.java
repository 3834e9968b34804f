package com.fendatix.dk.ui.bussiness;

import android.widget.RadioGroup;

/**
 * Captures one RadioGroup so that a deferred run still calls applyDuration with that same
 * group.
 */
final class TimeRentRadioTask implements Runnable {
  private final TimeRentActivity activity;

  private final RadioGroup group;

  private TimeRentRadioTask(TimeRentActivity activity, RadioGroup group) {
    this.activity = activity;
    this.group = group;
  }

  @Override
  public void run() {
    activity.applyDuration(group);
  }

  public static Runnable create(TimeRentActivity activity, RadioGroup group) {
    return new TimeRentRadioTask(activity, group);
  }
}
