/*
 * Binds MainActivity's m_radioGroup to the tab_radiogroup view. bind looks the view up as
 * required, which ButterKnife reports as an error when it is absent, then casts it to RadioGroup;
 * unbind clears the field.
 */
package com.fendatix.dk.ui.activity;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.sgcc.evs.ego.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
	@Override
	public void bind(Finder finder, T t, Object obj) {
		t.m_radioGroup = (RadioGroup) finder.castView((View) finder.findRequiredView(obj, R.id.tab_radiogroup, "field 'm_radioGroup'"), R.id.tab_radiogroup, "field 'm_radioGroup'");
	}

	@Override
	public void unbind(T t) {
		t.m_radioGroup = null;
	}
}
