/*
 * Wires LoginActivity's view fields to the inflated layout. bind looks up each required view by
 * id, casts it to the field's type and stores it on the target. For the four clickable views it
 * also attaches a listener built from this binder and the target. unbind clears the same nine
 * fields, so bind must run after the layout is set and before any field is read.
 */
package com.fendatix.dk.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.fendatix.dk.ui.widget.CustomEditText;
import com.fendatix.dk.ui.widget.ResizeLayout;
import com.sgcc.evs.ego.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description when the id is absent from source, so
        // a layout missing any of these views stops binding here instead of leaving a null field.
        view = finder.findRequiredView(source, R.id.layout_login, "field 'resizeLayout'");
        // castView reports the same description if the view is not a ResizeLayout; each pair of
        // lines reuses the view variable for its lookup and cast.
        target.resizeLayout = (ResizeLayout) finder.castView(view, R.id.layout_login, "field 'resizeLayout'");
        view = finder.findRequiredView(source, R.id.layout_loginBanner, "field 'relativeLayout'");
        target.relativeLayout = (RelativeLayout) finder.castView(view, R.id.layout_loginBanner, "field 'relativeLayout'");
        view = finder.findRequiredView(source, R.id.layout_loginContent, "field 'loginContent'");
        target.loginContent = (RelativeLayout) finder.castView(view, R.id.layout_loginContent, "field 'loginContent'");
        view = finder.findRequiredView(source, R.id.txt_loginHelp, "field 'helpTextView' and method 'onClick'");
        target.helpTextView = (TextView) finder.castView(view, R.id.txt_loginHelp, "field 'helpTextView'");
        // The listener gets both this binder and the target, and any later setOnClickListener call
        // on the same view replaces it.
        view.setOnClickListener(new HelpClickListener(this, target));
        view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
        target.btnLogin = (Button) finder.castView(view, R.id.btn_login, "field 'btnLogin'");
        view.setOnClickListener(new LoginButtonClickListener(this, target));
        view = finder.findRequiredView(source, R.id.edit_userName, "field 'editUserName'");
        target.editUserName = (CustomEditText) finder.castView(view, R.id.edit_userName, "field 'editUserName'");
        view = finder.findRequiredView(source, R.id.edit_userPwd, "field 'editUserPwd'");
        target.editUserPwd = (CustomEditText) finder.castView(view, R.id.edit_userPwd, "field 'editUserPwd'");
        view = finder.findRequiredView(source, R.id.txt_login_forget, "field 'txtLoginForget' and method 'onClick'");
        target.txtLoginForget = (TextView) finder.castView(view, R.id.txt_login_forget, "field 'txtLoginForget'");
        view.setOnClickListener(new LoginForgetClickListener(this, target));
        view = finder.findRequiredView(source, R.id.txt_login_register, "field 'txtLoginRegister' and method 'onClick'");
        target.txtLoginRegister = (TextView) finder.castView(view, R.id.txt_login_register, "field 'txtLoginRegister'");
        view.setOnClickListener(new LoginRegisterClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Only the field references are nulled; the click listeners stay attached to the views.
        target.resizeLayout = null;
        target.relativeLayout = null;
        target.loginContent = null;
        target.helpTextView = null;
        target.btnLogin = null;
        target.editUserName = null;
        target.editUserPwd = null;
        target.txtLoginForget = null;
        target.txtLoginRegister = null;
    }
}
