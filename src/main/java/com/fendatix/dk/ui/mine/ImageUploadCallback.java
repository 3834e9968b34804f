/*
 * Handles the result of a header-image upload for MineInfoActivity. Start and progress events are
 * ignored. A finished upload with code 1 has its JSON reply parsed into a map, and the map's "url"
 * entry is saved through MineInfoActivity.saveUploadedHeaderImg. Any other code shows a failure
 * toast.
 */
package com.fendatix.dk.ui.mine;

import android.util.Log;

import com.fendatix.dk.util.UploadListener;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.Map;

class ImageUploadCallback implements UploadListener {
    final MineInfoActivity activity;

    ImageUploadCallback(MineInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUploadProgress(int size) {
    }

    @Override
    public void onUploadDone(int code, String response) {
        String value = "";
        if (code == 1) {
            Gson gson = new Gson();
            try {
                // The reply is re-decoded as UTF-8 before parsing; if that throws, the original
                // string is kept and parsing goes on.
                response = new String(response.getBytes(), "utf-8");
            }
            catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            Map result = ((Map) gson.fromJson(response, new ImageUploadResponseType(this).getType()));
            Iterator iterator = result.keySet().iterator();
            StringBuffer sb = new StringBuffer();
            // Every value is joined with "..." only for the log line; value ends holding the last
            // entry and is then replaced by the "url" entry.
            while (iterator.hasNext()) {
                String key = (String)iterator.next();
                value = (String)result.get(key);
                sb.append(value + "...");
            }

            value = (String)result.get("url");
            MineInfoActivity.saveUploadedHeaderImg(activity, value);
            Log.i("TAG", sb.toString());
        }
        else {
            activity.toastS("图片上传失败！请重试或联系系统管理员。");
        }
    }

    @Override
    public void onUploadStart(int size) {
    }
}
