/*
 * Forwards every received Intent, unfiltered, to the owning BaseActivityInterface's
 * onReceivedBroadcast; the Context argument is not used.
 */
package com.velvaro.quick.android.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 把收到的广播交给所属Activity的onReceivedBroadcast
 */
public class MyBroadcastReceiver extends BroadcastReceiver {
	private BaseActivityInterface	activity;

	public MyBroadcastReceiver(BaseActivityInterface activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		activity.onReceivedBroadcast(intent);
	}
}
