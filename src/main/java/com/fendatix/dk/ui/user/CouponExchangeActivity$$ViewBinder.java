/*
 * Butter Knife binder for the coupon exchange screen: it looks up the title bar, the card-number
 * and validation-code inputs and the top view, and wires the submit button's clicks to the
 * activity's onClick.
 */
package com.fendatix.dk.ui.user;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.sgcc.evs.ego.R;

public class CouponExchangeActivity$$ViewBinder<T extends CouponExchangeActivity> implements ViewBinder<T> {
	@Override public void bind(final Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.view_title, "field 'mTitle'");
		target.mTitle = finder.castView(view, R.id.view_title, "field 'mTitle'");
		view = finder.findRequiredView(source, R.id.edit_coupon_number, "field 'txtCouponNumber'");
		target.txtCouponNumber = finder.castView(view, R.id.edit_coupon_number, "field 'txtCouponNumber'");
		view = finder.findRequiredView(source, R.id.edit_valid_code, "field 'txtValidCode'");
		target.txtValidCode = finder.castView(view, R.id.edit_valid_code, "field 'txtValidCode'");
		view = finder.findRequiredView(source, R.id.view_top, "field 'view_top'");
		target.view_top = view;
		view = finder.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
		view.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				// Every click on btn_submit is forwarded with the clicked view, which onClick then
				// switches on by id.
				target.onClick(v);
			}
		});
	}

	/**
	 * Nulls the four field references so the activity no longer holds its views after unbinding.
	 */
	@Override public void unbind(T target) {
		target.mTitle = null;
		target.txtCouponNumber = null;
		target.txtValidCode = null;
		target.view_top = null;
	}
}
