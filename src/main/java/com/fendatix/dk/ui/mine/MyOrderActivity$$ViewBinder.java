/*
 * Binds MyOrderActivity's title view and its two tab radio buttons by id. The finder is used for
 * each lookup, so a missing view fails during binding rather than later, and unbind clears the
 * three fields again.
 */
package com.fendatix.dk.ui.mine;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.sgcc.evs.ego.R;

public class MyOrderActivity$$ViewBinder<T extends MyOrderActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    target.mTitle = finder.castView(finder.findRequiredView(source, R.id.view_title, "field 'mTitle'"), R.id.view_title, "field 'mTitle'");
    target.btnUnit = finder.castView(finder.findRequiredView(source, R.id.tab_message_approval, "field 'btnUnit'"), R.id.tab_message_approval, "field 'btnUnit'");
    target.btnPerson = finder.castView(finder.findRequiredView(source, R.id.tab_message_system, "field 'btnPerson'"), R.id.tab_message_system, "field 'btnPerson'");
  }

  @Override
  public void unbind(T target) {
    target.mTitle = null;
    target.btnUnit = null;
    target.btnPerson = null;
  }
}
