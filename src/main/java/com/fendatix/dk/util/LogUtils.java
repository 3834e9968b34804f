/*
 * Writes debug messages under one fixed tag, and turns a null message into "null".
 */
package com.fendatix.dk.util;

import android.util.Log;

/**
 * 调试日志
 */
public class LogUtils {

    private static final String TAG = "hanloon";

    public static void d(String msg) {
        // e.getMessage() may be null, which Log.d does not accept
        Log.d(TAG, String.valueOf(msg));
    }
}
