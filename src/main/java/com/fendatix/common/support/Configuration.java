/*
 * Holds process-wide networking switches: a logging flag that RetrofitFactory reads when it builds
 * a client, and serverUrl, which redirects request URLs to the host named by the dk.server system
 * property.
 */
package com.fendatix.common.support;

public class Configuration {
    private static boolean isShowNetworkParams = false;

    public static void enableLoggingNetworkParams() {
        isShowNetworkParams = true;
    }

    public static void disableLoggingNetworkParams() {
        isShowNetworkParams = false;
    }

    public static boolean isShowNetworkParams() {
        return isShowNetworkParams;
    }

    /**
     * 服务器地址设置：系统属性 dk.server（如 http://127.0.0.1:8080）存在时，代码中写死的各服务器地址都指向它
     */
    public static String serverUrl(String url) {
        String server = System.getProperty("dk.server");
        return server == null ? url : url.replaceFirst("^https?://[^/]+", server);
    }
}
