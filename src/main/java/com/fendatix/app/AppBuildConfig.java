/*
 * Holds build-wide constants for build identity, versions, server endpoints and feature switches;
 * as static final primitives and Strings they are copied into reading classes at compile time, so
 * those classes must be recompiled after an edit.
 */
package com.fendatix.app;

public final class AppBuildConfig {
    public static final boolean DEBUG = false;
    /**
     * Differs from this class's own Java package; PushPermission derives its permission name from
     * this value.
     */
    public static final String PACKAGE_NAME = "com.sgcc.evs.ego";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "hanloon";
    public static final int VERSION_CODE = 204;
    public static final String VERSION_NAME = "2.0.4";

    public static final boolean IS_MOCK_MODE = false;
    public static final String SERVER_BASE_URL = "http://app.service.example:8080/app/official/";
    public static final String IMAGE_UPLOAD_URL = "http://img.service.example:8080/commonUpload.do";
    public static final boolean USE_TEST_SERVER = false;
    public static final boolean ENABLE_ANALYTICS = true;
}
