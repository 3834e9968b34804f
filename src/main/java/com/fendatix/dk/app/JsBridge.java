/*
 * Exposes methods that JavaScript in a WebView page can call; it holds the host activity so that a
 * call from the page can open another screen and close the current one.
 */
package com.fendatix.dk.app;

import android.webkit.JavascriptInterface;

import com.fendatix.dk.util.LogUtils;
import com.fendatix.dk.ui.old.UserCouponActivity;
import com.fendatix.dk.ui.old.UserMoneyActivity;
import com.velvaro.quick.android.app.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class JsBridge {

    private BaseActivity activity;

    public JsBridge(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * 开始春节业务
     */
    @JavascriptInterface
    public void startChinaNewYearBussiness(String selectedCar) {
        try {
            new JSONObject(selectedCar);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取当前选中的车对象
     */
    @JavascriptInterface
    public void getSelectedCar(String car) {
        LogUtils.d(car);
    }

    @JavascriptInterface
    public void showHtmlSource(String html, int type) {
        LogUtils.d(html);
        // Only content containing "respcod" triggers navigation. Type 0 opens the money screen and
        // type 1 the coupon screen, while any other type leaves the activity open. html must be
        // non-null, because indexOf on null throws a NullPointerException.
        if (html.indexOf("respcod") > -1) {
            switch (type) {
                case 0:
                    activity.startActivity(UserMoneyActivity.createIntent());
                    activity.finishActivity();
                    break;
                case 1:
                    activity.startActivity(UserCouponActivity.createIntent());
                    activity.finishActivity();
                    break;
            }
        }
    }

}
