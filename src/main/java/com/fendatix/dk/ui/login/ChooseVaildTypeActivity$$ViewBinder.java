/*
 * ButterKnife binder for ChooseVaildTypeActivity. bind finds the title view in the given source,
 * stores it in the target's viewTitle, and attaches a debounced click listener to the next button.
 * unbind clears that field.
 */
package com.fendatix.dk.ui.login;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.fendatix.dk.ui.widget.CustomTitleView;
import com.sgcc.evs.ego.R;

public class ChooseVaildTypeActivity$$ViewBinder<T extends ChooseVaildTypeActivity> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, T target, Object source) {
        // findRequiredView fails when the id is absent, and the quoted text names the field in
        // that error. castView checks the view's type.
        target.viewTitle = (CustomTitleView) finder.castView((View) finder.findRequiredView(source, R.id.view_title, "field 'viewTitle'"), R.id.view_title, "field 'viewTitle'");
        ((View) finder.findRequiredView(source, R.id.tv_next, "method 'onClick'")).setOnClickListener(new ChooseVaildTypeActivity$$ViewBinder$1(this, target));
    }

    @Override
    public void unbind(T target) {
        // Drops the reference to the title view; the click listener set in bind stays on the
        // button.
        target.viewTitle = null;
    }
}
