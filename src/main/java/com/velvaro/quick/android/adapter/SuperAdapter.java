/*
 * Backs a list with its own copy of the items and inflates one layout per row. getView reuses
 * recycled rows through the BaseViewHolder kept in the view tag and hands each row to the
 * subclass's onBind.
 */
package com.velvaro.quick.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 单一行布局的列表Adapter，子类在onBind中填充每一行
 */
public abstract class SuperAdapter<T> extends BaseAdapter {
	protected Context	mContext;
	private List<T>		mData;
	private int			mLayoutResId;

	public SuperAdapter(Context context, List<T> items, int layoutResId) {
		this.mContext = context;
		// A copy, so later changes to the caller's list don't show up here; null starts an empty
		// list.
		this.mData = items == null ? new ArrayList<T>() : new ArrayList<T>(items);
		this.mLayoutResId = layoutResId;
	}

	/**
	 * 填充一行
	 */
	protected abstract void onBind(int viewType, BaseViewHolder holder, int position, T item);

	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public T getItem(int position) {
		return mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so they shift when items are inserted or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BaseViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(mLayoutResId, parent, false);
			holder = new BaseViewHolder(convertView);
			// The holder rides in the tag, so a recycled convertView brings its cached child views
			// along.
			convertView.setTag(holder);
		} else {
			holder = (BaseViewHolder) convertView.getTag();
		}
		// getItemViewType is BaseAdapter's default of 0 unless a subclass overrides it.
		onBind(getItemViewType(position), holder, position, getItem(position));
		return convertView;
	}

	public List<T> getAllData() {
		// Returns the live internal list; changing it directly needs notifyDataSetChanged before
		// the list shows it.
		return mData;
	}

	public void replaceAll(List<T> items) {
		mData.clear();
		mData.addAll(items);
		notifyDataSetChanged();
	}

	public void addAll(List<T> items) {
		mData.addAll(items);
		notifyDataSetChanged();
	}
}
