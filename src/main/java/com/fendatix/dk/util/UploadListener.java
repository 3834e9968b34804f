/*
 * Lets a listener receive upload results through onUploadDone, because the default onUploadResult
 * forwards both arguments unchanged.
 */
package com.fendatix.dk.util;

import com.fendatix.dk.upload.ImageUploadCallback;

/**
 * 上传监听，ImageUploadCallback 的另一种写法：结果由 onUploadDone 接收（code 1 为成功）
 */
public interface UploadListener extends ImageUploadCallback {

    void onUploadDone(int code, String response);

    @Override
    default void onUploadResult(int what, String result) {
        onUploadDone(what, result);
    }
}
