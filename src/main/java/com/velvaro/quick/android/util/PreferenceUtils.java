/*
 * Reads and writes booleans in the app's default SharedPreferences.
 */
package com.velvaro.quick.android.util;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * 默认SharedPreferences的读写
 */
public class PreferenceUtils {

	public static boolean getBoolean(Context context, String key, boolean defValue) {
		return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defValue);
	}

	public static void putBoolean(Context context, String key, boolean value) {
		// commit writes synchronously and blocks the caller until the disk write is done, unlike
		// apply.
		PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).commit();
	}
}
