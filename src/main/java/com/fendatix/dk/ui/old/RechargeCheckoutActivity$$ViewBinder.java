/*
 * Butterknife binder for RechargeCheckoutActivity. bind casts the title, fee text and Alipay icon
 * into the target's fields. It also attaches debouncing click listeners to the submit button and
 * the Alipay row, both forwarding to the same onClick, which tells them apart by view id. Those
 * two views are looked up only to receive listeners, so unbind clears just the three stored
 * fields.
 */
package com.fendatix.dk.ui.old;

import android.view.View;

import com.sgcc.evs.ego.R;

public class RechargeCheckoutActivity$$ViewBinder<T extends com.fendatix.dk.ui.old.RechargeCheckoutActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.view_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.txt_item_total_fee, "field 'txtItemTotalFee'");
    target.txtItemTotalFee = finder.castView(view, R.id.txt_item_total_fee, "field 'txtItemTotalFee'");
    view = finder.findRequiredView(source, R.id.layout_alipay_icon, "field 'alipayIcon'");
    target.alipayIcon = finder.castView(view, R.id.layout_alipay_icon, "field 'alipayIcon'");
    // The submit button is required but has no field, so the view is used only to attach its
    // listener.
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View v
      ) {
        target.onClick(v);
      }
    });
    // Clicks on the Alipay row go through the same onClick and are dispatched on
    // R.id.layout_alipay.
    view = finder.findRequiredView(source, R.id.layout_alipay, "method 'onClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View v
      ) {
        target.onClick(v);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mTitle = null;
    target.txtItemTotalFee = null;
    target.alipayIcon = null;
  }
}
