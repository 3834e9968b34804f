/*
 * Holds the current user id in one static field, starting as an empty string.
 */
package com.fendatix.dk.util;

/**
 * 当前登录用户（内存中）；退出登录时置为空串
 */
public class UserSession {

    private static String userId = "";

    public static void setUserId(String id) {
        userId = id;
    }
}
