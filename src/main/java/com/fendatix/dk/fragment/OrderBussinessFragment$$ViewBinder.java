/*
 * Binds OrderBussinessFragment's views by id from a source view. bind looks up the unit and
 * personal tab layouts with their image and text children and casts each into the target's fields.
 * It gives both layouts a click listener that calls onClick, and unbind clears all six fields.
 */
package com.fendatix.dk.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.sgcc.evs.ego.R;

/**
 * The two tab layouts are both stored and given the listener that calls onClick.
 */
public class OrderBussinessFragment$$ViewBinder<T extends OrderBussinessFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when an id is missing, so the source
    // layout must contain all six ids.
    view = finder.findRequiredView(source, R.id.btn_unit, "field 'unitLayout' and method 'onClick'");
    target.unitLayout = finder.castView(view, R.id.btn_unit, "field 'unitLayout'");
    // view still holds btn_unit at this point, so the listener is attached before the same
    // variable is reused for btn_personal.
    view.setOnClickListener(new OrderBussinessFragment$$ViewBinder$1(this, target));
    target.unitImg = finder.castView((View) finder.findRequiredView(source, R.id.btn_unit_img, "field 'unitImg'"), R.id.btn_unit_img, "field 'unitImg'");
    target.unitText = finder.castView((View) finder.findRequiredView(source, R.id.btn_unit_text, "field 'unitText'"), R.id.btn_unit_text, "field 'unitText'");
    view = finder.findRequiredView(source, R.id.btn_personal, "field 'personalLayout' and method 'onClick'");
    target.personalLayout = finder.castView(view, R.id.btn_personal, "field 'personalLayout'");
    // view now holds btn_personal, so the second listener goes on the personal layout.
    view.setOnClickListener(new OrderBussinessFragment$$ViewBinder$2(this, target));
    target.personalImg = finder.castView((View) finder.findRequiredView(source, R.id.btn_personal_img, "field 'personalImg'"), R.id.btn_personal_img, "field 'personalImg'");
    target.personalText = finder.castView((View) finder.findRequiredView(source, R.id.btn_personal_text, "field 'personalText'"), R.id.btn_personal_text, "field 'personalText'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners stay attached to the views.
    target.unitLayout = null;
    target.unitImg = null;
    target.unitText = null;
    target.personalLayout = null;
    target.personalImg = null;
    target.personalText = null;
  }
}
