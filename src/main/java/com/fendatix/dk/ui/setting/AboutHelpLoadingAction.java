/*
 * Adapts SettingAboutClickListener.showHelpLoading to RxJava's Action0; the public of() hands off
 * to the private create(), which calls the private constructor.
 */
package com.fendatix.dk.ui.setting;

/**
 * Forwards call() to the listener's showHelpLoading; instances are built only through of().
 */
final class AboutHelpLoadingAction implements rx.functions.Action0 {

  /**
   * Holds a SettingAboutClickListener despite the field's name, and is final, so one action always
   * targets the listener it was built with.
   */
  private final SettingAboutClickListener activity;

  private AboutHelpLoadingAction(SettingAboutClickListener activity) {
    this.activity = activity;
  }

  public static rx.functions.Action0 of(SettingAboutClickListener activity) {
    return create(activity);
  }

  private static rx.functions.Action0 create(SettingAboutClickListener listener) {
      return new AboutHelpLoadingAction(listener);
  }

  @Override
  public void call() {
    activity.showHelpLoading();
  }
}
