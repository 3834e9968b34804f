/*
 * ButterKnife binder for FindPwdActivity. bind looks up the title, mobile field, captcha input,
 * captcha image and submit button in the source and stores each in the target's field, then
 * attaches the submit listener. unbind nulls every field bound here.
 */
package com.fendatix.dk.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.fendatix.dk.ui.widget.CustomTitleView;
import com.sgcc.evs.ego.R;

public class FindPwdActivity$$ViewBinder<T extends FindPwdActivity> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, T target, Object source) {
        target.viewTitle = (CustomTitleView) finder.castView((View) finder.findRequiredView(source, R.id.view_title, "field 'viewTitle'"), R.id.view_title, "field 'viewTitle'");
        // etMobile is bound to the view with id tv_type, so the layout's tv_type must be an
        // EditText or castView fails.
        target.etMobile = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.tv_type, "field 'etMobile'"), R.id.tv_type, "field 'etMobile'");
        target.tvVaild = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.tv_vaild, "field 'tvVaild'"), R.id.tv_vaild, "field 'tvVaild'");
        target.ivVaild = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_vaild, "field 'ivVaild'"), R.id.iv_vaild, "field 'ivVaild'");
        // One lookup serves both the btnSubmit field and the click listener. That is why the
        // description names both.
        View view = (View) finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
        target.btnSubmit = (Button) finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
        view.setOnClickListener(new FindPwdActivity$$ViewBinder$1(this, target));
    }

    @Override
    public void unbind(T target) {
        target.viewTitle = null;
        target.etMobile = null;
        target.tvVaild = null;
        target.ivVaild = null;
        // The submit listener set in bind is not removed here.
        target.btnSubmit = null;
    }
}
