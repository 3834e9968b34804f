/*
 * Shows a short Toast with the given text.
 */
package com.velvaro.quick.android.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

	public static void toastS(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}
}
