/*
 * Binds the four views of the image chooser layout to the activity's fields and clears them on
 * unbind.
 */
package com.fendatix.dk.ui.home;

import android.view.View;

import butterknife.ButterKnife;

import com.sgcc.evs.ego.R;

public class ImageChooserActivity$$ViewBinder<T extends ImageChooserActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every view is required and cast to the field's declared type, so a missing id or a view of
     * another kind fails at bind time with the field named in the message.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.btn_camera, "field 'btn_camera'");
        target.btn_camera = finder.castView(view, R.id.btn_camera, "field 'btn_camera'");
        view = finder.findRequiredView(source, R.id.btn_fromphoto, "field 'btn_fromphoto'");
        target.btn_fromphoto = finder.castView(view, R.id.btn_fromphoto, "field 'btn_fromphoto'");
        view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel'");
        target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
        view = finder.findRequiredView(source, R.id.layout_dialog, "field 'dialogLayout'");
        target.dialogLayout = finder.castView(view, R.id.layout_dialog, "field 'dialogLayout'");
    }

    /**
     * Drops the view references; the click listeners set on those views are not touched here.
     */
    @Override public void unbind(T target) {
        target.btn_camera = null;
        target.btn_fromphoto = null;
        target.btnCancel = null;
        target.dialogLayout = null;
    }
}
