/*
 * Wires CashActivity's layout to its fields: bind looks up each of the six views by id in the
 * source, casts it into the matching field, and attaches one listener to each of the four
 * clickable views, while unbind clears the six fields again. The strings passed along name the
 * field for Butter Knife's error message when a view is missing or has the wrong type.
 */
package com.fendatix.dk.ui.mine;

import android.view.View;

import com.sgcc.evs.ego.R;

public class CashActivity$$ViewBinder<T extends com.fendatix.dk.ui.mine.CashActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The looked-up view is kept in view so the same instance serves both the cast and the
    // listener, without a second lookup.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view.setOnClickListener(new CashActivity$$ViewBinder$1(this, target));
    target.tvCashBalance = finder.castView((View) finder.findRequiredView(source, R.id.tv_cash_balance, "field 'tvCashBalance'"), R.id.tv_cash_balance, "field 'tvCashBalance'");
    view = finder.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onClick'");
    target.tvDetail = finder.castView(view, R.id.tv_detail, "field 'tvDetail'");
    view.setOnClickListener(new CashActivity$$ViewBinder$2(this, target));
    target.textMoney = finder.castView((View) finder.findRequiredView(source, R.id.text_money, "field 'textMoney'"), R.id.text_money, "field 'textMoney'");
    view = finder.findRequiredView(source, R.id.rlyt_buy, "field 'rlytBuy' and method 'onClick'");
    target.rlytBuy = finder.castView(view, R.id.rlyt_buy, "field 'rlytBuy'");
    view.setOnClickListener(new CashActivity$$ViewBinder$3(this, target));
    view = finder.findRequiredView(source, R.id.rlyt_exchange, "field 'rlytExchange' and method 'onClick'");
    target.rlytExchange = finder.castView(view, R.id.rlyt_exchange, "field 'rlytExchange'");
    view.setOnClickListener(new CashActivity$$ViewBinder$4(this, target));
  }

  /**
   * Only the fields are nulled; the listeners set in bind stay on the views and still hold the
   * target.
   */
  @Override public void unbind(T target) {
    target.tvBack = null;
    target.tvCashBalance = null;
    target.tvDetail = null;
    target.textMoney = null;
    target.rlytBuy = null;
    target.rlytExchange = null;
  }
}
