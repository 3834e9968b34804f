/*
 * Binds the view fields of BussinessCheckoutActivity to the views in its layout and wires three
 * click targets to the activity's onClick, following the ButterKnife ViewBinder contract. bind
 * looks up each id in source through finder, and unbind clears the fields again. Every lookup uses
 * findRequiredView, so a layout missing any of these ids makes bind throw, with the field named in
 * the message. The unit layout, the personal layout and the submit button all share onClick, which
 * must tell them apart by view id.
 */
package com.fendatix.dk.ui.old;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.sgcc.evs.ego.R;

/**
 * The generic bound lets bind assign the non-private fields of BussinessCheckoutActivity, or of a
 * subclass, directly.
 */
public class BussinessCheckoutActivity$$ViewBinder<T extends com.fendatix.dk.ui.old.BussinessCheckoutActivity> implements ViewBinder<T> {
    /**
     * target is final because the anonymous click listeners below capture it. Those listeners keep
     * a reference to the activity for as long as the views hold them.
     */
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        // view_top is stored as a plain View, so no castView step is needed.
        view = finder.findRequiredView(source, R.id.view_top, "field 'view_top'");
        target.view_top = view;
        view = finder.findRequiredView(source, R.id.view_title, "field 'mTitle'");
        // castView converts the view to the field's declared type. A mismatch throws an error that
        // carries the description given here instead of a bare ClassCastException.
        target.mTitle = finder.castView(view, R.id.view_title, "field 'mTitle'");
        view = finder.findRequiredView(source, R.id.checkout_cartype, "field 'txtCartype'");
        target.txtCartype = finder.castView(view, R.id.checkout_cartype, "field 'txtCartype'");
        view = finder.findRequiredView(source, R.id.checkout_carno, "field 'txtCarno'");
        target.txtCarno = finder.castView(view, R.id.checkout_carno, "field 'txtCarno'");
        view = finder.findRequiredView(source, R.id.checkout_start_date, "field 'txtStartDate'");
        target.txtStartDate = finder.castView(view, R.id.checkout_start_date, "field 'txtStartDate'");
        // The field and id names differ here: txtStartWeek binds txt_pack_time1, and txtFinishWeek
        // below binds txt_pack_time2.
        view = finder.findRequiredView(source, R.id.txt_pack_time1, "field 'txtStartWeek'");
        target.txtStartWeek = finder.castView(view, R.id.txt_pack_time1, "field 'txtStartWeek'");
        view = finder.findRequiredView(source, R.id.checkout_finish_date, "field 'txtFinishDate'");
        target.txtFinishDate = finder.castView(view, R.id.checkout_finish_date, "field 'txtFinishDate'");
        view = finder.findRequiredView(source, R.id.txt_pack_time2, "field 'txtFinishWeek'");
        target.txtFinishWeek = finder.castView(view, R.id.txt_pack_time2, "field 'txtFinishWeek'");
        view = finder.findRequiredView(source, R.id.checkout_option, "field 'spinnerOption'");
        target.spinnerOption = finder.castView(view, R.id.checkout_option, "field 'spinnerOption'");
        // The description names both the field and onClick, because this one view serves as a
        // bound field and as a click target.
        view = finder.findRequiredView(source, R.id.btn_unit, "field 'unitLayout' and method 'onClick'");
        target.unitLayout = finder.castView(view, R.id.btn_unit, "field 'unitLayout'");
        // DebouncingOnClickListener ignores clicks until its re-enable step has run on the main
        // thread, so a fast double tap reaches onClick only once.
        view.setOnClickListener(
            new DebouncingOnClickListener() {
              @Override public void doClick(
                  View clickedView
              ) {
                // clickedView is passed on so that onClick can branch on its id.
                target.onClick(clickedView);
              }
            });
        view = finder.findRequiredView(source, R.id.btn_unit_img, "field 'unitImg'");
        target.unitImg = finder.castView(view, R.id.btn_unit_img, "field 'unitImg'");
        view = finder.findRequiredView(source, R.id.btn_unit_text, "field 'unitText'");
        target.unitText = finder.castView(view, R.id.btn_unit_text, "field 'unitText'");
        // The personal layout gets the same debounced forwarding as the unit layout, so both reach
        // the same onClick.
        view = finder.findRequiredView(source, R.id.btn_personal, "field 'personalLayout' and method 'onClick'");
        target.personalLayout = finder.castView(view, R.id.btn_personal, "field 'personalLayout'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
              @Override public void doClick(
                  View clickedView
              ) {
                target.onClick(clickedView);
              }
            });
        view = finder.findRequiredView(source, R.id.btn_personal_img, "field 'personalImg'");
        target.personalImg = finder.castView(view, R.id.btn_personal_img, "field 'personalImg'");
        view = finder.findRequiredView(source, R.id.btn_personal_text, "field 'personalText'");
        target.personalText = finder.castView(view, R.id.btn_personal_text, "field 'personalText'");
        view = finder.findRequiredView(source, R.id.profile_view_title, "field 'profileViewTitle'");
        target.profileViewTitle = finder.castView(view, R.id.profile_view_title, "field 'profileViewTitle'");
        view = finder.findRequiredView(source, R.id.profile_view_content, "field 'profileViewContent'");
        target.profileViewContent = finder.castView(view, R.id.profile_view_content, "field 'profileViewContent'");
        view = finder.findRequiredView(source, R.id.checkout_fee, "field 'checkFee'");
        target.checkFee = finder.castView(view, R.id.checkout_fee, "field 'checkFee'");
        view = finder.findRequiredView(source, R.id.wrap_layout, "field 'layoutWrap'");
        target.layoutWrap = finder.castView(view, R.id.wrap_layout, "field 'layoutWrap'");
        view = finder.findRequiredView(source, R.id.layout_exchange, "field 'layoutExchange'");
        target.layoutExchange = finder.castView(view, R.id.layout_exchange, "field 'layoutExchange'");
        view = finder.findRequiredView(source, R.id.layout_outlets, "field 'layoutOutlets'");
        target.layoutOutlets = finder.castView(view, R.id.layout_outlets, "field 'layoutOutlets'");
        view = finder.findRequiredView(source, R.id.checkout_take_outlets, "field 'takeOutlets'");
        target.takeOutlets = finder.castView(view, R.id.checkout_take_outlets, "field 'takeOutlets'");
        view = finder.findRequiredView(source, R.id.checkout_ret_outlets, "field 'retOutlets'");
        target.retOutlets = finder.castView(view, R.id.checkout_ret_outlets, "field 'retOutlets'");
        view = finder.findRequiredView(source, R.id.unit_car_outlets, "field 'txtOutltes'");
        target.txtOutltes = finder.castView(view, R.id.unit_car_outlets, "field 'txtOutltes'");
        // btn_submit has no field and only a click handler, so onClick can reach it only through
        // the clickedView it receives.
        view = finder.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
              @Override public void doClick(
                  View clickedView
              ) {
                target.onClick(clickedView);
              }
            });
    }

    /**
     * unbind nulls every bound field so the activity no longer refers to the views. The click
     * listeners set in bind are not removed here.
     */
    @Override public void unbind(T target) {
        target.view_top = null;
        target.mTitle = null;
        target.txtCartype = null;
        target.txtCarno = null;
        target.txtStartDate = null;
        target.txtStartWeek = null;
        target.txtFinishDate = null;
        target.txtFinishWeek = null;
        target.spinnerOption = null;
        target.unitLayout = null;
        target.unitImg = null;
        target.unitText = null;
        target.personalLayout = null;
        target.personalImg = null;
        target.personalText = null;
        target.profileViewTitle = null;
        target.profileViewContent = null;
        target.checkFee = null;
        target.layoutWrap = null;
        target.layoutExchange = null;
        target.layoutOutlets = null;
        target.takeOutlets = null;
        target.retOutlets = null;
        target.txtOutltes = null;
    }
}
