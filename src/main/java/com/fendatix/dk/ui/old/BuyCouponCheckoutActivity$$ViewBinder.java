/*
 * Connects BuyCouponCheckoutActivity to its layout. bind finds each required view by resource id
 * in the source and casts it into the matching activity field. It also gives the submit button and
 * the two payment rows debouncing click listeners that forward to the activity's onClick. unbind
 * later clears the same ten fields, so it is meant to follow bind and leaves the click listeners
 * on the views.
 */
package com.fendatix.dk.ui.old;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.sgcc.evs.ego.R;

/**
 * Typed on T so any subclass of the activity can be bound; it writes the activity's
 * package-private fields directly, which only works from the same package.
 */
public class BuyCouponCheckoutActivity$$ViewBinder<T extends BuyCouponCheckoutActivity> implements ViewBinder<T> {

    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given description when the id is absent from the layout,
        // so a layout lacking any of these ids ends binding at that point instead of leaving a
        // null field.
        view = (View) finder.findRequiredView(source, R.id.view_title, "field 'mTitle'");
        target.mTitle = finder.castView(view, R.id.view_title, "field 'mTitle'");
        view = (View) finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
        target.emptyLayout = finder.castView(view, R.id.empty_layout, "field 'emptyLayout'");
        view = (View) finder.findRequiredView(source, R.id.empty_img, "field 'emptyImageView'");
        target.emptyImageView = finder.castView(view, R.id.empty_img, "field 'emptyImageView'");
        view = (View) finder.findRequiredView(source, R.id.empty_text, "field 'emptyText'");
        target.emptyText = finder.castView(view, R.id.empty_text, "field 'emptyText'");
        view = (View) finder.findRequiredView(source, R.id.layout_content, "field 'layoutContent'");
        target.layoutContent = finder.castView(view, R.id.layout_content, "field 'layoutContent'");
        view = (View) finder.findRequiredView(source, R.id.txt_item_name, "field 'txtItemName'");
        target.txtItemName = finder.castView(view, R.id.txt_item_name, "field 'txtItemName'");
        view = (View) finder.findRequiredView(source, R.id.txt_item_total_fee, "field 'txtItemTotalFee'");
        target.txtItemTotalFee = finder.castView(view, R.id.txt_item_total_fee, "field 'txtItemTotalFee'");
        // The subtitle id feeds txtMoney, which the activity later fills with the member's
        // balance.
        view = (View) finder.findRequiredView(source, R.id.subtitle, "field 'txtMoney'");
        target.txtMoney = finder.castView(view, R.id.subtitle, "field 'txtMoney'");
        view = (View) finder.findRequiredView(source, R.id.layout_acount_icon, "field 'acountIcon'");
        target.acountIcon = finder.castView(view, R.id.layout_acount_icon, "field 'acountIcon'");
        view = (View) finder.findRequiredView(source, R.id.layout_alipay_icon, "field 'alipayIcon'");
        target.alipayIcon = finder.castView(view, R.id.layout_alipay_icon, "field 'alipayIcon'");
        // The three clickable views are not stored in fields; they are reachable only through
        // their listeners, and all three call the same onClick, which tells them apart by view id.
        view = (View) finder.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
        // The debouncing listener ignores a further click arriving before the previous one has
        // been handled, so a quick double tap on submit produces one onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.layout_acount, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.layout_alipay, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the ten view fields are cleared; the listeners attached in bind remain on the
        // views.
        target.mTitle = null;
        target.emptyLayout = null;
        target.emptyImageView = null;
        target.emptyText = null;
        target.layoutContent = null;
        target.txtItemName = null;
        target.txtItemTotalFee = null;
        target.txtMoney = null;
        target.acountIcon = null;
        target.alipayIcon = null;
    }
}
