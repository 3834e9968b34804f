/*
 * Runs on the main looper and turns messages posted on behalf of a BaseActivityInterface into UI
 * work: showing or hiding a view passed as obj, showing or dismissing two dialogs by fixed ids,
 * toasts, and finishing or starting activities. Codes not matched here fall through to the
 * activity's onReceivedMessage, so an activity can handle its own codes.
 */
package com.velvaro.quick.android.app;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

/**
 * 基础Activity的消息处理器，在主线程上执行Activity发来的界面操作
 */
public class MessageHandler extends Handler {
	private BaseActivityInterface	activity;

	public MessageHandler(BaseActivityInterface activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@SuppressWarnings("deprecation")
	@Override
	public void handleMessage(Message msg) {
		Bundle data = msg.getData();
		// The dialog and toast cases cast the interface to Activity, so it must be one. Each
		// dialog show code has a dismiss code using the same id, and its Bundle reaches
		// onCreateDialog and onPrepareDialog as args.
		switch (msg.what) {
		// 显示/隐藏加载提示视图
		case 40:
			((View) msg.obj).setVisibility(View.VISIBLE);
			break;
		case 41:
			((View) msg.obj).setVisibility(View.GONE);
			break;
		// 消息对话框
		case 45:
			((Activity) activity).showDialog(-1212343, data);
			break;
		case 46:
			((Activity) activity).dismissDialog(-1212343);
			break;
		// 进度对话框
		case 47:
			((Activity) activity).showDialog(-1212346, data);
			break;
		case 48:
			((Activity) activity).dismissDialog(-1212346);
			break;
		case 300:
			// obj must be the text and arg1 the Toast duration.
			Toast.makeText((Activity) activity, (String) msg.obj, msg.arg1).show();
			break;
		case 2001:
			activity.onBecauseExceptionFinishActivity();
			break;
		case 2002:
			activity.onFinishActivity();
			break;
		case 2003:
			activity.onFinishActivity(msg.arg1, msg.arg2);
			break;
		case 2004:
			// HAVE_BUNDLE decides whether the whole Bundle, control keys included, is passed on as
			// extras, or null is.
			activity.onStartActivity((Class<?>) msg.obj, data.getInt("FLAG"), data.getBoolean("HAVE_BUNDLE") ? data : null,
					data.getBoolean("IS_CLOSE"), data.getInt("IN_ANIMATION"), data.getInt("OUT_ANIMATION"));
			break;
		case 2005:
			activity.onStartActivityForResult((Class<?>) msg.obj, data.getInt("REQUEST_CODE"), data.getInt("FLAG"),
					data.getBoolean("HAVE_BUNDLE") ? data : null, data.getInt("IN_ANIMATION"), data.getInt("OUT_ANIMATION"));
			break;
		default:
			activity.onReceivedMessage(msg);
			break;
		}
	}
}
