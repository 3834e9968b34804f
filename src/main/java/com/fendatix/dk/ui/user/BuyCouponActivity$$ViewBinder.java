/*
 * Binds the activity's views and click handlers. bind finds each view in source by its resource
 * ID, casts it into the matching field of target, and attaches debounced click listeners that all
 * forward to target.onClick. unbind later clears the same fields. bind must run before the
 * activity reads any of these fields.
 */
package com.fendatix.dk.ui.user;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sgcc.evs.ego.R;

public class BuyCouponActivity$$ViewBinder<T extends BuyCouponActivity>
    implements ButterKnife.ViewBinder<T> {

  /**
   * findRequiredView fails with the given description when a view is absent, so a layout missing
   * any of these IDs fails here at bind time rather than later as a null field. The one local view
   * is reused for each lookup.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.view_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
    target.emptyLayout = finder.castView(view, R.id.empty_layout, "field 'emptyLayout'");
    view = finder.findRequiredView(source, R.id.empty_img, "field 'emptyImageView'");
    target.emptyImageView = finder.castView(view, R.id.empty_img, "field 'emptyImageView'");
    view = finder.findRequiredView(source, R.id.empty_text, "field 'emptyText'");
    target.emptyText = finder.castView(view, R.id.empty_text, "field 'emptyText'");
    view = finder.findRequiredView(source, R.id.layout_content, "field 'layoutContent'");
    target.layoutContent = finder.castView(view, R.id.layout_content, "field 'layoutContent'");
    view = finder.findRequiredView(source, R.id.txt_count_number, "field 'txtCount'");
    target.txtCount = finder.castView(view, R.id.txt_count_number, "field 'txtCount'");
    view = finder.findRequiredView(source, R.id.txt_item_name, "field 'txtItemName'");
    target.txtItemName = finder.castView(view, R.id.txt_item_name, "field 'txtItemName'");
    view = finder.findRequiredView(source, R.id.txt_item_price, "field 'txtItemPrice'");
    target.txtItemPrice = finder.castView(view, R.id.txt_item_price, "field 'txtItemPrice'");
    view = finder.findRequiredView(source, R.id.txt_item_total_fee, "field 'txtItemTotalFee'");
    target.txtItemTotalFee = finder.castView(view, R.id.txt_item_total_fee, "field 'txtItemTotalFee'");
    // layout_benefit is both stored in a field and wired to onClick, so its description names both
    // uses that break if the view is missing.
    view = finder.findRequiredView(source, R.id.layout_benefit, "field 'layoutBenefit' and method 'onClick'");
    target.layoutBenefit = finder.castView(view, R.id.layout_benefit, "field 'layoutBenefit'");
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous one
    // has been handled, so a quick double tap reaches target.onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.txt_title, "field 'txtTitle'");
    target.txtTitle = finder.castView(view, R.id.txt_title, "field 'txtTitle'");
    // The submit button and the two count buttons are only wired to onClick and never stored, so
    // unbind has no field to clear for them.
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.img_count_dec, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.img_count_add, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the field references are nulled here. The click listeners stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.mTitle = null;
    target.emptyLayout = null;
    target.emptyImageView = null;
    target.emptyText = null;
    target.layoutContent = null;
    target.txtCount = null;
    target.txtItemName = null;
    target.txtItemPrice = null;
    target.txtItemTotalFee = null;
    target.layoutBenefit = null;
    target.txtTitle = null;
  }
}
