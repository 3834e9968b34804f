/*
 * Connects MineActivity's layout to its view fields and its click handling. bind looks up each
 * view by id in source, casts it to the declared field type and stores it on the target. Twelve of
 * those views also get one of the numbered MineActivity$$ViewBinder$N listeners, and every one of
 * those listeners calls target.onClick. unbind sets every field that bind assigned back to null,
 * so code that touches those fields after unbind sees null.
 */
package com.fendatix.dk.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.fendatix.dk.ui.widget.RoundImageView;
import com.sgcc.evs.ego.R;

/**
 * Typed on any subclass of MineActivity, so one binder serves the activity and its subclasses;
 * source is the object the Finder searches for the ids.
 */
public class MineActivity$$ViewBinder<T extends MineActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, so a layout missing any id listed
    // here breaks at bind time, and the description string is what that error names.
    view = finder.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    // castView checks the found view against the field's declared type; a layout element of
    // another class makes bind fail here instead of on first use.
    target.tvBack = finder.castView(view, R.id.tv_back, "field 'tvBack'");
    // Listener numbers do not follow this order ($5 goes to iv_header, $2 to rlyt_set, $3 to
    // btn_logout), so match listeners to views by id, not by number.
    view.setOnClickListener(new MineActivity$$ViewBinder$1(this, target));
    view = finder.findRequiredView(source, R.id.iv_header, "field 'ivHeader' and method 'onClick'");
    target.ivHeader = finder.castView(view, R.id.iv_header, "field 'ivHeader'");
    view.setOnClickListener(new MineActivity$$ViewBinder$5(this, target));
    // Display-only views get a field but no listener, so taps on them never reach onClick.
    target.tvUsername = finder.castView(finder.findRequiredView(source, R.id.tv_username, "field 'tvUsername'"), R.id.tv_username, "field 'tvUsername'");
    target.tvUserType = finder.castView(finder.findRequiredView(source, R.id.tv_user_type, "field 'tvUserType'"), R.id.tv_user_type, "field 'tvUserType'");
    target.tvTxtMessage = finder.castView(finder.findRequiredView(source, R.id.tv_txt_message, "field 'tvTxtMessage'"), R.id.tv_txt_message, "field 'tvTxtMessage'");
    target.tvMineMessage = finder.castView(finder.findRequiredView(source, R.id.tv_mine_message, "field 'tvMineMessage'"), R.id.tv_mine_message, "field 'tvMineMessage'");
    view = finder.findRequiredView(source, R.id.rlyt_message, "field 'rlytMessage' and method 'onClick'");
    target.rlytMessage = finder.castView(view, R.id.rlyt_message, "field 'rlytMessage'");
    view.setOnClickListener(new MineActivity$$ViewBinder$6(this, target));
    target.tvTxtOrder = finder.castView(finder.findRequiredView(source, R.id.tv_txt_order, "field 'tvTxtOrder'"), R.id.tv_txt_order, "field 'tvTxtOrder'");
    target.tvMineOrder = finder.castView(finder.findRequiredView(source, R.id.tv_mine_order, "field 'tvMineOrder'"), R.id.tv_mine_order, "field 'tvMineOrder'");
    view = finder.findRequiredView(source, R.id.rlyt_order, "field 'rlytOrder' and method 'onClick'");
    target.rlytOrder = finder.castView(view, R.id.rlyt_order, "field 'rlytOrder'");
    view.setOnClickListener(new MineActivity$$ViewBinder$7(this, target));
    target.tvTxtMoney = finder.castView(finder.findRequiredView(source, R.id.tv_txt_money, "field 'tvTxtMoney'"), R.id.tv_txt_money, "field 'tvTxtMoney'");
    target.tvMineMoney = finder.castView(finder.findRequiredView(source, R.id.tv_mine_money, "field 'tvMineMoney'"), R.id.tv_mine_money, "field 'tvMineMoney'");
    view = finder.findRequiredView(source, R.id.rlty_money, "field 'rltyMoney' and method 'onClick'");
    target.rltyMoney = finder.castView(view, R.id.rlty_money, "field 'rltyMoney'");
    view.setOnClickListener(new MineActivity$$ViewBinder$8(this, target));
    target.rltyHeader = finder.castView(finder.findRequiredView(source, R.id.rlty_header, "field 'rltyHeader'"), R.id.rlty_header, "field 'rltyHeader'");
    view = finder.findRequiredView(source, R.id.rlyt_approval, "field 'rlytApproval' and method 'onClick'");
    target.rlytApproval = finder.castView(view, R.id.rlyt_approval, "field 'rlytApproval'");
    view.setOnClickListener(new MineActivity$$ViewBinder$9(this, target));
    view = finder.findRequiredView(source, R.id.rlyt_invoice, "field 'rlytInvoice' and method 'onClick'");
    target.rlytInvoice = finder.castView(view, R.id.rlyt_invoice, "field 'rlytInvoice'");
    view.setOnClickListener(new MineActivity$$ViewBinder$10(this, target));
    view = finder.findRequiredView(source, R.id.rlyt_conn, "field 'rlytConn' and method 'onClick'");
    target.rlytConn = finder.castView(view, R.id.rlyt_conn, "field 'rlytConn'");
    view.setOnClickListener(new MineActivity$$ViewBinder$11(this, target));
    view = finder.findRequiredView(source, R.id.rlyt_pwd, "field 'rlytPwd' and method 'onClick'");
    target.rlytPwd = finder.castView(view, R.id.rlyt_pwd, "field 'rlytPwd'");
    view.setOnClickListener(new MineActivity$$ViewBinder$12(this, target));
    view = finder.findRequiredView(source, R.id.rlyt_set, "field 'rlytSet' and method 'onClick'");
    target.rlytSet = finder.castView(view, R.id.rlyt_set, "field 'rlytSet'");
    view.setOnClickListener(new MineActivity$$ViewBinder$2(this, target));
    view = finder.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'onClick'");
    target.btnLogout = finder.castView(view, R.id.btn_logout, "field 'btnLogout'");
    view.setOnClickListener(new MineActivity$$ViewBinder$3(this, target));
    // viewHeader is stored as a plain View, so it skips the castView step.
    target.viewHeader = finder.findRequiredView(source, R.id.view_header, "field 'viewHeader'");
    view = finder.findRequiredView(source, R.id.rlyt_help, "field 'rlytHelp' and method 'onClick'");
    target.rlytHelp = finder.castView(view, R.id.rlyt_help, "field 'rlytHelp'");
    view.setOnClickListener(new MineActivity$$ViewBinder$4(this, target));
  }

  /**
   * Clears the same 22 fields that bind assigned, in the same order, dropping the activity's
   * references to the views; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.tvBack = null;
    target.ivHeader = null;
    target.tvUsername = null;
    target.tvUserType = null;
    target.tvTxtMessage = null;
    target.tvMineMessage = null;
    target.rlytMessage = null;
    target.tvTxtOrder = null;
    target.tvMineOrder = null;
    target.rlytOrder = null;
    target.tvTxtMoney = null;
    target.tvMineMoney = null;
    target.rltyMoney = null;
    target.rltyHeader = null;
    target.rlytApproval = null;
    target.rlytInvoice = null;
    target.rlytConn = null;
    target.rlytPwd = null;
    target.rlytSet = null;
    target.btnLogout = null;
    target.viewHeader = null;
    target.rlytHelp = null;
  }
}
