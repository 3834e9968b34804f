/*
 * Connects InvoiceActivity's view fields to the views of a layout by id, and routes clicks on four
 * of those views back to the activity. bind looks each id up in the source with ButterKnife's
 * Finder, casts the view to the field's type and stores it in the target. unbind later drops those
 * field references. It does not remove the click listeners, so they stay on the views.
 */
package com.fendatix.dk.ui.user;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.sgcc.evs.ego.R;

/**
 * Binds InvoiceActivity's fields; dialog_city, dialog_address and tv_help go to onClick(View),
 * btn_submit to onClick().
 */
public class InvoiceActivity$$ViewBinder<T extends InvoiceActivity> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {
    // One local serves every lookup; each click listener is attached before view is reassigned to
    // the next id.
    View view;
    // The description string goes into the exception message when the id is missing from the
    // source.
    view = finder.findRequiredView(source, R.id.dialog_city, "field 'dialogCity' and method 'onClick'");
    // castView casts to the declared type of dialogCity, so a view of another type fails here
    // rather than at first use.
    target.dialogCity = finder.castView(view, R.id.dialog_city, "field 'dialogCity'");
    // ButterKnife's DebouncingOnClickListener uses one static enabled flag, so after any debounced
    // click all such views ignore clicks until the flag is posted back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view, so onClick(View) can tell dialog_city, tv_help and
        // dialog_address apart.
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.et_name, "field 'etName'");
    target.etName = finder.castView(view, R.id.et_name, "field 'etName'");
    view = finder.findRequiredView(source, R.id.et_number, "field 'etNumber'");
    target.etNumber = finder.castView(view, R.id.et_number, "field 'etNumber'");
    view = finder.findRequiredView(source, R.id.et_invoice, "field 'etInvoice'");
    target.etInvoice = finder.castView(view, R.id.et_invoice, "field 'etInvoice'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // btn_submit uses the no-argument onClick overload, so the activity gets no view for this
        // click.
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_help, "field 'tvHelp' and method 'onClick'");
    target.tvHelp = finder.castView(view, R.id.tv_help, "field 'tvHelp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.view_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.view_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.layout_viewTitle, "field 'layoutViewTitle'");
    target.layoutViewTitle = finder.castView(view, R.id.layout_viewTitle, "field 'layoutViewTitle'");
    view = finder.findRequiredView(source, R.id.rb_content_one, "field 'rbContentOne'");
    target.rbContentOne = finder.castView(view, R.id.rb_content_one, "field 'rbContentOne'");
    view = finder.findRequiredView(source, R.id.rb_content_two, "field 'rbContentTwo'");
    target.rbContentTwo = finder.castView(view, R.id.rb_content_two, "field 'rbContentTwo'");
    view = finder.findRequiredView(source, R.id.rg_content, "field 'rgContent'");
    target.rgContent = finder.castView(view, R.id.rg_content, "field 'rgContent'");
    view = finder.findRequiredView(source, R.id.rb_type_one, "field 'rbTypeOne'");
    target.rbTypeOne = finder.castView(view, R.id.rb_type_one, "field 'rbTypeOne'");
    view = finder.findRequiredView(source, R.id.rb_type_two, "field 'rbTypeTwo'");
    target.rbTypeTwo = finder.castView(view, R.id.rb_type_two, "field 'rbTypeTwo'");
    view = finder.findRequiredView(source, R.id.rg_type, "field 'rgType'");
    target.rgType = finder.castView(view, R.id.rg_type, "field 'rgType'");
    view = finder.findRequiredView(source, R.id.rb_way_one, "field 'rbWayOne'");
    target.rbWayOne = finder.castView(view, R.id.rb_way_one, "field 'rbWayOne'");
    view = finder.findRequiredView(source, R.id.rb_way_two, "field 'rbWayTwo'");
    target.rbWayTwo = finder.castView(view, R.id.rb_way_two, "field 'rbWayTwo'");
    view = finder.findRequiredView(source, R.id.rg_way, "field 'rgWay'");
    target.rgWay = finder.castView(view, R.id.rg_way, "field 'rgWay'");
    view = finder.findRequiredView(source, R.id.et_remark, "field 'etRemark'");
    target.etRemark = finder.castView(view, R.id.et_remark, "field 'etRemark'");
    // The field keeps the spelling dialogAdrress; renaming it in the activity means changing both
    // the description string and this assignment.
    view = finder.findRequiredView(source, R.id.dialog_address, "field 'dialogAdrress' and method 'onClick'");
    target.dialogAdrress = finder.castView(view, R.id.dialog_address, "field 'dialogAdrress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Sets every bound field to null so the activity no longer references the views; bind must run
   * again before those fields are read.
   */
  @Override public void unbind(T target) {
    target.dialogCity = null;
    target.etName = null;
    target.etNumber = null;
    target.etInvoice = null;
    target.btnSubmit = null;
    target.tvHelp = null;
    target.mTitle = null;
    target.layoutViewTitle = null;
    target.rbContentOne = null;
    target.rbContentTwo = null;
    target.rgContent = null;
    target.rbTypeOne = null;
    target.rbTypeTwo = null;
    target.rgType = null;
    target.rbWayOne = null;
    target.rbWayTwo = null;
    target.rgWay = null;
    target.etRemark = null;
    target.dialogAdrress = null;
  }
}
