/*
 * Compares dotted version strings segment by segment as numbers.
 */
package com.velvaro.quick.android.util;

public class Utils {

	/**
	 * 远程版本号是否比本地的新，按"."分段逐段比较数字，如"1.2.10"比"1.2.9"新
	 */
	public static boolean isUpdate(String localVersion, String remoteVersion) {
		if (localVersion == null || remoteVersion == null) {
			return false;
		}
		String[] locals = localVersion.trim().split("\\.");
		String[] remotes = remoteVersion.trim().split("\\.");
		// Missing segments count as 0, so "1.2" against "1.2.0" is equal and returns false.
		for (int i = 0; i < Math.max(locals.length, remotes.length); i++) {
			long local = i < locals.length ? toNumber(locals[i]) : 0;
			long remote = i < remotes.length ? toNumber(remotes[i]) : 0;
			if (remote != local) {
				return remote > local;
			}
		}
		return false;
	}

	private static long toNumber(String part) {
		// Non-digits are stripped, so "2b" counts as 2 and "beta" as 0.
		String digits = part.replaceAll("\\D", "");
		return digits.length() > 0 ? Long.parseLong(digits) : 0;
	}
}
