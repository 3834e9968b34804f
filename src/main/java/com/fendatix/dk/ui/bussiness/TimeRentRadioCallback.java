package com.fendatix.dk.ui.bussiness;

import android.widget.RadioGroup;

import com.fendatix.dk.ui.widget.OnHourChangedListener;

/**
 * Ties one RadioGroup to the activity: each hour-change callback calls postDurationSelect with that
 * group. The constructor is private, so instances come from create.
 */
final class TimeRentRadioCallback implements OnHourChangedListener {
  private final TimeRentActivity activity;

  private final RadioGroup group;

  private TimeRentRadioCallback(TimeRentActivity activity, RadioGroup group) {
    this.activity = activity;
    this.group = group;
  }

  @Override
  public void onHourChanged() {
    activity.postDurationSelect(group);
  }

  public static OnHourChangedListener create(TimeRentActivity activity, RadioGroup group) {
    return new TimeRentRadioCallback(activity, group);
  }
}
