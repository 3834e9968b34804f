/*
 * Butter Knife binder for the invoice detail screen. bind looks up each required view in the
 * source by id, casts it to the field's declared type and stores it on the activity: the title
 * bar, two linear layouts and eleven text views, which showInvoiceDetail fills afterwards. unbind
 * nulls the same fourteen fields so the activity stops holding views. A missing id makes
 * findRequiredView fail with the quoted field name, and a view of the wrong type makes castView
 * fail the same way.
 */
package com.fendatix.dk.ui.user;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.sgcc.evs.ego.R;

public class InvoiceDetailActivity$$ViewBinder<T extends InvoiceDetailActivity> implements ViewBinder<T> {
	@Override public void bind(final Finder finder, final T target, Object source) {
		// One local is reused for each lookup; only the cast result is kept on the target.
		View view;
		view = finder.findRequiredView(source, R.id.view_title, "field 'mTitle'");
		target.mTitle = finder.castView(view, R.id.view_title, "field 'mTitle'");
		view = finder.findRequiredView(source, R.id.layout_viewTitle, "field 'layoutViewTitle'");
		target.layoutViewTitle = finder.castView(view, R.id.layout_viewTitle, "field 'layoutViewTitle'");
		view = finder.findRequiredView(source, R.id.tv_id, "field 'tvId'");
		target.tvId = finder.castView(view, R.id.tv_id, "field 'tvId'");
		view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
		target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
		view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
		target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
		view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
		target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
		view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
		target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
		view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
		target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
		view = finder.findRequiredView(source, R.id.tv_trf_no, "field 'tvTrfNo'");
		target.tvTrfNo = finder.castView(view, R.id.tv_trf_no, "field 'tvTrfNo'");
		view = finder.findRequiredView(source, R.id.tv_send_way, "field 'tvSendWay'");
		target.tvSendWay = finder.castView(view, R.id.tv_send_way, "field 'tvSendWay'");
		view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
		target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
		view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity'");
		target.tvCity = finder.castView(view, R.id.tv_city, "field 'tvCity'");
		view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
		target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");
		view = finder.findRequiredView(source, R.id.layout_common, "field 'layoutCommon'");
		target.layoutCommon = finder.castView(view, R.id.layout_common, "field 'layoutCommon'");
	}

	/**
	 * Mirrors bind field for field, so a view added to one method must be added to the other.
	 */
	@Override public void unbind(T target) {
		target.mTitle = null;
		target.layoutViewTitle = null;
		target.tvId = null;
		target.tvState = null;
		target.tvType = null;
		target.tvContent = null;
		target.tvName = null;
		target.tvMoney = null;
		target.tvTrfNo = null;
		target.tvSendWay = null;
		target.tvAddress = null;
		target.tvCity = null;
		target.tvRemark = null;
		target.layoutCommon = null;
	}
}
