/*
 * Forwards every click to AddAddressActivity.onSaveClick with the clicked view, and keeps the
 * activity for the listener's lifetime. Instances come only from of.
 */
package com.fendatix.dk.ui.user;

import android.view.View;

final class AddAddressSaveListener implements View.OnClickListener { private final AddAddressActivity activity;

  private AddAddressSaveListener(AddAddressActivity activity) {
      this.activity = activity;
    }

  public static View.OnClickListener of(AddAddressActivity activity) {
    return new AddAddressSaveListener(activity);
  }

  @Override public void onClick(View view) {
      activity.onSaveClick(view);
    }
}
