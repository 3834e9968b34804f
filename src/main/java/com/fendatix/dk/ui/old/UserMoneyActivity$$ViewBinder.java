/*
 * Binds UserMoneyActivity's title, balance text, coupon tab, coupon amount text and top view to
 * its fields. It also attaches debouncing click listeners to the coupon tab, the records area, the
 * refund button and the recharge button. findRequiredView fails if an id is missing from the
 * layout, and castView checks each view against its field's type. Each listener forwards to
 * target.onClick, which dispatches on the view id.
 */
package com.fendatix.dk.ui.old;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.sgcc.evs.ego.R;

public class UserMoneyActivity$$ViewBinder<T extends UserMoneyActivity> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, final T target, Object source) {
        // 标题信息
        target.mTitle = finder.castView(finder.findRequiredView(source, R.id.view_title, "field 'mTitle'"), R.id.view_title, "field 'mTitle'");
        // 余额金额
        target.text_money = finder.castView(finder.findRequiredView(source, R.id.text_money, "field 'text_money'"), R.id.text_money, "field 'text_money'");
        // 优惠券
        View view = finder.findRequiredView(source, R.id.tabview_coupon, "field 'tabviewCoupon' and method 'onClick'");
        target.tabviewCoupon = finder.castView(view, R.id.tabview_coupon, "field 'tabviewCoupon'");
        view.setOnClickListener(new UserMoneyCouponTabClickListener(this, target));
        // 优惠券金额
        target.txtCoupon = finder.castView(finder.findRequiredView(source, R.id.subvalue, "field 'txtCoupon'"), R.id.subvalue, "field 'txtCoupon'");
        // 顶部View
        target.view_top = finder.findRequiredView(source, R.id.view_top, "field 'view_top'");

        // 消费记录
        view = finder.findRequiredView(source, R.id.money_view, "method 'onClick'");
        // The money_view area opens consumption records here, while on the coupon screen the same
        // id opens coupon exchange.
        view.setOnClickListener(new UserMoneyRecordClickListener(this, target));
        // 退款
        view = finder.findRequiredView(source, R.id.btn_refound, "method 'onClick'");
        view.setOnClickListener(new UserMoneyRefundClickListener(this, target));
        // 充值
        view = finder.findRequiredView(source, R.id.btn_recharge, "method 'onClick'");
        view.setOnClickListener(new UserMoneyRechargeClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Clears every view field set in bind; the click listeners remain on the views.
        target.mTitle = null;
        target.text_money = null;
        target.tabviewCoupon = null;
        target.txtCoupon = null;
        target.view_top = null;
    }
}
