/*
 * Reads this app's versionName from PackageManager, and returns an empty string when looking up
 * its own package throws NameNotFoundException.
 */
package com.fendatix.dk.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 应用版本信息
 */
public class AppUtils {

    /**
     * 当前版本名，如 "2.0.4"；取不到时为空串
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
