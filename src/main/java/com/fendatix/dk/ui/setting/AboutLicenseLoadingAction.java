/*
 * Turns SettingAboutClickListener.showLicenseLoading into an RxJava Action0, built through of(),
 * which goes by way of the private create().
 */
package com.fendatix.dk.ui.setting;

/**
 * Forwards call() to the listener's showLicenseLoading; instances are built only through of().
 */
final class AboutLicenseLoadingAction implements rx.functions.Action0 {

  private final SettingAboutClickListener activity;

  private AboutLicenseLoadingAction(SettingAboutClickListener activity) {
    this.activity = activity;
  }

  /**
   * Every call yields a new action and nothing is cached, so two calls with the same listener give
   * two distinct objects.
   */
  public static rx.functions.Action0 of(SettingAboutClickListener activity) {
    return create(activity);
  }

  private static rx.functions.Action0 create(SettingAboutClickListener listener) {
      return new AboutLicenseLoadingAction(listener);
  }

  @Override
  public void call() {
    activity.showLicenseLoading();
  }
}
