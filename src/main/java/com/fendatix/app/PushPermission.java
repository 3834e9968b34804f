/*
 * Builds the push-message permission name as a compile-time constant by appending a fixed suffix
 * to AppBuildConfig.PACKAGE_NAME.
 */
package com.fendatix.app;

public final class PushPermission {
    public static final String JPUSH_MESSAGE_PERMISSION = AppBuildConfig.PACKAGE_NAME + ".permission.JPUSH_MESSAGE";
}
