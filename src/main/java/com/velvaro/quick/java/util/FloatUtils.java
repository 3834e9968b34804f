/*
 * Rounds a double half-up to two decimals and returns it as a float.
 */
package com.velvaro.quick.java.util;

import java.math.BigDecimal;

public class FloatUtils {

	/**
	 * 四舍五入保留两位小数
	 */
	public static float formatFloat(double value) {
		// BigDecimal.valueOf uses the double's shortest string form, so 2.675 rounds to 2.68.
		return BigDecimal.valueOf(value).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
	}
}
