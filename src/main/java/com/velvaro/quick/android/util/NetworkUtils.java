/*
 * Reports whether the active network is connected or is Wi-Fi, both read from
 * ConnectivityManager's active NetworkInfo; having no active network counts as false.
 */
package com.velvaro.quick.android.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

	/**
	 * 当前网络是否已连接
	 */
	public static boolean isConnectedByState(Context context) {
		NetworkInfo info = getActiveNetworkInfo(context);
		// Only the CONNECTED state counts, so a network that is still CONNECTING returns false.
		return info != null && info.getState() == NetworkInfo.State.CONNECTED;
	}

	/**
	 * 当前网络是否是WIFI
	 */
	public static boolean isWifiByType(Context context) {
		NetworkInfo info = getActiveNetworkInfo(context);
		return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
	}

	private static NetworkInfo getActiveNetworkInfo(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		return manager.getActiveNetworkInfo();
	}
}
