/*
 * Single shared OkHttp uploader. upload builds a multipart form from params plus one file part,
 * sends it asynchronously, and relays start, failure and success to a callback through the
 * main-thread handler. The callback is read once per upload, so changing it later does not
 * redirect uploads already running. With no callback set, the upload still runs but every notice
 * is dropped in post.
 */
package com.fendatix.dk.upload;

import com.fendatix.common.support.Configuration;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 图片上传：以 multipart 表单 POST 文件和参数，结果回到主线程
 */
public class ImageUploader {

    public static final int UPLOAD_SUCCESS = 1;
    public static final int UPLOAD_FAILED = 2;

    private static ImageUploader instance;

    private final OkHttpClient client = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ImageUploadCallback callback;

    public static synchronized ImageUploader getInstance() {
        if (instance == null) {
            instance = new ImageUploader();
        }
        return instance;
    }

    public void setCallback(ImageUploadCallback callback) {
        this.callback = callback;
    }

    /**
     * @param filePath 本地文件
     * @param fileKey  文件的表单字段名
     * @param url      上传地址
     * @param params   其余表单字段
     */
    public void upload(String filePath, String fileKey, String url, Map<String, String> params) {
        // Captured here; the OkHttp callbacks run off the main thread and use this copy.
        final ImageUploadCallback cb = callback;
        final File file = new File(filePath);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.addFormDataPart(entry.getKey(), entry.getValue());
            }
        }
        // The file part is added after all params, so it comes last in the form body.
        builder.addFormDataPart(fileKey, file.getName(),
                RequestBody.create(MediaType.parse("application/octet-stream"), file));
        Request request = new Request.Builder().url(Configuration.serverUrl(url)).post(builder.build()).build();

        // A missing file has length 0. This size feeds both onUploadStart and the single
        // onUploadProgress call.
        final int size = (int) file.length();
        post(() -> cb.onUploadStart(size), cb);
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The message becomes "null" when the exception has none.
                fail(cb, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read fully before close, because it cannot be read afterwards.
                String body = response.body() == null ? "" : response.body().string();
                response.close();
                if (!response.isSuccessful()) {
                    // A non-2xx reply fails with the status code and the body, for example "500 "
                    // followed by the server text.
                    fail(cb, response.code() + " " + body);
                    return;
                }
                post(() -> {
                    cb.onUploadProgress(size);
                    cb.onUploadResult(UPLOAD_SUCCESS, body);
                }, cb);
            }
        });
    }

    private void fail(ImageUploadCallback cb, String message) {
        post(() -> {
            cb.onUploadFailed(UPLOAD_FAILED);
            cb.onUploadResult(UPLOAD_FAILED, message);
        }, cb);
    }

    /**
     * The task goes to the main looper only when there is a callback to run it.
     */
    private void post(Runnable task, ImageUploadCallback cb) {
        if (cb != null) {
            handler.post(task);
        }
    }
}
