/*
 * ButterKnife view binder for BaseWebActivity. bind looks up the web view, title view and top view
 * by id and assigns them to the activity's package-visible fields, failing with the quoted field
 * name if a view is missing. unbind sets the same three fields back to null.
 */
package com.fendatix.dk.app;

import android.view.View;

import butterknife.ButterKnife;

import com.sgcc.evs.ego.R;

public class BaseWebActivity$$ViewBinder<T extends com.fendatix.dk.app.BaseWebActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.baseweb_webview, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.baseweb_webview, "field 'mWebView'");
    view = finder.findRequiredView(source, R.id.view_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.view_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.view_top, "field 'view_top'");
    target.view_top = view;
  }

  @Override public void unbind(T target) {
    target.mWebView = null;
    target.mTitle = null;
    target.view_top = null;
  }
}
