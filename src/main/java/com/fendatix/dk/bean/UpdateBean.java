/*
 * Holds the version-check answer without extending CommonDataBean: only the nested Data, with the
 * newest version string and the package path, is read.
 */
package com.fendatix.dk.bean;

/**
 * Latest app version (checkAppVersion.ashx): "data.newVersion" and the APK path "data.newFile".
 */
public class UpdateBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private String newVersion;//最新版本号
        private String newFile;//安装包地址

        public String getNewVersion() {
            return newVersion;
        }

        public String getNewFile() {
            return newFile;
        }
    }
}
