/*
 * Binds the MessageListActivity fields to its layout by id: the title view, the three tab
 * RadioButtons and the top spacer view. unbind later nulls the same five fields.
 */
package com.fendatix.dk.ui.home;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.sgcc.evs.ego.R;

public class MessageListActivity$$ViewBinder<T extends com.fendatix.dk.ui.home.MessageListActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.view_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.tab_message_approval, "field 'btnApproval'");
    target.btnApproval = finder.castView(view, R.id.tab_message_approval, "field 'btnApproval'");
    view = finder.findRequiredView(source, R.id.tab_message_broadcast, "field 'btnBroadcast'");
    target.btnBroadcast = finder.castView(view, R.id.tab_message_broadcast, "field 'btnBroadcast'");
    view = finder.findRequiredView(source, R.id.tab_message_system, "field 'btnSystem'");
    target.btnSystem = finder.castView(view, R.id.tab_message_system, "field 'btnSystem'");
    // view_top is declared as a plain View, so the found view is assigned directly with no
    // castView step.
    view = finder.findRequiredView(source, R.id.view_top, "field 'view_top'");
    target.view_top = view;
  }

  /**
   * Nulls the same five fields that bind assigned, so the activity no longer references them.
   */
  @Override
  public void unbind(T target) {
    target.mTitle = null;
    target.btnApproval = null;
    target.btnBroadcast = null;
    target.btnSystem = null;
    target.view_top = null;
  }
}
