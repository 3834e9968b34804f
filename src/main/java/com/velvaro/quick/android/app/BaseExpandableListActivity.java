/*
 * Provides an abstract ExpandableListActivity base that registers each instance with the shared
 * ActivityManager in onCreate and removes it again in onDestroy. Most UI actions are not done in
 * place: toasts, dialogs, loading views, activity starts and finishes are packed into Message
 * objects with fixed what codes and posted to messageHanlder. The on* counterparts, such as
 * onStartActivity and onFinishActivity, then do the actual work. Subclasses adjust behaviour
 * through overridable hooks (isRemoveTitleBar, onInitData, onNetworkNotAvailable) and through
 * setters for double-click exit and custom transition animations. The remaining methods are thin
 * wrappers over Resources, AnimationUtils and LayoutInflater.
 */
package com.velvaro.quick.android.app;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ExpandableListActivity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.graphics.Movie;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.view.animation.LayoutAnimationController;
import android.widget.Toast;

import com.velvaro.quick.android.util.ActivityUtils;
import com.velvaro.quick.android.util.NetworkUtils;

import java.util.Set;

public abstract class BaseExpandableListActivity extends ExpandableListActivity implements BaseActivityInterface {
	/** 双击退出程序按钮上一次点击的时间 */
	private static long		lastClickBackButtonTime;
	/** 是否启用双击退出程序特性 */
	private boolean			enableDoubleClickExitApplication;
	/** 是否启用自定义的Activity切换动画 */
	private boolean			enableCustomActivitySwitchAnimation;
	/** 退出应用程序所需的双击间隔时间（毫秒） */
	private int				doubleClickSpacingInterval	= 2000;
	/** 开启Activity时执行的动画资源，[0]进入动画，[1]退出动画 */
	private int[]			startActivityAnimation;
	/** 当前Activity关闭时执行的动画资源，[0]进入动画，[1]退出动画 */
	private int[]			finishActivityAnimation;
	/** 当前Activity的Id */
	private long			activityId					= -5l;
	/** 当前Activity的Handler消息处理器 */
	private MessageHandler	messageHanlder;
	/** 是否开启了广播接收器 */
	private boolean			openedBroadcaseReceiver;
	/** 广播接收器 */
	private MyBroadcastReceiver	broadcastReceiver;
	/** 当前Activity创建时的系统时间 */
	private long createTime;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Recorded first so that becauseExceptionFinishActivity can measure how long this activity
		// has existed.
		createTime = System.currentTimeMillis();

		// 将当前的Activity放到Activity管理器中
		activityId = ActivityManager.getInstance().putActivity(this);

		// 是否隐藏标题栏
		if (isRemoveTitleBar()) {
			// The platform requires requestWindowFeature to run before any content view is set,
			// which is why this happens here and not after onInitData.
			requestWindowFeature(Window.FEATURE_NO_TITLE);
		}

