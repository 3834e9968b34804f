/*
 * Gives every implementing Activity one set of helpers that mostly turn calls into Message codes
 * and post them to the activity's messageHanlder instead of acting at once: toasts, dialogs,
 * loading views, starting and finishing activities. The on-prefixed methods such as
 * onStartActivity and onFinishActivity perform the actual start or finish and choose transitions
 * from isEnableCustomActivitySwitchAnimation and the two animation arrays. Per-activity state
 * lives in the implementing class behind the getters and setters near the end, while finishing by
 * id and the wait-finish list go to the shared ActivityManager. Resource helpers forward to the
 * activity's Resources or base context.
 */
package com.velvaro.quick.android.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.graphics.Movie;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.view.animation.LayoutAnimationController;
import android.widget.Toast;

import com.velvaro.quick.android.util.ActivityUtils;

import java.util.Set;

/**
 * 基础Activity的公共接口，由BaseActivity、BaseFragmentActivity和BaseExpandableListActivity实现。
 * 默认方法是BaseActivity和BaseFragmentActivity共用的实现：Toast、对话框、开启和关闭Activity都经由messageHanlder在主线程执行
 */
public interface BaseActivityInterface {
	/** 初始化数据，在onCreate的最后调用 */
	void onInitData(Bundle savedInstanceState);

	/** 当前的Activity，实现此接口的都是Activity */
	private Activity activity() {
		// Every implementor must be an Activity; otherwise every default that calls this throws
		// ClassCastException.
		return (Activity) this;
	}

	/** 消息与广播 */
	default void onReceivedMessage(Message msg) {
		// 子类实现此方法
	}

	default void onReceivedBroadcast(Intent intent) {
		// 子类实现此方法
	}

	/**
	 * Finishes all registered activities directly, without going through the handler.
	 */
	default void finishApplication() {
		ActivityManager.getInstance().finishApplication();
	}

	default boolean isRemoveTitleBar() {
		return false;
	}

	default boolean isRemoveStatusBar() {
		return false;
	}

	default SharedPreferences getDefultPreferences() {
		return PreferenceManager.getDefaultSharedPreferences(activity().getBaseContext());
	}

	default boolean isFirstUsing() {
		// Reads true until setFirstUsing(false) has stored otherwise.
		return getDefultPreferences().getBoolean("FIRST_USING", true);
	}

	default void setFirstUsing(boolean isFirstUsing) {
		SharedPreferences.Editor editor = getDefultPreferences().edit();
		editor.putBoolean("FIRST_USING", isFirstUsing);
		// commit writes synchronously on the calling thread, and its boolean result is ignored.
		editor.commit();
	}

	/** 加载提示与网络 */
	default void showLoadingHintView(View view) {
		if (view != null) {
			// obtainMessage already targets the handler, so sendToTarget needs no setTarget; a
			// null view sends nothing.
			Message loadingMsg = getMessageHanlder().obtainMessage();
			loadingMsg.what = 40;
			loadingMsg.obj = view;
			loadingMsg.sendToTarget();
		}
	}

	default void closeLoadingHintView(View view) {
		if (view != null) {
			// A plain Message gets its target in sendMessage(Message); both paths reach the same
			// handler.
			Message loadingMsg = new Message();
			loadingMsg.what = 41;
			loadingMsg.obj = view;
			sendMessage(loadingMsg);
		}
	}

	default void showLoadingHintView(int resId) {
		// findViewById returns null for an id missing from the content view, and the call then
		// does nothing.
		showLoadingHintView(activity().findViewById(resId));
	}

	default void closeLoadingHintView(int resId) {
		closeLoadingHintView(activity().findViewById(resId));
	}

	boolean isNetworkAvailable();

