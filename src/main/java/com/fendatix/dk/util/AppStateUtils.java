/*
 * Asks ActivityManager for the running processes and reports whether one of them has a name equal
 * to the given package; a null list counts as not running.
 */
package com.fendatix.dk.util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * 应用运行状态
 */
public class AppStateUtils {

    /**
     * 是否有以该包名运行的进程
     */
    public static boolean isAppRunning(Context context, String packageName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            // The match is exact, so a process whose name adds a suffix after the package name
            // does not count.
            if (packageName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }
}
