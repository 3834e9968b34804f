/*
 * Wraps one inflated row view and caches its child views by id, so each findViewById runs once per
 * row.
 */
package com.velvaro.quick.android.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * 列表行的ViewHolder，缓存行内按id查找到的子视图
 */
public class BaseViewHolder {
	private View				itemView;
	private SparseArray<View>	views	= new SparseArray<View>();

	public BaseViewHolder(View itemView) {
		this.itemView = itemView;
	}

	/**
	 * Checks the cache first; a null lookup result is stored too, so a missing id is searched
	 * again on every call. The cast is unchecked, so a wrong target type fails with
	 * ClassCastException at the caller.
	 */
	@SuppressWarnings("unchecked")
	public <V extends View> V getView(int id) {
		View view = views.get(id);
		if (view == null) {
			view = itemView.findViewById(id);
			views.put(id, view);
		}
		return (V) view;
	}

	public void setText(int id, CharSequence text) {
		TextView view = getView(id);
		view.setText(text);
	}

	public void setTextColor(int id, int color) {
		TextView view = getView(id);
		view.setTextColor(color);
	}

	public void setVisibility(int id, int visibility) {
		getView(id).setVisibility(visibility);
	}
}
