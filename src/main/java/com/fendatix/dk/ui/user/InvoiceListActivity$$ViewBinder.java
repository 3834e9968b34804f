/*
 * Binds InvoiceListActivity's title, help text and three tab radio buttons from the source view
 * tree into the target's fields, and routes help clicks to the target's onClick. unbind clears
 * those fields again.
 */
package com.fendatix.dk.ui.user;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.fendatix.dk.ui.widget.CustomTitleView;
import com.sgcc.evs.ego.R;

public class InvoiceListActivity$$ViewBinder<T extends InvoiceListActivity> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from the source, and the quoted text names
    // the field in the message.
    view = finder.findRequiredView(source, R.id.view_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.view_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.tv_help, "field 'tvHelp' and method 'onClick'");
    target.tvHelp = finder.castView(view, R.id.tv_help, "field 'tvHelp'");
    ((View)view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tab_message_approval, "field 'tabCheck'");
    target.tabCheck = finder.castView(view, R.id.tab_message_approval, "field 'tabCheck'");
    view = finder.findRequiredView(source, R.id.tab_message_system, "field 'tabMake'");
    target.tabMake = finder.castView(view, R.id.tab_message_system, "field 'tabMake'");
    view = finder.findRequiredView(source, R.id.tab_message_broadcast, "field 'tabOpen'");
    target.tabOpen = finder.castView(view, R.id.tab_message_broadcast, "field 'tabOpen'");
  }

  /**
   * Only the fields are cleared here. The help click listener set in bind stays on its view.
   */
  @Override public void unbind(T target) {
    target.mTitle = null;
    target.tvHelp = null;
    target.tabCheck = null;
    target.tabMake = null;
    target.tabOpen = null;
  }
}
