/*
 * Runnable that calls refreshStartPicker on the given activity, on whatever thread runs it.
 * Instances come only from create.
 */
package com.fendatix.dk.ui.bussiness;

final class TimeRentDataTask implements Runnable {
  private final TimeRentActivity activity;

  private TimeRentDataTask(TimeRentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.refreshStartPicker();
  }

  public static Runnable create(TimeRentActivity activity) {
    return new TimeRentDataTask(activity);
  }
}
