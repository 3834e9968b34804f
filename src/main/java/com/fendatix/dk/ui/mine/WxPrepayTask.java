/*
 * Fetches a prepay order off the main thread and hands it to WxPayHelper.sendPayRequest.
 * onPreExecute shows a progress dialog, doInBackground posts an XML body and parses the XML reply
 * into a key/value map, and onPostExecute, back on the main thread, dismisses the dialog, appends
 * prepay_id to the activity's logBuffer, stores the map as payParams and starts the payment. All
 * shared state lives in fields of the RechargeNewActivity it holds.
 */
package com.fendatix.dk.ui.mine;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;

import com.fendatix.dk.wxapi.HttpUtil;
import com.fendatix.dk.wxapi.WxPayHelper;
import com.sgcc.evs.ego.R;

import java.util.Map;

/**
 * WxPrepayTask执行预支付订单获取工作
 */
class WxPrepayTask extends AsyncTask<Void, Void, Map<String, String>> {
    private ProgressDialog progressDialog;
    final RechargeNewActivity activity;

    /**
     * @param activity リチャージアクティビティ
     */
    private WxPrepayTask(RechargeNewActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        progressDialog = ProgressDialog.show(activity, activity.getString(R.string.app_tip), activity.getString(R.string.getting_prepayid));
    }

    @Override
    protected Map<String, String> doInBackground(Void... params) {
        String url = "https://api.mch.weixin.qq.com/pay/unifiedorder";//请求路径
        String entity = WxPayHelper.buildPrepayBody("第一行代码", "1");//请求体的xml字符串
        Log.e("orion2222", entity);
        // The reply arrives as raw bytes and is decoded below with the platform default charset
        // before it is parsed.
        byte[] buf = HttpUtil.post(url, entity);//返回的是一串xml字符串
        String content = new String(buf);
        Log.e("orion6", content);
        return WxPayHelper.parseXml(content);//解析xml字符串，得到成对的键值对
    }

    @Override
    protected void onPostExecute(Map<String, String> result) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        Log.e("prepay_id", result.toString());
        activity.logBuffer//这段只是打印
            .append("prepay_id").append("\n")
            .append(result.get("prepay_id")).append("\n\n");
        Log.e("result.sb", activity.logBuffer.toString());
        // payParams must be set first, because the next call reads it back from the activity.
        activity.payParams = result;   // 保存预支付结果
        WxPayHelper.sendPayRequest(activity.wxApi, activity.payRequest, activity.payParams);//传递支付接口，请求对象，支付参数
        // 发起支付
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
    }
}