	/**
	 * 做一些当前Window的初始化工作：使用透明状态栏，显示了工具栏时把topView的高度设为状态栏的高度
	 * 
	 * @param isShowToolbar - 是否显示了工具栏
	 * @param topView - 状态栏位置的占位视图
	 */
	default void initWindow(boolean isShowToolbar, View topView) {
		// The translucent status flag exists from KitKat on; older versions leave the window and
		// topView untouched.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			activity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			if (isShowToolbar && topView != null) {
				// Looks up the platform dimen by name; 0 means it was not found.
				int resId = activity().getResources().getIdentifier("status_bar_height", "dimen", "android");
				// topView must already have layout params, such as when inflated into a parent, or
				// this throws NullPointerException.
				ViewGroup.LayoutParams params = topView.getLayoutParams();
				// E.g. a 24dp status bar on a 3x screen gives a 72px placeholder; a missing dimen
				// gives height 0.
				params.height = resId > 0 ? activity().getResources().getDimensionPixelSize(resId) : 0;
				topView.setLayoutParams(params);
			}
		}
	}

	default void sendMessage() {
		// Sends the bare code -5 with no data.
		sendMessage(-5);
	}

	default void sendMessage(Message msg) {
		// Any message is redirected to this activity's handler, so this needs the handler set in
		// onCreate; with a null handler sendToTarget throws NullPointerException.
		msg.setTarget(getMessageHanlder());
		msg.sendToTarget();
	}

	default void sendMessage(int msgId) {
		Message msg = new Message();
		msg.what = msgId;
		sendMessage(msg);
	}

	default void sendMessage(int msgId, Bundle bundle) {
		Message msg = new Message();
		msg.what = msgId;
		msg.setData(bundle);
		sendMessage(msg);
	}

	default void sendMessage(int msgId, Object obj) {
		Message msg = new Message();
		msg.what = msgId;
		msg.obj = obj;
		sendMessage(msg);
	}

	default void openBroadcastReceiver(String action) {
		// Closing first keeps at most one receiver registered per activity, so opening a second
		// action drops the first.
		closeBroadcastReceiver();

		setOpenedBroadcaseReceiver(true);

		setBroadcastReceiver(new MyBroadcastReceiver(this));

		// Registered for exactly one action; BaseActivity's onDestroy calls closeBroadcastReceiver
		// to undo this.
		activity().registerReceiver(getBroadcastReceiver(), new IntentFilter(action));
	}

	default void closeBroadcastReceiver() {
		// The null check makes closing with no open receiver, or closing twice, do nothing beyond
		// resetting the flag and field.
		if (getBroadcastReceiver() != null) {
			activity().unregisterReceiver(getBroadcastReceiver());
		}

		setOpenedBroadcaseReceiver(false);

		setBroadcastReceiver(null);
	}

	/** Toast */
	default void toastL(int resId) {
		toast(Toast.LENGTH_LONG, activity().getString(resId));
	}

	default void toastS(int resId) {
		toast(Toast.LENGTH_SHORT, activity().getString(resId));
	}

	default void toastL(String msg) {
		toast(Toast.LENGTH_LONG, msg);
	}

	default void toastS(String msg) {
		toast(Toast.LENGTH_SHORT, msg);
	}

	default void toastL(int resId, Object... objs) {
		// getString with format args fills placeholders such as %1$s from objs.
		toast(Toast.LENGTH_LONG, activity().getString(resId, objs));
	}

	default void toastS(int resId, Object... objs) {
		toast(Toast.LENGTH_SHORT, activity().getString(resId, objs));
	}

	default void toastL(String format, Object... objs) {
		// String.format uses the default locale, e.g. "%.1f" with 2.5 prints "2,5" where a comma
		// is the decimal mark.
		toast(Toast.LENGTH_LONG, String.format(format, objs));
	}

	default void toastS(String format, Object... objs) {
		toast(Toast.LENGTH_SHORT, String.format(format, objs));
	}

	/** 经由messageHanlder显示Toast，duration为Toast.LENGTH_LONG或Toast.LENGTH_SHORT */
	private void toast(int duration, String text) {
		// Code 300 carries the duration in arg1 and the text in obj.
		Message msg = new Message();
		msg.what = 300;
		msg.arg1 = duration;
		msg.obj = text;
		sendMessage(msg);
	}

	/** 开启Activity的消息：bundle为空时新建一个并记下HAVE_BUNDLE为false */
	private Message startMessage(int what, Class<?> cls, int flag, Bundle bundle, int enterAnimation, int exitAnimation) {
		// A caller's bundle is written into, so afterwards it also holds HAVE_BUNDLE, FLAG and
		// both animation keys; reusing it for another start overwrites them.
		if (bundle == null) {
			bundle = new Bundle();
			bundle.putBoolean("HAVE_BUNDLE", false);
		} else {
			bundle.putBoolean("HAVE_BUNDLE", true);
		}
		bundle.putInt("FLAG", flag);
		bundle.putInt("IN_ANIMATION", enterAnimation);
		bundle.putInt("OUT_ANIMATION", exitAnimation);

		Message message = new Message();
		message.what = what;
		// The target class travels in obj and the options in the bundle.
		message.obj = cls;
		message.setData(bundle);
		return message;
	}

	/** 开启Activity，flag与动画为-5时表示不设置 */
	default void startActivity(Class<?> cls, int flag, Bundle bundle, boolean isFinish, int enterAnimation, int exitAnimation) {
		Message message = startMessage(2004, cls, flag, bundle, enterAnimation, exitAnimation);
		// IS_CLOSE records isFinish next to the keys startMessage added.
		message.getData().putBoolean("IS_CLOSE", isFinish);
		sendMessage(message);
	}

	default void onStartActivity(Class<?> cls, int flag, Bundle bundle, boolean isFinish, int enterAnimation, int exitAnimation) {
		// With custom animations off, no transition is set. With them on, the passed pair is used
		// only if both are positive, else getStartActivityAnimation if it has at least two
		// entries, else none; e.g. a positive enter with exit -5 falls back to the array.
		int[] startActivityAnimation = getStartActivityAnimation();
		if (isEnableCustomActivitySwitchAnimation()) {
			if (enterAnimation > 0 && exitAnimation > 0) {
				ActivityUtils.startActivity(activity(), cls, flag, bundle, isFinish, enterAnimation, exitAnimation);
			} else {
				if (startActivityAnimation != null && startActivityAnimation.length >= 2) {
					ActivityUtils.startActivity(activity(), cls, flag, bundle, isFinish, startActivityAnimation[0], startActivityAnimation[1]);
				} else {
					ActivityUtils.startActivity(activity(), cls, flag, bundle, isFinish);
				}
			}
		} else {
			ActivityUtils.startActivity(activity(), cls, flag, bundle, isFinish);
		}
	}

	default void startActivity(Class<?> cls, int flag, Bundle bundle, boolean isFinish) {
		// The shorter overloads fill missing arguments with -5 for flag and animations, a null
		// bundle and false for isFinish.
		startActivity(cls, flag, bundle, isFinish, -5, -5);
	}

	default void startActivity(Class<?> cls, int flag, Bundle bundle, int enterAnimation, int exitAnimation) {
		startActivity(cls, flag, bundle, false, enterAnimation, exitAnimation);
	}

	default void startActivity(Class<?> cls, int flag, boolean isFinish, int enterAnimation, int exitAnimation) {
		startActivity(cls, flag, null, isFinish, enterAnimation, exitAnimation);
	}

	default void startActivity(Class<?> cls, Bundle bundle, boolean isFinish, int enterAnimation, int exitAnimation) {
		startActivity(cls, -5, bundle, isFinish, enterAnimation, exitAnimation);
	}

	default void startActivity(Class<?> cls, int flag, Bundle bundle) {
		startActivity(cls, flag, bundle, false, -5, -5);
	}

	default void startActivity(Class<?> cls, int flag, boolean isFinish) {
		startActivity(cls, flag, null, isFinish, -5, -5);
	}

	default void startActivity(Class<?> cls, Bundle bundle, boolean isFinish) {
		startActivity(cls, -5, bundle, isFinish, -5, -5);
	}

	default void startActivity(Class<?> cls, int enterAnimation, int exitAnimation, int test) {
		startActivity(cls, -5, null, false, -5, -5);
	}

	default void startActivity(Class<?> cls, Bundle bundle, int enterAnimation, int exitAnimation) {
		startActivity(cls, -5, bundle, false, enterAnimation, exitAnimation);
	}

	default void startActivity(Class<?> cls, boolean isFinish, int enterAnimation, int exitAnimation) {
		startActivity(cls, -5, null, isFinish, enterAnimation, exitAnimation);
	}

	default void startActivity(Class<?> cls, int enterAnimation, int exitAnimation) {
		startActivity(cls, -5, null, false, enterAnimation, exitAnimation);
	}

	default void startActivity(Class<?> cls, boolean isFinish) {
		startActivity(cls, -5, null, isFinish, -5, -5);
	}

	default void startActivity(Class<?> cls, Bundle bundle) {
		startActivity(cls, -5, bundle, false, -5, -5);
	}

	default void startActivity(Class<?> cls, int flag) {
		startActivity(cls, flag, null, false, -5, -5);
	}

	default void startActivity(Class<?> cls) {
		startActivity(cls, -5, null, false, -5, -5);
	}

	default void startActivityForResult(Class<?> cls, int requestCode, int flag, Bundle bundle, int enterAnimation, int exitAnimation) {
		// Same message layout as startActivity, under code 2005, with REQUEST_CODE instead of
		// IS_CLOSE.
		Message message = startMessage(2005, cls, flag, bundle, enterAnimation, exitAnimation);
		message.getData().putInt("REQUEST_CODE", requestCode);
		sendMessage(message);
	}

	default void onStartActivityForResult(Class<?> cls, int requestCode, int flag, Bundle bundle, int enterAnimation, int exitAnimation) {
		// Same animation choice as onStartActivity.
		int[] startActivityAnimation = getStartActivityAnimation();
		if (isEnableCustomActivitySwitchAnimation()) {
			if (enterAnimation > 0 && exitAnimation > 0) {
				ActivityUtils.startActivityForResult(activity(), cls, requestCode, flag, bundle, enterAnimation, exitAnimation);
			} else {
				if (startActivityAnimation != null && startActivityAnimation.length >= 2) {
					ActivityUtils.startActivityForResult(activity(), cls, requestCode, flag, bundle, startActivityAnimation[0], startActivityAnimation[1]);
				} else {
					ActivityUtils.startActivityForResult(activity(), cls, requestCode, flag, bundle);
				}
			}
		} else {
			ActivityUtils.startActivityForResult(activity(), cls, requestCode, flag, bundle);
		}
	}

	default void startActivityForResult(Class<?> cls, int requestCode, int flag, Bundle bundle) {
		startActivityForResult(cls, requestCode, flag, bundle, -5, -5);
	}

	default void startActivityForResult(Class<?> cls, int requestCode, int flag, int enterAnimation, int exitAnimation) {
		startActivityForResult(cls, requestCode, flag, null, enterAnimation, exitAnimation);
	}

	default void startActivityForResult(Class<?> cls, int requestCode, Bundle bundle, int enterAnimation, int exitAnimation) {
		startActivityForResult(cls, requestCode, -5, bundle, enterAnimation, exitAnimation);
	}

	default void startActivityForResult(Class<?> cls, int requestCode, int flag) {
		startActivityForResult(cls, requestCode, flag, null, -5, -5);
	}

	default void startActivityForResult(Class<?> cls, int requestCode, Bundle bundle) {
		startActivityForResult(cls, requestCode, -5, bundle, -5, -5);
	}

	default void startActivityForResult(Class<?> cls, int requestCode, int enterAnimation, int exitAnimation) {
		startActivityForResult(cls, requestCode, -5, null, enterAnimation, exitAnimation);
	}

	default void startActivityForResult(Class<?> cls, int requestCode) {
		startActivityForResult(cls, requestCode, -5, null, -5, -5);
	}

	/** 关闭Activity */
	default void finishActivity() {
		// Only posts code 2002; onFinishActivity is the method that actually finishes.
		sendMessage(2002);
	}

	default void onFinishActivity() {
		int[] finishActivityAnimation = getFinishActivityAnimation();
		// overridePendingTransition takes effect only when called right after finish() or
		// startActivity.
		activity().finish();
		// A null or single-entry array leaves the system default transition.
		if (isEnableCustomActivitySwitchAnimation() && finishActivityAnimation != null && finishActivityAnimation.length >= 2) {
			activity().overridePendingTransition(finishActivityAnimation[0], finishActivityAnimation[1]);
		}
	}

	default void finishActivity(int enterAnimation, int exitAnimation) {
		Message message = new Message();
		message.what = 2003;
		// arg1 holds the enter animation and arg2 the exit animation.
		message.arg1 = enterAnimation;
		message.arg2 = exitAnimation;
		sendMessage(message);
	}

	default void onFinishActivity(int enterAnimation, int exitAnimation) {
		activity().finish();
		// The passed pair is applied only when custom animations are enabled.
		if (isEnableCustomActivitySwitchAnimation()) {
			activity().overridePendingTransition(enterAnimation, exitAnimation);
		}
	}

	default void finishActivity(long activityId) {
		// A direct call on the shared manager, running on the calling thread rather than through
		// the handler.
		ActivityManager.getInstance().finishActivity(activityId);
	}

	default void finishActivitys(long[] activityIds) {
		ActivityManager.getInstance().finishActivitys(activityIds);
	}

	default void finishActivitys(Set<Long> activityIds) {
		ActivityManager.getInstance().finishActivitys(activityIds);
	}

	default void finishOtherActivitys() {
		ActivityManager.getInstance().finishOtherActivitys(getActivityId());
	}

	default void becauseExceptionFinishActivity() {
		// Milliseconds since onCreate, cast to int.
		final int interval = (int) (System.currentTimeMillis() - getCreateTime());
		// Holds the finish until at least one second after creation: created 300 ms ago, the
		// thread sleeps 700 ms and then posts 2001; created 1500 ms ago, 2001 is posted at once.
		if (interval < 1000) {
			new Thread(new Runnable() {

				@Override
				public void run() {
					try {
						Thread.sleep(1000 - interval);
					} catch (InterruptedException e) {
						// An interrupted sleep is only printed, and the message still goes out
						// early.
						e.printStackTrace();
					}
					sendMessage(2001);
				}
			}).start();
		} else {
			sendMessage(2001);
		}
	}

	default void onBecauseExceptionFinishActivity() {
		// Ends in finishActivity(), which posts 2002 in turn.
		finishActivity();
	}

	default void putToWaitFinishActivitys() {
		// Marks this activity for a later finishAllWaitingActivity; removeActivity unmarks it when
		// it is destroyed.
		ActivityManager.getInstance().putToWaitFinishActivitys(getActivityId());
	}

	default boolean removeFromWaitFinishActivitys() {
		return ActivityManager.getInstance().removeFromWaitFinishActivitys(getActivityId());
	}

	default void clearWaitFinishActivitys() {
		ActivityManager.getInstance().clearWaitFinishActivitys();
	}

	default void finishAllWaitingActivity() {
		// Finishes every marked id, then empties the set.
		ActivityManager.getInstance().finishAllWaitingActivity();
	}

	/** 对话框 */
	default void showMessageDialog(String message, String confirmButtonName) {
		Bundle bundle = new Bundle();
		bundle.putString("KEY_DIALOG_MESSAGE", message);
		bundle.putString("KEY_DIALOG_CONFRIM_BUTTON_NAME", confirmButtonName);
		// Code 45, with message and button text under the keys prepareDialog reads.
		sendMessage(45, bundle);
	}

	default void showMessageDialog(int messageResId, int confirmButtonNameResId) {
		showMessageDialog(activity().getString(messageResId), activity().getString(confirmButtonNameResId));
	}

	default void closeMessageDialog() {
		sendMessage(46);
	}

	default void showProgressDialog(String message) {
		Bundle bundle = new Bundle();
		bundle.putString("KEY_DIALOG_MESSAGE", message);
		// The text goes under KEY_DIALOG_MESSAGE, the key prepareDialog reads for the progress
		// dialog.
		sendMessage(47, bundle);
	}

	default void showProgressDialog(int messageResId) {
		showProgressDialog(activity().getString(messageResId));
	}

	default void closeProgressDialog() {
		sendMessage(48);
	}

	/**
	 * 创建基本的消息对话框和进度对话框，供onCreateDialog调用
	 */
	static Dialog createDialog(Activity activity, int id, Bundle args) {
		// Only the two known ids produce a dialog, and any other id returns null. Both are filled
		// by prepareDialog at once, so a dialog created with args shows its content on first
		// display.
		Dialog dialog = null;
		switch (id) {
		// 消息对话框
		case -1212343:
			dialog = new AlertDialog.Builder(activity).create();
			break;
		// 进度对话框
		case -1212346:
			ProgressDialog progressDialog = new ProgressDialog(activity);
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			// A spinner the user cannot cancel, so it has to be closed from code.
			progressDialog.setCancelable(false);
			dialog = progressDialog;
			break;
		}
		prepareDialog(id, dialog, args);

		return dialog;
	}

	/**
	 * 显示前更新基本的消息对话框和进度对话框的内容，供onPrepareDialog调用
	 */
	static void prepareDialog(int id, Dialog dialog, Bundle args) {
		switch (id) {
		// 消息对话框
		case -1212343:
			// With null args the dialog keeps its earlier or empty text.
			if (args != null) {
				AlertDialog alertDialog = (AlertDialog) dialog;
				alertDialog.setMessage(args.getString("KEY_DIALOG_MESSAGE"));
				// The single button only dismisses the dialog.
				alertDialog.setButton(args.getString("KEY_DIALOG_CONFRIM_BUTTON_NAME"), new OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
			}
			break;
		// 进度对话框
		case -1212346:
			if (args != null) {
				ProgressDialog progressDialog = (ProgressDialog) dialog;
				progressDialog.setMessage(args.getString("KEY_DIALOG_MESSAGE"));
			}
			break;
		}
	}

	/** 资源 */
	default Animation getAnimation(int animId) {
		// Loaded through the base context rather than the activity itself.
		return AnimationUtils.loadAnimation(activity().getBaseContext(), animId);
	}

	default LayoutAnimationController getLayoutAnimation(int animId) {
		return AnimationUtils.loadLayoutAnimation(activity().getBaseContext(), animId);
	}

	default Interpolator getInterpolator(int resID) {
		return AnimationUtils.loadInterpolator(activity().getBaseContext(), resID);
	}

	default boolean getBoolean(int resId) {
		return activity().getResources().getBoolean(resId);
	}

	default float getDimension(int resId) {
		return activity().getResources().getDimension(resId);
	}

	default float getDimensionPixelOffset(int resId) {
		// The int offset is widened to float.
		return activity().getResources().getDimensionPixelOffset(resId);
	}

	default float getDimensionPixelSize(int resId) {
		return activity().getResources().getDimensionPixelSize(resId);
	}

	default Drawable getDrawableFromId(int resId) {
		return activity().getResources().getDrawable(resId);
	}

	default float getFraction(int id, int base, int pbase) {
		return activity().getResources().getFraction(id, base, pbase);
	}

	default int getIdentifier(String name, String defType, String defPackage) {
		return activity().getResources().getIdentifier(name, defType, defPackage);
	}

	default int[] getIntArray(int id) {
		return activity().getResources().getIntArray(id);
	}

	default int getInteger(int id) {
		return activity().getResources().getInteger(id);
	}

	default XmlResourceParser getLayout(int id) {
		return activity().getResources().getLayout(id);
	}

	default Movie getMovie(int id) {
		return activity().getResources().getMovie(id);
	}

	default String getQuantityString(int id, int quantity) {
		return activity().getResources().getQuantityString(id, quantity);
	}

	default String getQuantityString(int id, int quantity, Object... formatArgs) {
		return activity().getResources().getQuantityString(id, quantity, formatArgs);
	}

	default CharSequence getQuantityText(int id, int quantity) {
		return activity().getResources().getQuantityText(id, quantity);
	}

	default String[] getStringArray(int id) {
		return activity().getResources().getStringArray(id);
	}

	default String getResourceEntryName(int resid) {
		return activity().getResources().getResourceEntryName(resid);
	}

	default String getResourceName(int resid) {
		return activity().getResources().getResourceName(resid);
	}

	default String getResourcePackageName(int resid) {
		return activity().getResources().getResourcePackageName(resid);
	}

	default String getResourceTypeName(int resid) {
		return activity().getResources().getResourceTypeName(resid);
	}

	default CharSequence getText(int id, CharSequence def) {
		return activity().getResources().getText(id, def);
	}

	default CharSequence[] getTextArray(int id) {
		return activity().getResources().getTextArray(id);
	}

	default XmlResourceParser getXml(int id) {
		return activity().getResources().getXml(id);
	}

	default View getViewByLayout(int layoutResID, ViewGroup root) {
		// With a non-null root the inflated view is attached to it and root is returned, not the
		// inflated layout.
		return LayoutInflater.from(activity().getBaseContext()).inflate(layoutResID, root);
	}

	default View getViewByLayout(int layoutResID) {
		// A null root returns the inflated view unattached, so its root layout params are not
		// applied.
		return getViewByLayout(layoutResID, null);
	}

	/** 每个Activity自己保存的状态 */
	long getActivityId();
	void setActivityId(long activityId);
	MessageHandler getMessageHanlder();
	void setMessageHanlder(MessageHandler messageHanlder);
	MyBroadcastReceiver getBroadcastReceiver();
	void setBroadcastReceiver(MyBroadcastReceiver broadcastReceiver);
	boolean isOpenedBroadcaseReceiver();
	void setOpenedBroadcaseReceiver(boolean openedBroadcaseReceiver);
	/** 当前Activity创建时的系统时间 */
	long getCreateTime();

	/** 是否启用自定义的Activity切换动画，默认不启用 */
	default boolean isEnableCustomActivitySwitchAnimation() {
		// While this is false, both start methods and both onFinishActivity methods set no custom
		// transitions.
		return false;
	}

	/** 开启Activity时执行的动画资源，[0]进入动画，[1]退出动画 */
	default int[] getStartActivityAnimation() {
		// Used only with at least two entries; null means no start animation.
		return null;
	}

	/** 当前Activity关闭时执行的动画资源，[0]进入动画，[1]退出动画 */
	default int[] getFinishActivityAnimation() {
		return null;
	}
}
