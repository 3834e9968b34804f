/*
 * Finds each view that the order detail screen uses in the given source by resource id, and stores
 * it in the matching field of the target activity. unbind sets those same fields to null, so the
 * activity holds no views after unbinding. bind has to run after the activity's layout is in
 * place, because every lookup is required. Adding a bound field therefore means adding one lookup
 * here and one null assignment in unbind.
 */
package com.fendatix.dk.ui.home;

import android.view.View;

import butterknife.ButterKnife;

import com.sgcc.evs.ego.R;

/**
 * The type parameter lets the binder write straight into the package-visible fields of
 * OrderBussinessDetailActivity or any subclass of it.
 */
public class OrderBussinessDetailActivity$$ViewBinder<T extends OrderBussinessDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The source is the object the finder searches, here the activity. The lookups run in order, so
   * the first missing id throws and leaves the earlier fields assigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    // One local variable is reused for every lookup. Each value only lives long enough to be cast
    // and stored.
    View view;
    // The quoted text names the field. A required lookup puts it in the exception message when the
    // id is not found in the hierarchy.
    view = finder.findRequiredView(source, R.id.view_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.view_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.order_id, "field 'txtOrderID'");
    target.txtOrderID = finder.castView(view, R.id.order_id, "field 'txtOrderID'");
    view = finder.findRequiredView(source, R.id.order_status, "field 'txtOrderStatus'");
    target.txtOrderStatus = finder.castView(view, R.id.order_status, "field 'txtOrderStatus'");
    view = finder.findRequiredView(source, R.id.order_profile, "field 'txtOrderProfile'");
    target.txtOrderProfile = finder.castView(view, R.id.order_profile, "field 'txtOrderProfile'");
    view = finder.findRequiredView(source, R.id.order_carModel, "field 'txtOrderCarModel'");
    target.txtOrderCarModel = finder.castView(view, R.id.order_carModel, "field 'txtOrderCarModel'");
    view = finder.findRequiredView(source, R.id.order_carNo, "field 'txtOrderCarNo'");
    target.txtOrderCarNo = finder.castView(view, R.id.order_carNo, "field 'txtOrderCarNo'");
    view = finder.findRequiredView(source, R.id.order_start, "field 'txtOrderStart'");
    target.txtOrderStart = finder.castView(view, R.id.order_start, "field 'txtOrderStart'");
    view = finder.findRequiredView(source, R.id.order_finish, "field 'txtOrderFinish'");
    target.txtOrderFinish = finder.castView(view, R.id.order_finish, "field 'txtOrderFinish'");
    view = finder.findRequiredView(source, R.id.order_carOutlets, "field 'txtOrderOutlets'");
    target.txtOrderOutlets = finder.castView(view, R.id.order_carOutlets, "field 'txtOrderOutlets'");
    view = finder.findRequiredView(source, R.id.order_ret_carOutlets, "field 'txtRetOutlets'");
    target.txtRetOutlets = finder.castView(view, R.id.order_ret_carOutlets, "field 'txtRetOutlets'");
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel'");
    target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
    // btnContinue is declared as a TextView, so the cast is to TextView. That cast succeeds for a
    // Button too, because Button extends TextView.
    view = finder.findRequiredView(source, R.id.btn_continue, "field 'btnContinue'");
    target.btnContinue = finder.castView(view, R.id.btn_continue, "field 'btnContinue'");
    view = finder.findRequiredView(source, R.id.ll_btn_parent, "field 'llBtnParent'");
    target.llBtnParent = finder.castView(view, R.id.ll_btn_parent, "field 'llBtnParent'");
    view = finder.findRequiredView(source, R.id.btn_cancel_approval, "field 'btnCancelApproval'");
    target.btnCancelApproval = finder.castView(view, R.id.btn_cancel_approval, "field 'btnCancelApproval'");
    view = finder.findRequiredView(source, R.id.ll_btn_parent2, "field 'llBtnParent2'");
    target.llBtnParent2 = finder.castView(view, R.id.ll_btn_parent2, "field 'llBtnParent2'");
    view = finder.findRequiredView(source, R.id.btn_continue2, "field 'btnContinue2'");
    target.btnContinue2 = finder.castView(view, R.id.btn_continue2, "field 'btnContinue2'");
    view = finder.findRequiredView(source, R.id.order_payNeed, "field 'orderPayneed'");
    target.orderPayneed = finder.castView(view, R.id.order_payNeed, "field 'orderPayneed'");
    view = finder.findRequiredView(source, R.id.order_profile_content, "field 'profileContent'");
    target.profileContent = finder.castView(view, R.id.order_profile_content, "field 'profileContent'");
    // view_top is a plain View field, so the found view is stored without a cast.
    view = finder.findRequiredView(source, R.id.view_top, "field 'view_top'");
    target.view_top = view;
    view = finder.findRequiredView(source, R.id.layout_pack, "field 'layoutPack'");
    target.layoutPack = finder.castView(view, R.id.layout_pack, "field 'layoutPack'");
    view = finder.findRequiredView(source, R.id.order_orderFee, "field 'orderOrderFee'");
    target.orderOrderFee = finder.castView(view, R.id.order_orderFee, "field 'orderOrderFee'");
    view = finder.findRequiredView(source, R.id.order_timeoutFee, "field 'orderTimeoutFee'");
    target.orderTimeoutFee = finder.castView(view, R.id.order_timeoutFee, "field 'orderTimeoutFee'");
    view = finder.findRequiredView(source, R.id.order_packTotal, "field 'orderPackTotal'");
    target.orderPackTotal = finder.castView(view, R.id.order_packTotal, "field 'orderPackTotal'");
  }

  /**
   * Nulls each field that bind assigned, 23 in all. After this, calling methods on the target that
   * touch these views would throw NullPointerException.
   */
  @Override public void unbind(T target) {
    target.mTitle = null;
    target.txtOrderID = null;
    target.txtOrderStatus = null;
    target.txtOrderProfile = null;
    target.txtOrderCarModel = null;
    target.txtOrderCarNo = null;
    target.txtOrderStart = null;
    target.txtOrderFinish = null;
    target.txtOrderOutlets = null;
    target.txtRetOutlets = null;
    target.btnCancel = null;
    target.btnContinue = null;
    target.llBtnParent = null;
    target.btnCancelApproval = null;
    target.llBtnParent2 = null;
    target.btnContinue2 = null;
    target.orderPayneed = null;
    target.profileContent = null;
    target.view_top = null;
    target.layoutPack = null;
    target.orderOrderFee = null;
    target.orderTimeoutFee = null;
    target.orderPackTotal = null;
  }
}
