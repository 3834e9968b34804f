package com.velvaro.quick.android.app;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.Window;

public class BaseFragment extends Fragment {
	/**
	 * Returns null when the fragment is detached or hosted by any other activity type.
	 */
	public BaseFragmentActivity getBaseFragmentActivity() {
		if (getActivity() instanceof BaseFragmentActivity) {
			return (BaseFragmentActivity) getActivity();
		} else {
			return null;
		}
	}

	/**
	 * 做一些当前的Fragment Window的初始化工作
	 * 
	 * @param window - 当前的Fragment Window
	 * @param isShowToolbar - 是否显示了工具栏
	 * @param contentView - 要显示的视图
	 */
	public void initWindow(Window window, boolean isShowToolbar, View contentView) {

	}
}
