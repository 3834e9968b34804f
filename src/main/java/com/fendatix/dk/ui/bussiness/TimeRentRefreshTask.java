package com.fendatix.dk.ui.bussiness;

/**
 * Calls refreshStartMinutes on whatever thread runs it. It holds the activity for as long as the task
 * is kept.
 */
final class TimeRentRefreshTask implements Runnable {
  private final TimeRentActivity activity;

  private TimeRentRefreshTask(TimeRentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.refreshStartMinutes();
  }

  public static Runnable create(TimeRentActivity activity) {
    return new TimeRentRefreshTask(activity);
  }
}