		// 是否隐藏状态栏
		if (isRemoveStatusBar()) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}

		// The handler is created before onInitData so that subclass initialisation can already
		// post toasts, dialogs or navigation messages.
		messageHanlder = new MessageHandler(this);

		onInitData(savedInstanceState);
	}

	/**
	 * 点击了返回按钮，如果启动了双击退出程序特性，则根据两次按钮点击的间隔决定是否退出程序，反之关闭当前Activity
	 */
	@Override
	public void onBackPressed() {
		if (isEnableDoubleClickExitApplication()) {
			long currentClickBackButtonTime = System.currentTimeMillis();
			// With the default 2000 ms interval, a press at 10000 with nothing recorded prompts
			// and stores 10000. A second press at 11500 gives 1500 < 2000 and exits the
			// application. A press at 12500 instead gives 2500 >= 2000, so it prompts again and
			// restarts the window.
			if (lastClickBackButtonTime == 0 || currentClickBackButtonTime - lastClickBackButtonTime >= getDoubleClickSpacingInterval()) {
				onPromptExitApplication();
				lastClickBackButtonTime = currentClickBackButtonTime;
			} else {
				finishApplication();
			}
		} else {
			// Goes through finishActivity, which posts code 2002, so a plain back press still
			// honours the configured finish animation.
			finishActivity();
		}
	}

	/**
	 * 提示退出程序
	 */
	protected void onPromptExitApplication() {
		toastS("再按一次退出程序！");
	}

	/**
	 * The activity is deregistered from the manager and its receiver is unregistered before
	 * super.onDestroy, so no stale id or registered receiver outlives the instance.
	 */
	@Override
	protected void onDestroy() {
		/**
		 * 当前的Activity被销毁，需要从Activity管理器中删除
		 */
		ActivityManager.getInstance().removeActivity(getActivityId());

		closeBroadcastReceiver();

		super.onDestroy();
	}

	/**
	 * 创建基本的消息对话框和进度对话框
	 */
	@Override
	protected Dialog onCreateDialog(int id, Bundle args) {
		// Ids other than the two handled below return null, which the platform treats as no dialog
		// being created for that id.
		AlertDialog dialog = null;
		switch (id) {
		// 消息对话框
		case -1212343:
			dialog = new AlertDialog.Builder(this).create();
			// When args is null the dialog is built with neither message nor button;
			// onPrepareDialog fills them in on a later showing that supplies args.
			if (args != null) {
				dialog.setMessage(args.getString("KEY_DIALOG_MESSAGE"));
				dialog.setButton(args.getString("KEY_DIALOG_CONFRIM_BUTTON_NAME"), new OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
			}
			break;
		// 进度对话框
		case -1212346:
			dialog = new ProgressDialog(this);
			ProgressDialog progressDialog = (ProgressDialog) dialog;
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			// The progress dialog cannot be cancelled by the user; it stays until code dismisses
			// it.
			progressDialog.setCancelable(false);
			if (args != null) {
				progressDialog.setMessage(args.getString("KEY_DIALOG_MESSAGE"));
			}
			break;
		}

		return dialog;
	}

	/**
	 * 显示前更新基本的消息对话框和进度对话框的内容
	 */
	@Override
	protected void onPrepareDialog(int id, Dialog dialog, Bundle args) {
		// The platform keeps the dialog created for an id and reuses it, so this re-applies the
		// message and button text from args on each showing; with null args the previous content
		// is kept.
		switch (id) {
		// 消息对话框
		case -1212343:
			if (args != null) {
				AlertDialog alertDialog = (AlertDialog) dialog;
				alertDialog.setMessage(args.getString("KEY_DIALOG_MESSAGE"));
				// The button is set again on each showing, replacing the previous listener with
				// one that only dismisses.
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

	@Override
	public void onReceivedMessage(Message msg) {
		// 子类实现此方法
	}

	@Override
	public void onReceivedBroadcast(Intent intent) {
		// 子类实现此方法
	}

	@Override
	public void finishApplication() {
		ActivityManager.getInstance().finishApplication();
	}

	@Override
	public boolean isRemoveTitleBar() {
		return false;
	}

	@Override
	public boolean isRemoveStatusBar() {
		return false;
	}

	@Override
	public SharedPreferences getDefultPreferences() {
		// Uses the application's default preferences file, so the FIRST_USING flag below is shared
		// by every activity.
		return PreferenceManager.getDefaultSharedPreferences(getBaseContext());
	}

	@Override
	public boolean isFirstUsing() {
		// An absent key reads as true, so a fresh install reports first use until
		// setFirstUsing(false) is stored.
		return getDefultPreferences().getBoolean("FIRST_USING", true);
	}

	@Override
	public void setFirstUsing(boolean isFirstUsing) {
		SharedPreferences.Editor editor = getDefultPreferences().edit();
		editor.putBoolean("FIRST_USING", isFirstUsing);
		// commit writes synchronously on the calling thread; its boolean result is not checked.
		editor.commit();
	}

	@Override
	public void showLoadingHintView(View view) {
		if (view != null) {
			// A null view posts nothing; otherwise code 40 carries the view in obj, and
			// closeLoadingHintView uses code 41 the same way.
			Message loadingMsg = messageHanlder.obtainMessage();
			loadingMsg.what = 40;
			loadingMsg.obj = view;
			loadingMsg.sendToTarget();
		}
	}

	@Override
	public void closeLoadingHintView(View view) {
		if (view != null) {
			Message loadingMsg = new Message();
			loadingMsg.what = 41;
			loadingMsg.obj = view;
			sendMessage(loadingMsg);
		}
	}

	@Override
	public void showLoadingHintView(int resId) {
		// If findViewById finds no view with that id it returns null, and the overload above then
		// sends nothing.
		showLoadingHintView(findViewById(resId));
	}

	@Override
	public void closeLoadingHintView(int resId) {
		closeLoadingHintView(findViewById(resId));
	}

	@Override
	public boolean isNetworkAvailable() {
		// Besides answering, a false result also triggers onNetworkNotAvailable, so each check can
		// raise the hook again.
		boolean available = NetworkUtils.isConnectedByState(getBaseContext());
		if (!available) {
			onNetworkNotAvailable();
		}

		return available;
	}

	/**
	 * 网络连接不可用时调用
	 */
	protected void onNetworkNotAvailable() {
		// 子类可以重写此方法决定如何处理网络连接不可用的情况
	}

	@Override
	public void sendMessage() {
		// Posts code -5 with no payload; -5 is also used below to mean no flag and no animation.
		sendMessage(-5);
	}

	@Override
	public void sendMessage(Message msg) {
		// setTarget then sendToTarget enqueues the message on the handler's queue, so callers on
		// other threads, such as the one in becauseExceptionFinishActivity, can use every
		// sendMessage overload.
		msg.setTarget(messageHanlder);
		msg.sendToTarget();
	}

	@Override
	public void sendMessage(int msgId) {
		Message msg = new Message();
		msg.what = msgId;
		sendMessage(msg);
	}

	@Override
	public void sendMessage(int msgId, Bundle bundle) {
		Message msg = new Message();
		msg.what = msgId;
		msg.setData(bundle);
		sendMessage(msg);
	}

	@Override
	public void sendMessage(int msgId, Object obj) {
		Message msg = new Message();
		msg.what = msgId;
		msg.obj = obj;
		sendMessage(msg);
	}

	@Override
	public void openBroadcastReceiver(String action) {
		// Closing first keeps at most one receiver registered; calling this again with a new
		// action replaces the old filter rather than adding to it.
		closeBroadcastReceiver();

		setOpenedBroadcaseReceiver(true);

		setBroadcastReceiver(new MyBroadcastReceiver(this));

		registerReceiver(getBroadcastReceiver(), new IntentFilter(action));
	}

	@Override
	public void closeBroadcastReceiver() {
		// With no receiver held nothing is unregistered, so onDestroy can call this
		// unconditionally.
		if (getBroadcastReceiver() != null) {
			unregisterReceiver(getBroadcastReceiver());
		}

		setOpenedBroadcaseReceiver(false);

		setBroadcastReceiver(null);
	}

	@Override
	public void toastL(int resId) {
		// Every toast variant posts code 300 with the Toast duration in arg1 and the final text in
		// obj; resource lookup and formatting happen on the calling thread before posting.
		Message msg = new Message();
		msg.what = 300;
		msg.arg1 = Toast.LENGTH_LONG;
		msg.obj = getString(resId);
		sendMessage(msg);
	}

	@Override
	public void toastS(int resId) {
		Message msg = new Message();
		msg.what = 300;
		msg.arg1 = Toast.LENGTH_SHORT;
		msg.obj = getString(resId);
		sendMessage(msg);
	}

	@Override
	public void toastL(String msg) {
		Message message = new Message();
		message.what = 300;
		message.arg1 = Toast.LENGTH_LONG;
		message.obj = msg;
		sendMessage(message);
	}

	@Override
	public void toastS(String msg) {
		Message message = new Message();
		message.what = 300;
		message.arg1 = Toast.LENGTH_SHORT;
		message.obj = msg;
		sendMessage(message);
	}

	@Override
	public void toastL(int resId, Object... objs) {
		Message msg = new Message();
		msg.what = 300;
		msg.arg1 = Toast.LENGTH_LONG;
		// Resolves the string resource as a format string with objs, so a placeholder mismatch
		// fails here, in the caller.
		msg.obj = getString(resId, objs);
		sendMessage(msg);
	}

	@Override
	public void toastS(int resId, Object... objs) {
		Message msg = new Message();
		msg.what = 300;
		msg.arg1 = Toast.LENGTH_SHORT;
		msg.obj = getString(resId, objs);
		sendMessage(msg);
	}

	@Override
	public void toastL(String format, Object... objs) {
		Message msg = new Message();
		msg.what = 300;
		msg.arg1 = Toast.LENGTH_LONG;
		// String.format throws IllegalFormatException on a mismatched format before anything is
		// posted.
		msg.obj = String.format(format, objs);
		sendMessage(msg);
	}

	@Override
	public void toastS(String format, Object... objs) {
		Message msg = new Message();
		msg.what = 300;
		msg.arg1 = Toast.LENGTH_SHORT;
		msg.obj = String.format(format, objs);
		sendMessage(msg);
	}

	@Override
	public void startActivity(Class<?> cls, int flag, Bundle bundle, boolean isFinish, int enterAnimation, int exitAnimation) {
		// A caller-supplied bundle is written into directly, so after the call it also contains
		// these keys; HAVE_BUNDLE records whether the caller passed one at all.
		boolean haveBundle = true;
		if (bundle != null) {
			haveBundle = true;
			bundle.putBoolean("HAVE_BUNDLE", haveBundle);
		} else {
			haveBundle = false;
			bundle = new Bundle();
			bundle.putBoolean("HAVE_BUNDLE", haveBundle);
		}
		// The remaining arguments travel with code 2004 in the message's data under these fixed
		// keys, with the target class in obj.
		bundle.putInt("FLAG", flag);
		bundle.putBoolean("IS_CLOSE", isFinish);
		bundle.putInt("IN_ANIMATION", enterAnimation);
		bundle.putInt("OUT_ANIMATION", exitAnimation);

		Message message = new Message();
		message.what = 2004;
		message.obj = cls;
		message.setData(bundle);
		sendMessage(message);
	}

	@Override
	public void onStartActivity(Class<?> cls, int flag, Bundle bundle, boolean isFinish, int enterAnimation, int exitAnimation) {
		// For enter=5 and exit=7 the explicit pair is used. For the default -5/-5 the pair from
		// startActivityAnimation is used when it has at least two entries, and otherwise the
		// activity starts with no animation argument. With the feature off, any given pair is
		// ignored.
		if (isEnableCustomActivitySwitchAnimation()) {
			if (enterAnimation > 0 && exitAnimation > 0) {
				ActivityUtils.startActivity(this, cls, flag, bundle, isFinish, enterAnimation, exitAnimation);
			} else {
				if (startActivityAnimation != null && startActivityAnimation.length >= 2) {
					ActivityUtils.startActivity(this, cls, flag, bundle, isFinish, startActivityAnimation[0], startActivityAnimation[1]);
				} else {
					ActivityUtils.startActivity(this, cls, flag, bundle, isFinish);
				}
			}
		} else {
			ActivityUtils.startActivity(this, cls, flag, bundle, isFinish);
		}
	}

	@Override
	public void startActivity(Class<?> cls, int flag, Bundle bundle, boolean isFinish) {
		// The shorter overloads fill every missing argument with defaults: -5 for flag and both
		// animations, false for isFinish and null for the bundle, then delegate to the
		// six-argument form.
		startActivity(cls, flag, bundle, isFinish, -5, -5);
	}

	@Override
	public void startActivity(Class<?> cls, int flag, Bundle bundle, int enterAnimation, int exitAnimation) {
		startActivity(cls, flag, bundle, false, enterAnimation, exitAnimation);
	}

	@Override
	public void startActivity(Class<?> cls, int flag, boolean isFinish, int enterAnimation, int exitAnimation) {
		startActivity(cls, flag, null, isFinish, enterAnimation, exitAnimation);
	}

	@Override
	public void startActivity(Class<?> cls, Bundle bundle, boolean isFinish, int enterAnimation, int exitAnimation) {
		startActivity(cls, -5, bundle, isFinish, enterAnimation, exitAnimation);
	}

	@Override
	public void startActivity(Class<?> cls, int flag, Bundle bundle) {
		startActivity(cls, flag, bundle, false, -5, -5);
	}

	@Override
	public void startActivity(Class<?> cls, int flag, boolean isFinish) {
		startActivity(cls, flag, null, isFinish, -5, -5);
	}

	@Override
	public void startActivity(Class<?> cls, Bundle bundle, boolean isFinish) {
		startActivity(cls, -5, bundle, isFinish, -5, -5);
	}

	@Override
	public void startActivity(Class<?> cls, int enterAnimation, int exitAnimation, int test) {
		startActivity(cls, -5, null, false, -5, -5);
	}

	@Override
	public void startActivity(Class<?> cls, Bundle bundle, int enterAnimation, int exitAnimation) {
		startActivity(cls, -5, bundle, false, enterAnimation, exitAnimation);
	}

	@Override
	public void startActivity(Class<?> cls, boolean isFinish, int enterAnimation, int exitAnimation) {
		startActivity(cls, -5, null, isFinish, enterAnimation, exitAnimation);
	}

	@Override
	public void startActivity(Class<?> cls, int enterAnimation, int exitAnimation) {
		startActivity(cls, -5, null, false, enterAnimation, exitAnimation);
	}

	@Override
	public void startActivity(Class<?> cls, boolean isFinish) {
		startActivity(cls, -5, null, isFinish, -5, -5);
	}

	@Override
	public void startActivity(Class<?> cls, Bundle bundle) {
		startActivity(cls, -5, bundle, false, -5, -5);
	}

	@Override
	public void startActivity(Class<?> cls, int flag) {
		startActivity(cls, flag, null, false, -5, -5);
	}

	@Override
	public void startActivity(Class<?> cls) {
		startActivity(cls, -5, null, false, -5, -5);
	}

	@Override
	public void startActivityForResult(Class<?> cls, int requestCode, int flag, Bundle bundle, int enterAnimation, int exitAnimation) {
		// Mirrors startActivity but adds REQUEST_CODE and has no IS_CLOSE key, since this path
		// never finishes the current activity; it posts code 2005.
		boolean haveBundle = true;
		if (bundle != null) {
			haveBundle = true;
			bundle.putBoolean("HAVE_BUNDLE", haveBundle);
		} else {
			haveBundle = false;
			bundle = new Bundle();
			bundle.putBoolean("HAVE_BUNDLE", haveBundle);
		}
		bundle.putInt("REQUEST_CODE", requestCode);
		bundle.putInt("FLAG", flag);
		bundle.putInt("IN_ANIMATION", enterAnimation);
		bundle.putInt("OUT_ANIMATION", exitAnimation);

		Message message = new Message();
		message.what = 2005;
		message.obj = cls;
		message.setData(bundle);
		sendMessage(message);
	}

	@Override
	public void onStartActivityForResult(Class<?> cls, int requestCode, int flag, Bundle bundle, int enterAnimation, int exitAnimation) {
		// Picks the animation pair by the same rules as onStartActivity: an explicit positive pair
		// first, then startActivityAnimation, then none.
		if (isEnableCustomActivitySwitchAnimation()) {
			if (enterAnimation > 0 && exitAnimation > 0) {
				ActivityUtils.startActivityForResult(this, cls, requestCode, flag, bundle, enterAnimation, exitAnimation);
			} else {
				if (startActivityAnimation != null && startActivityAnimation.length >= 2) {
					ActivityUtils.startActivityForResult(this, cls, requestCode, flag, bundle, startActivityAnimation[0], startActivityAnimation[1]);
				} else {
					ActivityUtils.startActivityForResult(this, cls, requestCode, flag, bundle);
				}
			}
		} else {
			ActivityUtils.startActivityForResult(this, cls, requestCode, flag, bundle);
		}
	}

	@Override
	public void startActivityForResult(Class<?> cls, int requestCode, int flag, Bundle bundle) {
		startActivityForResult(cls, requestCode, flag, bundle, -5, -5);
	}

	@Override
	public void startActivityForResult(Class<?> cls, int requestCode, int flag, int enterAnimation, int exitAnimation) {
		startActivityForResult(cls, requestCode, flag, null, enterAnimation, exitAnimation);
	}

	@Override
	public void startActivityForResult(Class<?> cls, int requestCode, Bundle bundle, int enterAnimation, int exitAnimation) {
		startActivityForResult(cls, requestCode, -5, bundle, enterAnimation, exitAnimation);
	}

	@Override
	public void startActivityForResult(Class<?> cls, int requestCode, int flag) {
		startActivityForResult(cls, requestCode, flag, null, -5, -5);
	}

	@Override
	public void startActivityForResult(Class<?> cls, int requestCode, Bundle bundle) {
		startActivityForResult(cls, requestCode, -5, bundle, -5, -5);
	}

	@Override
	public void startActivityForResult(Class<?> cls, int requestCode, int enterAnimation, int exitAnimation) {
		startActivityForResult(cls, requestCode, -5, null, enterAnimation, exitAnimation);
	}

	@Override
	public void startActivityForResult(Class<?> cls, int requestCode) {
		startActivityForResult(cls, requestCode, -5, null, -5, -5);
	}

	@Override
	public void finishActivity() {
		// Finishing is deferred through code 2002 rather than calling finish directly.
		sendMessage(2002);
	}

	@Override
	public void onFinishActivity() {
		finish();
		// overridePendingTransition only affects the transition when called right after finish,
		// hence the order; a finishActivityAnimation shorter than two entries is ignored.
		if (isEnableCustomActivitySwitchAnimation() && finishActivityAnimation != null && finishActivityAnimation.length >= 2) {
			overridePendingTransition(finishActivityAnimation[0], finishActivityAnimation[1]);
		}
	}

	@Override
	public void finishActivity(int enterAnimation, int exitAnimation) {
		Message message = new Message();
		message.what = 2003;
		// The pair travels in arg1 and arg2 of code 2003.
		message.arg1 = enterAnimation;
		message.arg2 = exitAnimation;
		sendMessage(message);
	}

	@Override
	public void onFinishActivity(int enterAnimation, int exitAnimation) {
		finish();
		if (isEnableCustomActivitySwitchAnimation()) {
			// Unlike the start path, the given ids are applied without a positivity check whenever
			// the feature is enabled.
			overridePendingTransition(enterAnimation, exitAnimation);
		}
	}

	@Override
	public void finishActivity(long activityId) {
		// Finishing by id is delegated to the shared manager, so any registered activity can be
		// closed, not just this one.
		ActivityManager.getInstance().finishActivity(activityId);
	}

	@Override
	public void finishActivitys(long[] activityIds) {
		ActivityManager.getInstance().finishActivitys(activityIds);
	}

	@Override
	public void finishActivitys(Set<Long> activityIds) {
		ActivityManager.getInstance().finishActivitys(activityIds);
	}

	@Override
	public void finishOtherActivitys() {
		// Passes this activity's own id so that the manager can finish everything except the
		// caller.
		ActivityManager.getInstance().finishOtherActivitys(getActivityId());
	}

	@Override
	public void becauseExceptionFinishActivity() {
		// For an activity created at 1000 ms and failing at 1300 ms, interval is 300, so a
		// background thread sleeps 700 ms and then posts code 2001. The finish is therefore
		// requested no earlier than about one second after creation.
		final int interval = (int) (System.currentTimeMillis() - createTime);
		if (interval < 1000) {
			new Thread(new Runnable() {

				@Override
				public void run() {
					try {
						Thread.sleep(1000 - interval);
					} catch (InterruptedException e) {
						// An interrupted sleep is only logged; the finish message is still posted,
						// just earlier.
						e.printStackTrace();
					}
					sendMessage(2001);
				}
			}).start();
		} else {
			sendMessage(2001);
		}
	}

	@Override
	public void onBecauseExceptionFinishActivity() {
		// Routes through finishActivity, so the actual finish is one more handler round trip away
		// and uses the configured finish animation.
		finishActivity();
	}

	@Override
	public void putToWaitFinishActivitys() {
		// Entries in the manager's wait-finish list are keyed by this activity's id;
		// finishAllWaitingActivity later closes all of them together.
		ActivityManager.getInstance().putToWaitFinishActivitys(getActivityId());
	}

	@Override
	public boolean removeFromWaitFinishActivitys() {
		return ActivityManager.getInstance().removeFromWaitFinishActivitys(getActivityId());
	}

	@Override
	public void clearWaitFinishActivitys() {
		ActivityManager.getInstance().clearWaitFinishActivitys();
	}

	@Override
	public void finishAllWaitingActivity() {
		ActivityManager.getInstance().finishAllWaitingActivity();
	}

	@Override
	public void showMessageDialog(String message, String confirmButtonName) {
		// The keys match those read by onCreateDialog and onPrepareDialog, and code 45 carries
		// them in the message data.
		Bundle bundle = new Bundle();
		bundle.putString("KEY_DIALOG_MESSAGE", message);
		bundle.putString("KEY_DIALOG_CONFRIM_BUTTON_NAME", confirmButtonName);
		sendMessage(45, bundle);
	}

	@Override
	public void showMessageDialog(int messageResId, int confirmButtonNameResId) {
		showMessageDialog(getString(messageResId), getString(confirmButtonNameResId));
	}

	@Override
	public void closeMessageDialog() {
		// The message dialog is closed with code 46; the progress dialog uses 47 to show and 48 to
		// close.
		sendMessage(46);
	}

	@Override
	public void showProgressDialog(String message) {
		Bundle bundle = new Bundle();
		bundle.putString("KEY_DIALOG_MESSAGE", message);
		sendMessage(47, bundle);
	}

	@Override
	public void showProgressDialog(int messageResId) {
		showProgressDialog(getString(messageResId));
	}

	@Override
	public void closeProgressDialog() {
		sendMessage(48);
	}

	@Override
	public Animation getAnimation(int animId) {
		// Loads through the base context rather than the activity itself.
		return AnimationUtils.loadAnimation(getBaseContext(), animId);
	}

	@Override
	public LayoutAnimationController getLayoutAnimation(int animId) {
		return AnimationUtils.loadLayoutAnimation(getBaseContext(), animId);
	}

	@Override
	public Interpolator getInterpolator(int resID) {
		return AnimationUtils.loadInterpolator(getBaseContext(), resID);
	}

	@Override
	public boolean getBoolean(int resId) {
		return getResources().getBoolean(resId);
	}

	@Override
	public float getDimension(int resId) {
		return getResources().getDimension(resId);
	}

	@Override
	public float getDimensionPixelOffset(int resId) {
		// The pixel offset is an int from Resources, widened to float here; getDimensionPixelSize
		// below does the same.
		return getResources().getDimensionPixelOffset(resId);
	}

	@Override
	public float getDimensionPixelSize(int resId) {
		return getResources().getDimensionPixelSize(resId);
	}

	@Override
	public Drawable getDrawableFromId(int resId) {
		// Uses the Resources.getDrawable(int) form, which takes no theme.
		return getResources().getDrawable(resId);
	}

	@Override
	public float getFraction(int id, int base, int pbase) {
		return getResources().getFraction(id, base, pbase);
	}

	@Override
	public int getIdentifier(String name, String defType, String defPackage) {
		return getResources().getIdentifier(name, defType, defPackage);
	}

	@Override
	public int[] getIntArray(int id) {
		return getResources().getIntArray(id);
	}

	@Override
	public int getInteger(int id) {
		return getResources().getInteger(id);
	}

	@Override
	public XmlResourceParser getLayout(int id) {
		return getResources().getLayout(id);
	}

	@Override
	public Movie getMovie(int id) {
		return getResources().getMovie(id);
	}

	@Override
	public String getQuantityString(int id, int quantity) {
		return getResources().getQuantityString(id, quantity);
	}

	@Override
	public String getQuantityString(int id, int quantity, Object... formatArgs) {
		return getResources().getQuantityString(id, quantity, formatArgs);
	}

	@Override
	public CharSequence getQuantityText(int id, int quantity) {
		return getResources().getQuantityText(id, quantity);
	}

	@Override
	public String[] getStringArray(int id) {
		return getResources().getStringArray(id);
	}

	@Override
	public String getResourceEntryName(int resid) {
		return getResources().getResourceEntryName(resid);
	}

	@Override
	public String getResourceName(int resid) {
		return getResources().getResourceName(resid);
	}

	@Override
	public String getResourcePackageName(int resid) {
		return getResources().getResourcePackageName(resid);
	}

	@Override
	public String getResourceTypeName(int resid) {
		return getResources().getResourceTypeName(resid);
	}

	@Override
	public CharSequence getText(int id, CharSequence def) {
		return getResources().getText(id, def);
	}

	@Override
	public CharSequence[] getTextArray(int id) {
		return getResources().getTextArray(id);
	}

	@Override
	public XmlResourceParser getXml(int id) {
		return getResources().getXml(id);
	}

	@Override
	public View getViewByLayout(int layoutResID, ViewGroup root) {
		// With a non-null root the inflated layout is attached to root and root is returned; with
		// null the unattached inflated view is returned.
		return LayoutInflater.from(getBaseContext()).inflate(layoutResID, root);
	}

	@Override
	public View getViewByLayout(int layoutResID) {
		return getViewByLayout(layoutResID, null);
	}

	@Override
	public long getActivityId() {
		return activityId;
	}

	@Override
	public void setActivityId(long activityId) {
		this.activityId = activityId;
	}

	@Override
	public MessageHandler getMessageHanlder() {
		return messageHanlder;
	}

	@Override
	public void setMessageHanlder(MessageHandler messageHanlder) {
		// Replacing the handler redirects every later sendMessage; messages already queued stay
		// with the old one.
		this.messageHanlder = messageHanlder;
	}

	@Override
	public MyBroadcastReceiver getBroadcastReceiver() {
		return broadcastReceiver;
	}

	@Override
	public void setBroadcastReceiver(MyBroadcastReceiver broadcastReceiver) {
		// Only stores the reference; registering and unregistering are done by
		// openBroadcastReceiver and closeBroadcastReceiver, which act on whatever this field
		// holds.
		this.broadcastReceiver = broadcastReceiver;
	}

	@Override
	public boolean isOpenedBroadcaseReceiver() {
		return openedBroadcaseReceiver;
	}

	@Override
	public void setOpenedBroadcaseReceiver(boolean openedBroadcaseReceiver) {
		this.openedBroadcaseReceiver = openedBroadcaseReceiver;
	}
	
	public long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(long createTime) {
		// Changing this shifts the delay that becauseExceptionFinishActivity computes from it.
		this.createTime = createTime;
	}

	public boolean isEnableDoubleClickExitApplication() {
		return enableDoubleClickExitApplication;
	}

	public void setEnableDoubleClickExitApplication(boolean enableDoubleClickExitApplication) {
		this.enableDoubleClickExitApplication = enableDoubleClickExitApplication;
	}

	public int getDoubleClickSpacingInterval() {
		return doubleClickSpacingInterval;
	}

	public void setDoubleClickSpacingInterval(int doubleClickSpacingInterval) {
		// Measured in milliseconds and compared with >= in onBackPressed, so a second press
		// exactly this long after the first prompts again instead of exiting.
		this.doubleClickSpacingInterval = doubleClickSpacingInterval;
	}

	public int[] getStartActivityAnimation() {
		return startActivityAnimation;
	}

	public void setStartActivityAnimation(int[] startActivityAnimation) {
		// The array is used only when it has at least two entries, [0] as enter and [1] as exit;
		// otherwise starts fall back to no animation.
		this.startActivityAnimation = startActivityAnimation;
	}

	public int[] getFinishActivityAnimation() {
		return finishActivityAnimation;
	}

	public void setFinishActivityAnimation(int[] finishActivityAnimation) {
		// The same two-entry rule applies; a shorter array means onFinishActivity applies no
		// transition.
		this.finishActivityAnimation = finishActivityAnimation;
	}

	public boolean isEnableCustomActivitySwitchAnimation() {
		return enableCustomActivitySwitchAnimation;
	}

	public void setEnableCustomActivitySwitchAnimation(boolean enableCustomActivitySwitchAnimation) {
		// This one flag gates both the start animations and the finish animations; while it is
		// false, every animation argument and array is ignored.
		this.enableCustomActivitySwitchAnimation = enableCustomActivitySwitchAnimation;
	}
}
