package com.fendatix.dk.ui.user;

import android.view.View;

/**
 * Forwards every click to AddAddressActivity.onDefaultDialogCancel and holds the activity for the
 * listener's lifetime.
 */
final class AddAddressClickListener implements View.OnClickListener { private final AddAddressActivity activity;

  private AddAddressClickListener(AddAddressActivity activity) {
      this.activity = activity;
    }

  public static View.OnClickListener of(AddAddressActivity activity) {
    return new AddAddressClickListener(activity);
  }

  @Override public void onClick(View view) {
      activity.onDefaultDialogCancel(view);
    }
}
