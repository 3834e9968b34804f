/*
 * Connects MyMoneyActivity's view fields to its layout and sends clicks to its onClick. bind looks
 * up each id in source through the finder and casts the result into the matching target field. For
 * the five clickable ids it also attaches one of the numbered listeners, and each of these calls
 * target.onClick with the view. unbind only clears the eight fields, so the listeners stay on the
 * views.
 */
package com.fendatix.dk.ui.mine;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.sgcc.evs.ego.R;

public class MyMoneyActivity$$ViewBinder<T extends MyMoneyActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The view local is reused for each clickable id: the view is found once, stored in its field
    // and then given its listener, so the field and the listener refer to the same view.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    view.setOnClickListener(new MyMoneyActivity$$ViewBinder$1(this, target));
    // Display-only views are found and cast in a single expression and get no listener.
    target.tvAccountBalance = finder.castView(finder.findRequiredView(source, R.id.tv_account_balance, "field 'tvAccountBalance'"), R.id.tv_account_balance, "field 'tvAccountBalance'");
    view = finder.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onClick'");
    target.tvDetail = finder.castView(view, R.id.tv_detail, "field 'tvDetail'");
    view.setOnClickListener(new MyMoneyActivity$$ViewBinder$2(this, target));
    target.textMoney = finder.castView(finder.findRequiredView(source, R.id.text_money, "field 'textMoney'"), R.id.text_money, "field 'textMoney'");
    view = finder.findRequiredView(source, R.id.rlyt_rechage, "field 'rlytRechage' and method 'onClick'");
    target.rlytRechage = finder.castView(view, R.id.rlyt_rechage, "field 'rlytRechage'");
    view.setOnClickListener(new MyMoneyActivity$$ViewBinder$3(this, target));
    view = finder.findRequiredView(source, R.id.rlyt_refund, "field 'rlytRefund' and method 'onClick'");
    target.rlytRefund = finder.castView(view, R.id.rlyt_refund, "field 'rlytRefund'");
    view.setOnClickListener(new MyMoneyActivity$$ViewBinder$4(this, target));
    target.tvCashNumber = finder.castView(finder.findRequiredView(source, R.id.tv_cash_number, "field 'tvCashNumber'"), R.id.tv_cash_number, "field 'tvCashNumber'");
    view = finder.findRequiredView(source, R.id.rlyt_chsh, "field 'rlytChsh' and method 'onClick'");
    target.rlytChsh = finder.castView(view, R.id.rlyt_chsh, "field 'rlytChsh'");
    view.setOnClickListener(new MyMoneyActivity$$ViewBinder$5(this, target));
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields stops the target from holding views after unbinding, so bind must run
    // again before any of them is used.
    target.tvBack = null;
    target.tvAccountBalance = null;
    target.tvDetail = null;
    target.textMoney = null;
    target.rlytRechage = null;
    target.rlytRefund = null;
    target.tvCashNumber = null;
    target.rlytChsh = null;
  }
}
