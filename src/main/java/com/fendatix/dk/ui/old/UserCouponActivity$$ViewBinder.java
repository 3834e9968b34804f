/*
 * Binds UserCouponActivity's title, coupon amount text and top view to its fields, and attaches
 * click handlers, in the shape ButterKnife gives its generated binders. findRequiredView fails
 * when an id is missing from the layout, and castView checks that the view fits the field type.
 * Each of the three clickable views gets a debouncing listener that forwards to target.onClick,
 * which picks the action by view id.
 */
package com.fendatix.dk.ui.old;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.sgcc.evs.ego.R;

public class UserCouponActivity$$ViewBinder<T extends UserCouponActivity> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, final T target, Object source) {
        // 标题信息
        target.mTitle = finder.castView(finder.findRequiredView(source, R.id.view_title, "field 'mTitle'"), R.id.view_title, "field 'mTitle'");
        // 优惠券金额
        target.text_money = finder.castView(finder.findRequiredView(source, R.id.text_money, "field 'text_money'"), R.id.text_money, "field 'text_money'");
        // 顶部View
        target.view_top = finder.findRequiredView(source, R.id.view_top, "field 'view_top'");

        // 兑换优惠券
        View view = finder.findRequiredView(source, R.id.money_view, "method 'onClick'");
        // Every listener is given both this binder and the target; when clicked it forwards only
        // to the target.
        view.setOnClickListener(new UserCouponExchangeClickListener(this, target));
        // 购买优惠券
        view = finder.findRequiredView(source, R.id.btn_buy, "method 'onClick'");
        view.setOnClickListener(new UserCouponBuyClickListener(this, target));
        // 消费记录
        view = finder.findRequiredView(source, R.id.btn_detail, "method 'onClick'");
        view.setOnClickListener(new UserCouponDetailClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Clears each view field set in bind; the click listeners stay on the views.
        target.mTitle = null;
        target.text_money = null;
        target.view_top = null;
    }
}
