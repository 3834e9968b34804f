package com.fendatix.dk.ui.bussiness;

import android.widget.RadioGroup;

import com.fendatix.dk.ui.widget.OnDateChangedListener;

/**
 * Ties one RadioGroup to the activity: each onDateChanged calls postDurationSync with that group. The
 * constructor is private, so instances come from create.
 */
final class TimeRentRadioAction implements OnDateChangedListener {
  private final TimeRentActivity activity;

  private final RadioGroup group;

  private TimeRentRadioAction(TimeRentActivity activity, RadioGroup group) {
    this.activity = activity;
    this.group = group;
  }

  @Override
  public void onDateChanged() {
    activity.postDurationSync(group);
  }

  public static OnDateChangedListener create(TimeRentActivity activity, RadioGroup group) {
    return new TimeRentRadioAction(activity, group);
  }
}
