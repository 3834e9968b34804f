/*
 * Builds and signs WeChat Pay APP requests. buildPrepayBody produces the unified-order XML body,
 * parseXml flattens an XML reply into a map, and sendPayRequest takes that map's prepay_id, fills
 * a PayReq, signs it and hands it to IWXAPI. Both requests share sign, which hashes the sorted
 * parameters plus ApiConstants.PAY_SIGN_KEY, and nonce for random strings.
 */
package com.fendatix.dk.wxapi;

import android.util.Log;
import android.util.Xml;

import com.fendatix.dk.api.ApiConstants;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

/**
 * 微信支付：统一下单请求体、解析返回的 xml、发起支付
 */
public class WxPayHelper {

    /** 商户号 */
    private static final String MCH_ID = "YOUR_WECHAT_MCH_ID";

    /**
     * 统一下单（APP 支付）的 xml 请求体
     *
     * @param body     商品描述
     * @param totalFee 金额，单位分
     */
    public static String buildPrepayBody(String body, String totalFee) {
        // TreeMap keeps keys in alphabetical order, which sign relies on and which also fixes the
        // element order of the XML.
        Map<String, String> params = new TreeMap<>();
        params.put("appid", ApiConstants.WECHAT_APP_ID);
        params.put("body", body);
        params.put("mch_id", MCH_ID);
        params.put("nonce_str", nonce());
        params.put("notify_url", ApiConstants.WECHAT_PAY_NOTIFY_URL);
        // A fresh nonce on each call, so every body carries a new out_trade_no.
        params.put("out_trade_no", nonce());
        params.put("spbill_create_ip", "127.0.0.1");
        params.put("total_fee", totalFee);
        params.put("trade_type", "APP");
        // sign runs before "sign" is put, so the signature covers every other field but not
        // itself.
        params.put("sign", sign(params));

        StringBuilder xml = new StringBuilder("<xml>");
        for (Map.Entry<String, String> entry : params.entrySet()) {
            xml.append('<').append(entry.getKey()).append("><![CDATA[")
                    .append(entry.getValue()).append("]]></").append(entry.getKey()).append('>');
        }
        return xml.append("</xml>").toString();
    }

    /**
     * 把 &lt;xml&gt;&lt;key&gt;value&lt;/key&gt;...&lt;/xml&gt; 解析为键值对；出错时返回已解析的部分
     */
    public static Map<String, String> parseXml(String content) {
        Map<String, String> map = new HashMap<>();
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(content));
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                // Depth 2 means direct children of the root element; nextText reads their text,
                // and a repeated tag keeps its last value.
                if (event == XmlPullParser.START_TAG && parser.getDepth() == 2) {
                    map.put(parser.getName(), parser.nextText());
                }
                event = parser.next();
            }
        } catch (Exception e) {
            // Any failure, including null content, which makes StringReader throw inside the try,
            // is only logged, so the caller gets whatever was read so far, possibly an empty map.
            Log.e("WxPayHelper", "parseXml", e);
        }
        return map;
    }

    /**
     * 用统一下单的结果 prepay（prepay_id）填好 req 并发给微信
     */
    public static void sendPayRequest(IWXAPI api, PayReq req, Map<String, String> prepay) {
        req.appId = ApiConstants.WECHAT_APP_ID;
        req.partnerId = MCH_ID;
        // A missing prepay_id leaves prepayId null, and sign then skips that field.
        req.prepayId = prepay.get("prepay_id");
        req.packageValue = "Sign=WXPay";
        req.nonceStr = nonce();
        // Seconds, not milliseconds; e.g. 1,234,567 ms gives "1234".
        req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);

        // The signed keys are read back from req, so they must be built after the fields above are
        // set.
        Map<String, String> params = new TreeMap<>();
        params.put("appid", req.appId);
        params.put("noncestr", req.nonceStr);
        params.put("package", req.packageValue);
        params.put("partnerid", req.partnerId);
        params.put("prepayid", req.prepayId);
        params.put("timestamp", req.timeStamp);
        req.sign = sign(params);
        api.sendReq(req);
    }

    // 按键名排序拼成 k=v&...&key=密钥，取 MD5 大写
    private static String sign(Map<String, String> sorted) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : sorted.entrySet()) {
            // Null or empty values are left out; e.g. {appid=a, body=} signs "appid=a&key="
            // followed by the key.
            if (entry.getValue() != null && entry.getValue().length() > 0) {
                sb.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
            }
        }
        sb.append("key=").append(ApiConstants.PAY_SIGN_KEY);
        return PasswordHasher.hash(sb.toString()).toUpperCase(Locale.ROOT);
    }

    private static String nonce() {
        // A new Random on each call; the result is 32 lowercase hex characters.
        return PasswordHasher.hash(String.valueOf(new Random().nextLong()));
    }
}
