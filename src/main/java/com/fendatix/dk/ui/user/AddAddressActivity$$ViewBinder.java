/*
 * Binds AddAddressActivity's views for Butter Knife. bind looks up each view by id in source,
 * casts it and stores it in the matching target field, and unbind clears those fields again. The
 * submit button and the default-address text both send their clicks to target.onClick, which tells
 * them apart by view id.
 */
package com.fendatix.dk.ui.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.fendatix.dk.ui.widget.CustomTitleView;
import com.sgcc.evs.ego.R;

public class AddAddressActivity$$ViewBinder<T extends AddAddressActivity> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        target.mTitle = (CustomTitleView) finder.castView((View) finder.findRequiredView(source, R.id.view_title, "field 'mTitle'"), R.id.view_title, "field 'mTitle'");
        // findRequiredView throws if the id is absent from source and puts the quoted description
        // in its message; the same View is kept so the click listener can be attached to it.
        View view = (View) finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
        target.btnSubmit = (Button) finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
        // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable runs,
        // so a fast double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.layoutViewTitle = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layout_viewTitle, "field 'layoutViewTitle'"), R.id.layout_viewTitle, "field 'layoutViewTitle'");
        target.etName = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_name, "field 'etName'"), R.id.et_name, "field 'etName'");
        target.etAddress = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_address, "field 'etAddress'"), R.id.et_address, "field 'etAddress'");
        target.etPostcode = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_postcode, "field 'etPostcode'"), R.id.et_postcode, "field 'etPostcode'");
        target.etContact = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_contact, "field 'etContact'"), R.id.et_contact, "field 'etContact'");
        target.etRemark = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_remark, "field 'etRemark'"), R.id.et_remark, "field 'etRemark'");
        View view2 = (View) finder.findRequiredView(source, R.id.dialog_default, "field 'dialogDefault' and method 'onClick'");
        target.dialogDefault = (TextView) finder.castView(view2, R.id.dialog_default, "field 'dialogDefault'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listeners set in bind stay on the views.
        target.mTitle = null;
        target.btnSubmit = null;
        target.layoutViewTitle = null;
        target.etName = null;
        target.etAddress = null;
        target.etPostcode = null;
        target.etContact = null;
        target.etRemark = null;
        target.dialogDefault = null;
    }
}
