/*
 * Converts an object such as a view tag to an int, falling back to a default.
 */
package com.velvaro.quick.java.util;

public class IntegerUtils {

	/**
	 * 把对象（如View的tag）转成整数，转不了时返回defValue
	 */
	public static int getInteger(Object value, int defValue) {
		if (value instanceof Number) {
			// Numbers are truncated by intValue (3.9 gives 3); anything else goes through its
			// string form, so null becomes "null" and returns defValue.
			return ((Number) value).intValue();
		}
		try {
			return Integer.parseInt(String.valueOf(value).trim());
		} catch (NumberFormatException e) {
			return defValue;
		}
	}
}
