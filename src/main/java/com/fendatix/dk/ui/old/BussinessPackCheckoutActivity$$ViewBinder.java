/*
 * Connects BussinessPackCheckoutActivity's view fields and submit button to its layout through
 * ButterKnife. bind looks up each id in source, casts the view to the field's type and stores it,
 * then routes btn_submit clicks to target.onClick; unbind clears those fields again. Every lookup
 * is required, so bind must run only after the layout is set.
 */
package com.fendatix.dk.ui.old;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.sgcc.evs.ego.R;

public class BussinessPackCheckoutActivity$$ViewBinder<T extends com.fendatix.dk.ui.old.BussinessPackCheckoutActivity> implements ViewBinder<T> {
    /**
     * source is whatever holds the views, here the activity itself; each description string only
     * names the member in the error raised when a view is missing or has the wrong type.
     */
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.view_title, "field 'mTitle'");
        target.mTitle = finder.castView(view, R.id.view_title, "field 'mTitle'");
        view = finder.findRequiredView(source, R.id.checkout_cartype, "field 'txtCartype'");
        target.txtCartype = finder.castView(view, R.id.checkout_cartype, "field 'txtCartype'");
        view = finder.findRequiredView(source, R.id.checkout_carno, "field 'txtCarno'");
        target.txtCarno = finder.castView(view, R.id.checkout_carno, "field 'txtCarno'");
        view = finder.findRequiredView(source, R.id.layout_pack_time1, "field 'layoutPackTime1'");
        target.layoutPackTime1 = finder.castView(view, R.id.layout_pack_time1, "field 'layoutPackTime1'");
        view = finder.findRequiredView(source, R.id.txt_pack_time1, "field 'txtPackTime1'");
        target.txtPackTime1 = finder.castView(view, R.id.txt_pack_time1, "field 'txtPackTime1'");
        view = finder.findRequiredView(source, R.id.layout_pack_time2, "field 'layoutPackTime2'");
        target.layoutPackTime2 = finder.castView(view, R.id.layout_pack_time2, "field 'layoutPackTime2'");
        view = finder.findRequiredView(source, R.id.txt_pack_time2, "field 'txtPackTime2'");
        target.txtPackTime2 = finder.castView(view, R.id.txt_pack_time2, "field 'txtPackTime2'");
        view = finder.findRequiredView(source, R.id.txt_pack_name, "field 'txtPackName'");
        target.txtPackName = finder.castView(view, R.id.txt_pack_name, "field 'txtPackName'");
        view = finder.findRequiredView(source, R.id.txt_pack_time, "field 'txtPackTime'");
        target.txtPackTime = finder.castView(view, R.id.txt_pack_time, "field 'txtPackTime'");
        view = finder.findRequiredView(source, R.id.checkout_fee, "field 'checkFee'");
        target.checkFee = finder.castView(view, R.id.checkout_fee, "field 'checkFee'");
        view = finder.findRequiredView(source, R.id.wrap_layout, "field 'layoutWrap'");
        target.layoutWrap = finder.castView(view, R.id.wrap_layout, "field 'layoutWrap'");
        view = finder.findRequiredView(source, R.id.layout_outlets, "field 'layoutOutlets'");
        target.layoutOutlets = finder.castView(view, R.id.layout_outlets, "field 'layoutOutlets'");
        view = finder.findRequiredView(source, R.id.checkout_take_outlets, "field 'takeOutlets'");
        target.takeOutlets = finder.castView(view, R.id.checkout_take_outlets, "field 'takeOutlets'");
        view = finder.findRequiredView(source, R.id.checkout_ret_outlets, "field 'retOutlets'");
        target.retOutlets = finder.castView(view, R.id.checkout_ret_outlets, "field 'retOutlets'");
        view = finder.findRequiredView(source, R.id.unit_car_outlets, "field 'txtOutltes'");
        target.txtOutltes = finder.castView(view, R.id.unit_car_outlets, "field 'txtOutltes'");
        // view_top is declared as a plain View, so the found view is stored without castView.
        view = finder.findRequiredView(source, R.id.view_top, "field 'view_top'");
        target.view_top = view;
        // The description says method because this lookup exists only to attach the click handler;
        // no field keeps the button.
        view = finder.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
        // DebouncingOnClickListener ignores further clicks until its re-enable step, posted to the
        // view, has run, so a quick double tap reaches target.onClick once.
        view.setOnClickListener(
            new DebouncingOnClickListener() {
              @Override public void doClick(
                  View clickedView
              ) {
                // clickedView is the submit button, so the switch in onClick sends it on to
                // submitOrder.
                target.onClick(clickedView);
              }
            });
    }

    /**
     * Only the bound fields are nulled; the listener set on btn_submit stays attached, holding
     * target, for as long as that view lives.
     */
    @Override public void unbind(T target) {
        target.mTitle = null;
        target.txtCartype = null;
        target.txtCarno = null;
        target.layoutPackTime1 = null;
        target.txtPackTime1 = null;
        target.layoutPackTime2 = null;
        target.txtPackTime2 = null;
        target.txtPackName = null;
        target.txtPackTime = null;
        target.checkFee = null;
        target.layoutWrap = null;
        target.layoutOutlets = null;
        target.takeOutlets = null;
        target.retOutlets = null;
        target.txtOutltes = null;
        target.view_top = null;
    }
}
