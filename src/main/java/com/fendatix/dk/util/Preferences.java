/*
 * Reads and writes the default SharedPreferences. put stores only strings and applies them
 * asynchronously, while get returns whatever type is stored.
 */
package com.fendatix.dk.util;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * 默认 SharedPreferences 的读写
 */
public class Preferences {

    /**
     * 取 key 的值，没有时返回 def
     */
    public static Object get(Context context, String key, Object def) {
        Object value = PreferenceManager.getDefaultSharedPreferences(context).getAll().get(key);
        // def is returned only for an absent key. An Integer stored elsewhere comes back as an
        // Integer, so callers must cast.
        return value == null ? def : value;
    }

    public static void put(Context context, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }
}
