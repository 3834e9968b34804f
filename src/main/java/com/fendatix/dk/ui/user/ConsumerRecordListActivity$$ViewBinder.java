/*
 * Butter Knife binder that fills the list screen's title bar and top view fields from the inflated
 * layout and clears them on unbind; findRequiredView fails with the quoted field name if an id is
 * absent.
 */
package com.fendatix.dk.ui.user;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.sgcc.evs.ego.R;

public class ConsumerRecordListActivity$$ViewBinder<T extends ConsumerRecordListActivity> implements ViewBinder<T> {
	@Override public void bind(final Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.view_title, "field 'mTitle'");
		target.mTitle = finder.castView(view, R.id.view_title, "field 'mTitle'");
		view = finder.findRequiredView(source, R.id.view_top, "field 'view_top'");
		target.view_top = view;
	}

	@Override public void unbind(T target) {
		target.mTitle = null;
		target.view_top = null;
	}
}
