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
}
