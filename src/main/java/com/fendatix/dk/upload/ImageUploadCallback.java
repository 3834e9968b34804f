/*
 * ImageUploader's callback, run on the main thread; the two default methods may be left out.
 */
package com.fendatix.dk.upload;

/**
 * ImageUploader 的回调，都在主线程调用
 */
public interface ImageUploadCallback {

    /**
     * @param what   ImageUploader.UPLOAD_SUCCESS 时 result 为服务器返回的内容，否则为错误信息
     */
    void onUploadResult(int what, String result);

    /**
     * ImageUploader calls this once, and only on success, with the file size.
     */
    void onUploadProgress(int progress);

    /** 开始上传，参数为文件大小 */
    default void onUploadStart(int size) {
    }

    /** 上传失败，随后还会收到 onUploadResult */
    default void onUploadFailed(int what) {
    }
}
