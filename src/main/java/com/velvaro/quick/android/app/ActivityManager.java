/*
 * Keeps a process-wide registry of open activities keyed by ids it hands out, plus a set of ids
 * marked to be finished together. Activities register in onCreate, keep the returned id and remove
 * it in onDestroy. The finish methods only call finish(), so an entry stays in the map until
 * removeActivity runs for it.
 */
package com.velvaro.quick.android.app;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Activity管理器，按Id保存所有打开的基础Activity
 */
public class ActivityManager {
	private static ActivityManager	instance;
	/** 打开的Activity，按开启顺序 */
	private Map<Long, Activity>		activitys			= new LinkedHashMap<Long, Activity>();
	/** 等待一起关闭的Activity的Id */
	private Set<Long>				waitFinishActivitys	= new HashSet<Long>();
	/** 下一个Activity的Id */
	private long					nextId;

	public static synchronized ActivityManager getInstance() {
		if (instance == null) {
			instance = new ActivityManager();
		}
		return instance;
	}

	/**
	 * 放入一个Activity，返回它的Id
	 */
	public long putActivity(Activity activity) {
		// Ids count up from 0 and are never reused, so a stale id simply finds nothing.
		long id = nextId++;
		activitys.put(id, activity);
		return id;
	}

	public void removeActivity(long activityId) {
		activitys.remove(activityId);
		waitFinishActivitys.remove(activityId);
	}

	public void finishActivity(long activityId) {
		Activity activity = activitys.get(activityId);
		if (activity != null) {
			// Unknown or already removed ids are ignored.
			activity.finish();
		}
	}

	public void finishActivitys(long[] activityIds) {
		for (long id : activityIds) {
			finishActivity(id);
		}
	}

	public void finishActivitys(Set<Long> activityIds) {
		// Iterating a copy keeps the loop valid if removeActivity changes the collection
		// meanwhile.
		for (Long id : new ArrayList<Long>(activityIds)) {
			finishActivity(id);
		}
	}

	/**
	 * 关闭除指定Id之外的所有Activity
	 */
	public void finishOtherActivitys(long activityId) {
		for (Long id : new ArrayList<Long>(activitys.keySet())) {
			// The Long unboxes here, so this compares values, not references.
			if (id != activityId) {
				finishActivity(id);
			}
		}
	}

	/**
	 * 关闭所有Activity，退出程序
	 */
	public void finishApplication() {
		finishActivitys(activitys.keySet());
	}

	public void putToWaitFinishActivitys(long activityId) {
		waitFinishActivitys.add(activityId);
	}

	public boolean removeFromWaitFinishActivitys(long activityId) {
		return waitFinishActivitys.remove(activityId);
	}

	public void clearWaitFinishActivitys() {
		waitFinishActivitys.clear();
	}

	public void finishAllWaitingActivity() {
		finishActivitys(waitFinishActivitys);
		// Cleared after finishing; the activities themselves stay in activitys until they are
		// destroyed.
		waitFinishActivitys.clear();
	}
}
