package com.velvaro.quick.android.app;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.graphics.Movie;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.LayoutAnimationController;

import java.util.Set;

/**
 * 基础Activity的公共接口，由BaseActivity、BaseFragmentActivity和BaseExpandableListActivity实现
 */
public interface BaseActivityInterface {
	/** 初始化数据，在onCreate的最后调用 */
	void onInitData(Bundle savedInstanceState);

	/** 消息与广播 */
	void onReceivedMessage(Message msg);
	void onReceivedBroadcast(Intent intent);

	void finishApplication();
	boolean isRemoveTitleBar();
	boolean isRemoveStatusBar();
	SharedPreferences getDefultPreferences();
	boolean isFirstUsing();
	void setFirstUsing(boolean isFirstUsing);

	/** 加载提示与网络 */
	void showLoadingHintView(View view);
	void closeLoadingHintView(View view);
	void showLoadingHintView(int resId);
	void closeLoadingHintView(int resId);
	boolean isNetworkAvailable();

	void sendMessage();
	void sendMessage(Message msg);
	void sendMessage(int msgId);
	void sendMessage(int msgId, Bundle bundle);
	void sendMessage(int msgId, Object obj);
	void openBroadcastReceiver(String action);
	void closeBroadcastReceiver();

	/** Toast */
	void toastL(int resId);
	void toastS(int resId);
	void toastL(String msg);
	void toastS(String msg);
	void toastL(int resId, Object... objs);
	void toastS(int resId, Object... objs);
	void toastL(String format, Object... objs);
	void toastS(String format, Object... objs);

	/** 开启Activity，flag与动画为-5时表示不设置 */
	void startActivity(Class<?> cls, int flag, Bundle bundle, boolean isFinish, int enterAnimation, int exitAnimation);
	void onStartActivity(Class<?> cls, int flag, Bundle bundle, boolean isFinish, int enterAnimation, int exitAnimation);
	void startActivity(Class<?> cls, int flag, Bundle bundle, boolean isFinish);
	void startActivity(Class<?> cls, int flag, Bundle bundle, int enterAnimation, int exitAnimation);
	void startActivity(Class<?> cls, int flag, boolean isFinish, int enterAnimation, int exitAnimation);
	void startActivity(Class<?> cls, Bundle bundle, boolean isFinish, int enterAnimation, int exitAnimation);
	void startActivity(Class<?> cls, int flag, Bundle bundle);
	void startActivity(Class<?> cls, int flag, boolean isFinish);
	void startActivity(Class<?> cls, Bundle bundle, boolean isFinish);
	void startActivity(Class<?> cls, int enterAnimation, int exitAnimation, int test);
	void startActivity(Class<?> cls, Bundle bundle, int enterAnimation, int exitAnimation);
	void startActivity(Class<?> cls, boolean isFinish, int enterAnimation, int exitAnimation);
	void startActivity(Class<?> cls, int enterAnimation, int exitAnimation);
	void startActivity(Class<?> cls, boolean isFinish);
	void startActivity(Class<?> cls, Bundle bundle);
	void startActivity(Class<?> cls, int flag);
	void startActivity(Class<?> cls);

	void startActivityForResult(Class<?> cls, int requestCode, int flag, Bundle bundle, int enterAnimation, int exitAnimation);
	void onStartActivityForResult(Class<?> cls, int requestCode, int flag, Bundle bundle, int enterAnimation, int exitAnimation);
	void startActivityForResult(Class<?> cls, int requestCode, int flag, Bundle bundle);
	void startActivityForResult(Class<?> cls, int requestCode, int flag, int enterAnimation, int exitAnimation);
	void startActivityForResult(Class<?> cls, int requestCode, Bundle bundle, int enterAnimation, int exitAnimation);
	void startActivityForResult(Class<?> cls, int requestCode, int flag);
	void startActivityForResult(Class<?> cls, int requestCode, Bundle bundle);
	void startActivityForResult(Class<?> cls, int requestCode, int enterAnimation, int exitAnimation);
	void startActivityForResult(Class<?> cls, int requestCode);

	/** 关闭Activity */
	void finishActivity();
	void onFinishActivity();
	void finishActivity(int enterAnimation, int exitAnimation);
	void onFinishActivity(int enterAnimation, int exitAnimation);
	void finishActivity(long activityId);
	void finishActivitys(long[] activityIds);
	void finishActivitys(Set<Long> activityIds);
	void finishOtherActivitys();
	void becauseExceptionFinishActivity();
	void onBecauseExceptionFinishActivity();
	void putToWaitFinishActivitys();
	boolean removeFromWaitFinishActivitys();
	void clearWaitFinishActivitys();
	void finishAllWaitingActivity();

	/** 对话框 */
	void showMessageDialog(String message, String confirmButtonName);
	void showMessageDialog(int messageResId, int confirmButtonNameResId);
	void closeMessageDialog();
	void showProgressDialog(String message);
	void showProgressDialog(int messageResId);
	void closeProgressDialog();

	/** 资源 */
	Animation getAnimation(int animId);
	LayoutAnimationController getLayoutAnimation(int animId);
	Interpolator getInterpolator(int resID);
	boolean getBoolean(int resId);
	float getDimension(int resId);
	float getDimensionPixelOffset(int resId);
	float getDimensionPixelSize(int resId);
	Drawable getDrawableFromId(int resId);
	float getFraction(int id, int base, int pbase);
	int getIdentifier(String name, String defType, String defPackage);
	int[] getIntArray(int id);
	int getInteger(int id);
	XmlResourceParser getLayout(int id);
	Movie getMovie(int id);
	String getQuantityString(int id, int quantity);
	String getQuantityString(int id, int quantity, Object... formatArgs);
	CharSequence getQuantityText(int id, int quantity);
	String[] getStringArray(int id);
	String getResourceEntryName(int resid);
	String getResourceName(int resid);
	String getResourcePackageName(int resid);
	String getResourceTypeName(int resid);
	CharSequence getText(int id, CharSequence def);
	CharSequence[] getTextArray(int id);
	XmlResourceParser getXml(int id);
	View getViewByLayout(int layoutResID, ViewGroup root);
	View getViewByLayout(int layoutResID);

	long getActivityId();
	void setActivityId(long activityId);
	MessageHandler getMessageHanlder();
	void setMessageHanlder(MessageHandler messageHanlder);
	MyBroadcastReceiver getBroadcastReceiver();
	void setBroadcastReceiver(MyBroadcastReceiver broadcastReceiver);
	boolean isOpenedBroadcaseReceiver();
	void setOpenedBroadcaseReceiver(boolean openedBroadcaseReceiver);
}
