/*
 * Fills the view fields of a TimeRentDetailActivity from its inflated layout and wires its two
 * clickable views to the activity's onClick. bind looks up each id through the ButterKnife Finder,
 * casts the view to the field's type and stores it. tv_unit and btn_submit also get a debouncing
 * click listener that forwards to target.onClick. unbind nulls the same seventeen fields, so bind
 * must run before the activity reads any of them.
 */
package com.fendatix.dk.ui.bussiness;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fendatix.dk.ui.widget.CustomTitleView;
import com.sgcc.evs.ego.R;

/**
 * The bound T extends TimeRentDetailActivity so the binder can assign the activity's
 * package-private fields directly, which is why those fields cannot be private.
 */
public class TimeRentDetailActivity$$ViewBinder<T extends TimeRentDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws when the id is absent from the layout, and the quoted
        // description names the field in that error. castView then checks that the view matches
        // the field's declared type.
        target.mTitle = (CustomTitleView) finder.castView((View) finder.findRequiredView(source, R.id.view_title, "field 'mTitle'"), R.id.view_title, "field 'mTitle'");
        target.unitCarImg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.unit_car_img, "field 'unitCarImg'"), R.id.unit_car_img, "field 'unitCarImg'");
        target.checkoutCartype = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.checkout_cartype, "field 'checkoutCartype'"), R.id.checkout_cartype, "field 'checkoutCartype'");
        target.checkoutCarno = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.checkout_carno, "field 'checkoutCarno'"), R.id.checkout_carno, "field 'checkoutCarno'");
        target.tvEndurance = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_endurance, "field 'tvEndurance'"), R.id.tv_endurance, "field 'tvEndurance'");
        target.tvEle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_ele, "field 'tvEle'"), R.id.tv_ele, "field 'tvEle'");
        target.tvStartTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime'"), R.id.tv_start_time, "field 'tvStartTime'");
        target.tvStartHM = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_start_h_m, "field 'tvStartHM'"), R.id.tv_start_h_m, "field 'tvStartHM'");
        target.tvStartLocation = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_start_location, "field 'tvStartLocation'"), R.id.tv_start_location, "field 'tvStartLocation'");
        target.tvTotal = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_total, "field 'tvTotal'"), R.id.tv_total, "field 'tvTotal'");
        target.tvEndTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime'"), R.id.tv_end_time, "field 'tvEndTime'");
        target.tvEndHM = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_end_h_m, "field 'tvEndHM'"), R.id.tv_end_h_m, "field 'tvEndHM'");
        target.tvEndLocation = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_end_location, "field 'tvEndLocation'"), R.id.tv_end_location, "field 'tvEndLocation'");
        View tvUnit;
        // The raw View is kept in a local because it is needed twice: once for the field and once
        // for the listener. That is why the description names both the field and the onClick
        // method.
        tvUnit = (View) finder.findRequiredView(source, R.id.tv_unit, "field 'tvUnit' and method 'onClick'");
        target.tvUnit = (TextView) finder.castView(tvUnit, R.id.tv_unit, "field 'tvUnit'");
        ((View) tvUnit).setOnClickListener(
                new DebouncingOnClickListener() {
                    // ButterKnife's debouncing listener drops a second click that arrives before
                    // the first has been handled, so a quick double tap runs onClick once.
                    @Override
                    public void doClick(View view) {
                        target.onClick(view);
                    }
                });
        target.tvPerson = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_person, "field 'tvPerson'"), R.id.tv_person, "field 'tvPerson'");
        target.tvFree = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_free, "field 'tvFree'"), R.id.tv_free, "field 'tvFree'");
        View btnSubmit;
        // The view is cast to TextView, not Button, because the activity declares btnSubmit as a
        // TextView.
        btnSubmit = (View) finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
        target.btnSubmit = (TextView) finder.castView(btnSubmit, R.id.btn_submit, "field 'btnSubmit'");
        ((View) btnSubmit).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        target.onClick(view);
                    }
                });
    }

    @Override
    public void unbind(T target) {
        // Nulling each field drops the activity's references to the views after teardown. The
        // click listeners set in bind stay attached to the views themselves.
        target.mTitle = null;
        target.unitCarImg = null;
        target.checkoutCartype = null;
        target.checkoutCarno = null;
        target.tvEndurance = null;
        target.tvEle = null;
        target.tvStartTime = null;
        target.tvStartHM = null;
        target.tvStartLocation = null;
        target.tvTotal = null;
        target.tvEndTime = null;
        target.tvEndHM = null;
        target.tvEndLocation = null;
        target.tvUnit = null;
        target.tvPerson = null;
        target.tvFree = null;
        target.btnSubmit = null;
    }
}
