/*
 * Wires RechargeNewActivity's views for ButterKnife. bind looks up each required view by id in the
 * source, casts it into the matching target field and attaches debounced click listeners to the
 * pay-way row and the submit button. unbind clears the fields. The description strings passed to
 * findRequiredView and castView name the field or method in the error raised when a view is
 * missing or has the wrong type.
 */
package com.fendatix.dk.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.fendatix.dk.ui.widget.CustomTitleView;
import com.sgcc.evs.ego.R;

public class RechargeNewActivity$$ViewBinder<T extends com.fendatix.dk.ui.mine.RechargeNewActivity> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        target.mTitle = (CustomTitleView) (finder.<CustomTitleView> castView(((View) finder
                .findRequiredView(source, R.id.view_title, "field \'mTitle\'")), R.id.view_title, "field \'mTitle\'"));
        target.tvWay = (TextView) (finder.<TextView> castView(((View) finder.findRequiredView(source, R.id.tv_way, "field \'tvWay\'")),
                R.id.tv_way, "field \'tvWay\'"));
        // The pay-way row is both a field and a click source, so it is looked up once and the same
        // view gets the cast and the listener.
        View view = (View) finder.findRequiredView(source, R.id.rlyt_way, "field \'rlytWay\' and method \'onClick\'");
        target.rlytWay = (RelativeLayout) (finder.<RelativeLayout> castView(view, R.id.rlyt_way, "field \'rlytWay\'"));
        view.setOnClickListener(new RechargeNewActivity$$ViewBinder$1(this, target));

        target.tvNumber = (EditText) (finder.<EditText> castView(((View) finder.findRequiredView(source, R.id.tv_number, "field \'tvNumber\'")),
                R.id.tv_number, "field \'tvNumber\'"));
        target.rlytNumber = (RelativeLayout) (finder.<RelativeLayout> castView(
                ((View) finder.findRequiredView(source, R.id.rlyt_number, "field \'rlytNumber\'")), R.id.rlyt_number, "field \'rlytNumber\'"));
        ((View) finder.findRequiredView(source, R.id.btn_submit, "method \'onClick\'"))
                .setOnClickListener(new RechargeNewActivity$$ViewBinder$2(this, target));
    }

    /**
     * Only the five fields are cleared; the click listeners attached in bind stay on their views.
     */
    @Override
    public void unbind(T target) {
        target.mTitle = null;
        target.tvWay = null;
        target.rlytWay = null;
        target.tvNumber= null;
        target.rlytNumber = null;
    }
}
