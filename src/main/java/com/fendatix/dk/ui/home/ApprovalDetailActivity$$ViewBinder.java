/*
 * Wires the approval detail screen's views into an ApprovalDetailActivity and clears them again.
 * bind looks up each view by resource id in the source, casts it to the field's declared type and
 * stores it on the target. The agree and disagree buttons also get a click listener that routes to
 * target.onClick. unbind nulls the same fields, so it belongs after bind, once the views are no
 * longer needed.
 */
package com.fendatix.dk.ui.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sgcc.evs.ego.R;

/**
 * The type parameter lets one binder serve the activity and any subclass, since only fields
 * declared on ApprovalDetailActivity are written.
 */
public class ApprovalDetailActivity$$ViewBinder<T extends ApprovalDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the given description when the id is absent from the source, so a
   * layout missing any of these ids stops binding at that view. The description names the field,
   * and for the two buttons also the click method.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One View local is reused for every lookup. castView converts it to the field's declared type
    // and fails if the layout's view has a different class.
    view = finder.findRequiredView(source, R.id.view_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.view_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.frame_layout, "field 'frameLayout'");
    target.frameLayout = finder.castView(view, R.id.frame_layout, "field 'frameLayout'");
    view = finder.findRequiredView(source, R.id.layout_agreeButton, "field 'agreeButtonLayout'");
    target.agreeButtonLayout = finder.castView(view, R.id.layout_agreeButton, "field 'agreeButtonLayout'");
    view = finder.findRequiredView(source, R.id.approval_img, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.approval_img, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.layout_common, "field 'layoutCommon'");
    target.layoutCommon = finder.castView(view, R.id.layout_common, "field 'layoutCommon'");
    view = finder.findRequiredView(source, R.id.approval_user, "field 'txtUser'");
    target.txtUser = finder.castView(view, R.id.approval_user, "field 'txtUser'");
    view = finder.findRequiredView(source, R.id.approval_profile, "field 'txtProfile'");
    target.txtProfile = finder.castView(view, R.id.approval_profile, "field 'txtProfile'");
    view = finder.findRequiredView(source, R.id.approval_type, "field 'txtType'");
    target.txtType = finder.castView(view, R.id.approval_type, "field 'txtType'");
    view = finder.findRequiredView(source, R.id.approval_carno, "field 'txtCarno'");
    target.txtCarno = finder.castView(view, R.id.approval_carno, "field 'txtCarno'");
    view = finder.findRequiredView(source, R.id.approval_start, "field 'txtStart'");
    target.txtStart = finder.castView(view, R.id.approval_start, "field 'txtStart'");
    view = finder.findRequiredView(source, R.id.approval_dur, "field 'txtDur'");
    target.txtDur = finder.castView(view, R.id.approval_dur, "field 'txtDur'");
    view = finder.findRequiredView(source, R.id.approval_payNeed, "field 'txtPayNeed'");
    target.txtPayNeed = finder.castView(view, R.id.approval_payNeed, "field 'txtPayNeed'");
    view = finder.findRequiredView(source, R.id.layout_cab, "field 'layoutCab'");
    target.layoutCab = finder.castView(view, R.id.layout_cab, "field 'layoutCab'");
    view = finder.findRequiredView(source, R.id.cab_user, "field 'cabUser'");
    target.cabUser = finder.castView(view, R.id.cab_user, "field 'cabUser'");
    view = finder.findRequiredView(source, R.id.cab_startTime, "field 'cabStartTime'");
    target.cabStartTime = finder.castView(view, R.id.cab_startTime, "field 'cabStartTime'");
    view = finder.findRequiredView(source, R.id.cab_from, "field 'cabFrom'");
    target.cabFrom = finder.castView(view, R.id.cab_from, "field 'cabFrom'");
    view = finder.findRequiredView(source, R.id.cab_to, "field 'cabTo'");
    target.cabTo = finder.castView(view, R.id.cab_to, "field 'cabTo'");
    view = finder.findRequiredView(source, R.id.cab_type, "field 'cabType'");
    target.cabType = finder.castView(view, R.id.cab_type, "field 'cabType'");
    view = finder.findRequiredView(source, R.id.cab_totalfee, "field 'cabTotalfee'");
    target.cabTotalfee = finder.castView(view, R.id.cab_totalfee, "field 'cabTotalfee'");
    view = finder.findRequiredView(source, R.id.cab_profile, "field 'cabProfile'");
    target.cabProfile = finder.castView(view, R.id.cab_profile, "field 'cabProfile'");
    view = finder.findRequiredView(source, R.id.btn_agree, "field 'btnAgree' and method 'onClick'");
    target.btnAgree = finder.castView(view, R.id.btn_agree, "field 'btnAgree'");
    // DebouncingOnClickListener ignores further clicks on debounced views until its posted
    // re-enable runs on the main thread, so a fast double tap on agree reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    // Both buttons call the same onClick, which tells them apart by the view id.
    view = finder.findRequiredView(source, R.id.btn_disagree, "field 'btnDisAgree' and method 'onClick'");
    target.btnDisAgree = finder.castView(view, R.id.btn_disagree, "field 'btnDisAgree'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    // view_top needs no cast because its field is declared as a plain View.
    view = finder.findRequiredView(source, R.id.view_top, "field 'view_top'");
    target.view_top = view;
  }

  /**
   * Nulls every field that bind set, so the activity keeps no view references after unbinding. The
   * click listeners set on the buttons are not removed here.
   */
  @Override public void unbind(T target) {
    target.mTitle = null;
    target.frameLayout = null;
    target.agreeButtonLayout = null;
    target.imageView = null;
    target.layoutCommon = null;
    target.txtUser = null;
    target.txtProfile = null;
    target.txtType = null;
    target.txtCarno = null;
    target.txtStart = null;
    target.txtDur = null;
    target.txtPayNeed = null;
    target.layoutCab = null;
    target.cabUser = null;
    target.cabStartTime = null;
    target.cabFrom = null;
    target.cabTo = null;
    target.cabType = null;
    target.cabTotalfee = null;
    target.cabProfile = null;
    target.btnAgree = null;
    target.btnDisAgree = null;
    target.view_top = null;
  }
}
