/*
 * Checks that a string is digits with an optional decimal part.
 */
package com.velvaro.quick.java.util;

public class RegexUtils {

	/**
	 * 是否是非负的金额数字，如"50"、"12.5"
	 */
	public static boolean isAmount(String text) {
		// matches must cover the whole string, so "12." and ".5" fail.
		return text != null && text.matches("\\d+(\\.\\d+)?");
	}
}
