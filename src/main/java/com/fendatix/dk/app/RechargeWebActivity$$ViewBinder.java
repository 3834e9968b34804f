/*
 * Looks up the web view and title view of a RechargeWebActivity in its layout and assigns them,
 * then clears them on unbind; bind must run after the layout is set.
 */
package com.fendatix.dk.app;

import android.view.View;

import butterknife.ButterKnife;

import com.sgcc.evs.ego.R;

public class RechargeWebActivity$$ViewBinder<T extends RechargeWebActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from the layout, and the quoted label names
        // the field in that error.
        view = finder.findRequiredView(source, R.id.baseweb_webview, "field 'mWebView'");
        target.mWebView = finder.castView(view, R.id.baseweb_webview, "field 'mWebView'");
        view = finder.findRequiredView(source, R.id.view_title, "field 'mTitle'");
        target.mTitle = finder.castView(view, R.id.view_title, "field 'mTitle'");
    }

    @Override public void unbind(T target) {
        target.mWebView = null;
        target.mTitle = null;
    }
}
