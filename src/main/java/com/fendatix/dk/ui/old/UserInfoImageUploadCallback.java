/*
 * Handles image upload results for MineInfoActivity. On position 1 it parses the response JSON as
 * a string map, logs its values and saves the url entry as the header image. Any other position
 * shows a fixed failure toast.
 */
package com.fendatix.dk.ui.old;

import android.util.Log;

import com.fendatix.dk.ui.mine.MineInfoActivity;
import com.fendatix.dk.upload.ImageUploadCallback;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.util.Map;

class UserInfoImageUploadCallback implements ImageUploadCallback {
    final MineInfoActivity activity;

    UserInfoImageUploadCallback(MineInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUploadResult(int pos, String jsonStr) {
        if (pos == 1) {
            String entryUrl;
            Gson gson = new Gson();
            try {
                // Rebuilds the string by decoding its default-charset bytes as UTF-8; if that
                // fails, the original string is kept.
                jsonStr = new String(jsonStr.getBytes(), "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            Map<String, String> returnData = (Map) gson.fromJson(jsonStr, new TypeToken<Map<String, String>>() {}.getType());
            StringBuffer sb = new StringBuffer();
            // Each value gets a trailing ..., so entries url a and k b give a...b..., in the map's
            // iteration order; this text is only logged.
            for (String key : returnData.keySet()) {
                sb.append(((String) returnData.get(key)) + "...");
            }
            entryUrl = (String) returnData.get("url");
            MineInfoActivity.saveUploadedHeaderImg(activity, entryUrl);
            Log.i("TAG", sb.toString());
            return;
        }
        activity.toastS("\u56fe\u7247\u4e0a\u4f20\u5931\u8d25\uff01\u8bf7\u91cd\u8bd5\u6216\u8054\u7cfb\u7cfb\u7edf\u7ba1\u7406\u5458\u3002");
    }

    @Override
    public void onUploadStart(int pos) {
    }

    @Override
    public void onUploadProgress(int pos) {
    }
}
