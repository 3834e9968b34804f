/*
 * Handles JPush broadcasts of two kinds. A custom message whose JSON has a "method" key is
 * re-broadcast as "driverlocation" with the raw text under "drivermessage". Any other custom
 * message starts MainActivity with createIntentWithOrder(2, 1) and is re-broadcast as
 * "hanloon.specialsorder" under "order_extra". When a notification is opened and the app is
 * running, the "flag" field of its extras picks an approval detail, a message detail or the main
 * screen; when the app is not running, only empty extras start the launch activity. JSON and
 * package-lookup errors are printed and the broadcast is dropped.
 */
package com.fendatix.dk.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.fendatix.dk.bean.MessageBean;
import com.fendatix.dk.bean.UnitOrderBean;
import com.fendatix.dk.util.AppStateUtils;
import com.fendatix.dk.ui.activity.MainActivity;
import com.fendatix.dk.ui.home.ApprovalDetailActivity;
import com.fendatix.dk.ui.home.MessageDetailActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            String message = bundle.getString(JPushInterface.EXTRA_MESSAGE);
            try {
                // Text that is not a JSON object ends in the JSONException handler below, so
                // nothing is forwarded.
                JSONObject jsonObject = new JSONObject(message);
                if (!TextUtils.isEmpty(message)) {

                    // Only the presence of the "method" key picks this path; its value is never
                    // read.
                    if (jsonObject.has("method")) {//添加司机位置信息
                        Intent driverIntent = new Intent("driverlocation");
                        driverIntent.putExtra("drivermessage", message);
                        context.sendBroadcast(driverIntent);
                    } else {
                        // A receiver's Context can start an activity only with
                        // FLAG_ACTIVITY_NEW_TASK, which withNewTaskFlags adds.
                        context.startActivity(withNewTaskFlags(MainActivity.createIntentWithOrder(2, 1)));
                        // Listeners of this action get the raw message text, not the parsed
                        // object.
                        Intent msgIntent = new Intent("hanloon.specialsorder");
                        msgIntent.putExtra("order_extra", message);
                        context.sendBroadcast(msgIntent);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {

            try {
                String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
                PackageManager packageManager = context.getPackageManager();

                // The app's own package info supplies the name for both the launch intent and the
                // running check; a lookup failure is caught below.
                PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                Intent launchIntent = packageManager.getLaunchIntentForPackage(packageInfo.packageName);
                // NEW_TASK with CLEAR_TOP brings the existing task forward and clears activities
                // above the launch activity.
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                if (AppStateUtils.isAppRunning(context, packageInfo.packageName)) {
                    JSONObject jsonObject = new JSONObject(extras);
                    if (jsonObject != null && jsonObject.length() > 0) {
                        // JSONObject.get throws when "flag" or "data" is missing, which skips all
                        // navigation for this notification.
                        String flag = jsonObject.get("flag").toString();
                        String data = jsonObject.get("data").toString();
                        // The three flag checks are independent; a flag that matches none starts
                        // nothing, and "data" is itself a JSON string parsed again.
                        if (flag.equals("order-audit")) {//审批
                            JSONObject dataJson = new JSONObject(data);
                            UnitOrderBean bean = new UnitOrderBean();
                            bean.setId(dataJson.getLong("unitOrderId"));
                            bean.setOrderId(0L);
                            context.startActivity(withNewTaskFlags(ApprovalDetailActivity.createIntent(bean, false)));
                        }
                        if (flag.equals("order-message")) {//个人消息
                            JSONObject dataJson = new JSONObject(data);
                            MessageBean bean = new MessageBean();
                            // unitOrderId is read as text while messageId must be numeric, or
                            // getLong throws JSONException.
                            bean.setUnitOrderId(dataJson.get("unitOrderId").toString());
                            bean.setId(dataJson.getLong("messageId"));
                            context.startActivity(withNewTaskFlags(MessageDetailActivity.newIntent(bean, false)));
                        }
                        if (flag.equals("order-cancel")) {//返回
                            context.startActivity(withNewTaskFlags(MainActivity.createIntentWithOrder(2, 1)));
                        }
                    } else {
                        // An empty extras object opens the main screen without order parameters.
                        context.startActivity(withNewTaskFlags(MainActivity.createIntent()));
                    }

                } else {

                    JSONObject jsonObject = new JSONObject(extras);
                    if (jsonObject != null && jsonObject.length() > 0) {
                        String data = jsonObject.toString();
                    } else {
                        // Only an empty extras object starts the launch activity; a non-empty one
                        // starts nothing on this path.
                        context.startActivity(launchIntent);
                    }
                }

            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * setFlags replaces any flags already on the intent, and the same intent is returned so it can
     * be passed straight to startActivity.
     */
    private Intent withNewTaskFlags(Intent intent) {
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }
}
