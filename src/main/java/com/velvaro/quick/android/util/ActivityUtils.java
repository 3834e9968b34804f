/*
 * Builds an explicit Intent for a target class and starts it, optionally finishing the caller,
 * applying a transition, or asking for a result. All four entry points share createIntent, where a
 * flag of -5 means no flags are added.
 */
package com.velvaro.quick.android.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * 开启Activity的工具，flag为-5时表示不设置Intent的flag
 */
public class ActivityUtils {

	public static void startActivity(Activity activity, Class<?> cls, int flag, Bundle bundle, boolean isFinish) {
		activity.startActivity(createIntent(activity, cls, flag, bundle));
		if (isFinish) {
			activity.finish();
		}
	}

	public static void startActivity(Activity activity, Class<?> cls, int flag, Bundle bundle, boolean isFinish, int enterAnimation, int exitAnimation) {
		activity.startActivity(createIntent(activity, cls, flag, bundle));
		// overridePendingTransition is called straight after startActivity, which is when the
		// framework applies it to that transition.
		activity.overridePendingTransition(enterAnimation, exitAnimation);
		if (isFinish) {
			activity.finish();
		}
	}

	public static void startActivityForResult(Activity activity, Class<?> cls, int requestCode, int flag, Bundle bundle) {
		activity.startActivityForResult(createIntent(activity, cls, flag, bundle), requestCode);
	}

	public static void startActivityForResult(Activity activity, Class<?> cls, int requestCode, int flag, Bundle bundle, int enterAnimation, int exitAnimation) {
		activity.startActivityForResult(createIntent(activity, cls, flag, bundle), requestCode);
		activity.overridePendingTransition(enterAnimation, exitAnimation);
	}

	private static Intent createIntent(Activity activity, Class<?> cls, int flag, Bundle bundle) {
		Intent intent = new Intent(activity, cls);
		if (flag != -5) {
			// addFlags ORs into the Intent's flags, so a caller may pass several flags combined
			// into one int.
			intent.addFlags(flag);
		}
		if (bundle != null) {
			// putExtras copies the bundle's entries into the Intent's extras.
			intent.putExtras(bundle);
		}
		return intent;
	}
}
