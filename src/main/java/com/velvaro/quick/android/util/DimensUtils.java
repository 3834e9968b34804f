/*
 * Converts dp to pixels using the display density.
 */
package com.velvaro.quick.android.util;

import android.content.Context;

public class DimensUtils {

	/**
	 * dp转px
	 */
	public static int dp2px(Context context, float dp) {
		// Adding 0.5 rounds to nearest: 3 dp at density 1.5 is 4.5, plus 0.5, giving 5.
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}
}
