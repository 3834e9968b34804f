/*
 * Builds a FragmentActivity base that registers itself with ActivityManager when created and
 * unregisters when destroyed, sets up the title and status bars, and then hands off to onInitData.
 * Dialog creation and preparation go to static helpers on BaseActivityInterface. The id,
 * MessageHandler, broadcast receiver and its opened flag are exposed through the interface's
 * getters and setters, so code written against the interface can act on them. A back press either
 * goes to finishActivity or, when the double-press option is on, shows a prompt first and calls
 * finishApplication only on a second press within the interval.
 */
package com.velvaro.quick.android.app;

import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.velvaro.quick.android.util.NetworkUtils;

/**
 * 支持Fragment的基础Activity，与BaseActivity相同
 */
public abstract class BaseFragmentActivity extends FragmentActivity implements BaseActivityInterface {
	/** 双击退出程序按钮上一次点击的时间 */
	private static long		lastClickBackButtonTime;
	/** 是否启用双击退出程序特性 */
	private boolean			enableDoubleClickExitApplication;
	/** 退出应用程序所需的双击间隔时间（毫秒） */
	private int				doubleClickSpacingInterval	= 2000;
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

		// Recorded before anything else, so getCreateTime reflects when creation began, in epoch
		// milliseconds.
		createTime = System.currentTimeMillis();

		// 将当前的Activity放到Activity管理器中
		activityId = ActivityManager.getInstance().putActivity(this);

		// 是否隐藏标题栏
		if (isRemoveTitleBar()) {
			// requestWindowFeature has to be called before any content view is set, which is why
			// both bar checks run before onInitData.
			requestWindowFeature(Window.FEATURE_NO_TITLE);
		}

		// 是否隐藏状态栏
		if (isRemoveStatusBar()) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}

		// Created before onInitData so setup code there can already post to it; it is bound to the
		// main looper, so posts from any thread run on the UI thread.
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
			// lastClickBackButtonTime is static, so the reference press is shared by every
			// instance of this class. With the 2000 ms interval, a first press at 10000 prompts
			// and stores 10000; a press at 11500 is 1500 apart and exits; a press at 12500 instead
			// is 2500 apart, so it prompts again and becomes the new reference.
			if (lastClickBackButtonTime == 0 || currentClickBackButtonTime - lastClickBackButtonTime >= getDoubleClickSpacingInterval()) {
				onPromptExitApplication();
				// Only a prompting press updates the stored time.
				lastClickBackButtonTime = currentClickBackButtonTime;
			} else {
				finishApplication();
			}
		} else {
			// This is the default path, because the field starts false and only
			// setEnableDoubleClickExitApplication changes it.
			finishActivity();
		}
	}

	/**
	 * 提示退出程序
	 */
	protected void onPromptExitApplication() {
		toastS("再按一次退出程序！");
	}

	@Override
	protected void onDestroy() {
		/**
		 * 当前的Activity被销毁，需要从Activity管理器中删除
		 */
		ActivityManager.getInstance().removeActivity(getActivityId());

		// The Activity is removed from ActivityManager and its receiver handled before
		// super.onDestroy, while it is still a usable Context.
		closeBroadcastReceiver();

		super.onDestroy();
	}

	/**
	 * 只传id创建对话框时（如Robolectric的showDialog）同样创建基本的对话框，内容在onPrepareDialog中设置
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		return onCreateDialog(id, null);
	}

	@Override
	protected Dialog onCreateDialog(int id, Bundle args) {
		// Both dialog callbacks delegate to static helpers on BaseActivityInterface, so every
		// implementer builds and fills dialogs the same way; args is null when only an id was
		// given.
		return BaseActivityInterface.createDialog(this, id, args);
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog, Bundle args) {
		BaseActivityInterface.prepareDialog(id, dialog, args);
	}

	@Override
	public boolean isNetworkAvailable() {
		// Uses the base context rather than this Activity, and onNetworkNotAvailable fires on
		// every negative check, so a caller that polls triggers it repeatedly.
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
	public long getActivityId() {
		// The id stays -5 until onCreate stores the value returned by ActivityManager.putActivity.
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
		this.messageHanlder = messageHanlder;
	}

	@Override
	public MyBroadcastReceiver getBroadcastReceiver() {
		return broadcastReceiver;
	}

	@Override
	public void setBroadcastReceiver(MyBroadcastReceiver broadcastReceiver) {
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

	@Override
	public long getCreateTime() {
		return createTime;
	}

	public boolean isEnableDoubleClickExitApplication() {
		return enableDoubleClickExitApplication;
	}

	public void setEnableDoubleClickExitApplication(boolean enableDoubleClickExitApplication) {
		this.enableDoubleClickExitApplication = enableDoubleClickExitApplication;
	}

	/**
	 * There is no setter, so the interval is always 2000 ms unless a subclass overrides this
	 * getter.
	 */
	public int getDoubleClickSpacingInterval() {
		return doubleClickSpacingInterval;
	}
}
