/*
 * Forwards every list item click to the activity's onResultItemClick, passing all four arguments
 * unchanged; that method then opens the detail screen for the chosen car. Instances come only from
 * create, because the constructor is private.
 */
package com.fendatix.dk.ui.bussiness;

import android.view.View;
import android.widget.AdapterView;

final class SearchResultItemClickListener implements AdapterView.OnItemClickListener {
  private final TimeRentSearchResultActivity activity;

  private SearchResultItemClickListener(TimeRentSearchResultActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView parent, View view, int position, long id) {
    activity.onResultItemClick(parent, view, position, id);
  }

  public static AdapterView.OnItemClickListener create(TimeRentSearchResultActivity activity) {
    return new SearchResultItemClickListener(activity);
  }
}
