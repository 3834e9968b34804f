/*
 * Provides date helpers built on SimpleDateFormat and Calendar in the default time zone and
 * locale. They format and parse fixed patterns, add or diff amounts in minute or hour units, round
 * the current time up to the next slot, and build short Chinese texts for weekdays, days and
 * durations. Each call creates its own SimpleDateFormat, so no formatter is shared between
 * threads.
 */
package com.velvaro.quick.java.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期时间工具
 */
public class DateTimeUtils {
	/** 时间单位 */
	public enum TIME_UNIT {
		/**
		 * Each unit's length in milliseconds; addTime and getDiff use raw millisecond arithmetic,
		 * not calendar fields.
		 */
		MINS(60 * 1000L), HOURS(60 * 60 * 1000L);

		private final long	millis;

		TIME_UNIT(long millis) {
			this.millis = millis;
		}
	}

	private static final String[]	WEEK_DAYS	= { "周日", "周一", "周二", "周三", "周四", "周五", "周六" };

	public static String formatDate(Date date, String pattern) {
		return new SimpleDateFormat(pattern).format(date);
	}

	/**
	 * 返回calendar加上amount个时间单位后的新Calendar，calendar本身不变
	 */
	public static Calendar addTime(Calendar calendar, long amount, TIME_UNIT unit) {
		Calendar result = (Calendar) calendar.clone();
		// For example, 90 MINS adds 5400000 ms.
		result.setTimeInMillis(calendar.getTimeInMillis() + amount * unit.millis);
		return result;
	}

	/**
	 * end比start晚多少个时间单位（不足一个单位的部分舍去）
	 */
	public static long getDiff(Date start, Date end, TIME_UNIT unit) {
		// Long division truncates toward zero, so 119 minutes gives 1 HOURS and a gap of -90
		// seconds gives -1 MINS.
		return (end.getTime() - start.getTime()) / unit.millis;
	}

	/**
	 * 当前时间向后取整到下一个stepMinutes分钟的整点，秒和毫秒为0，如stepMinutes为20时10:05得10:20，10:40得11:00
	 */
	public static Calendar getNextSlotCalendar(int stepMinutes) {
		Calendar calendar = Calendar.getInstance();
		int minute = calendar.get(Calendar.MINUTE);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		// Minutes are zeroed and the rounded amount is added back, so a result of 60 rolls into
		// the next hour. An exact boundary still moves forward: with step 20, 10:20 gives 10:40.
		calendar.add(Calendar.MINUTE, (minute / stepMinutes + 1) * stepMinutes);
		return calendar;
	}

	public static String getCurrentDate() {
		return formatDate(new Date(), "yyyy-MM-dd");
	}

	/**
	 * 解析"yyyy-MM-dd HH:mm"格式的时间，格式不对时返回null
	 */
	public static Date getDateTime(String dateTime) {
		try {
			return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(dateTime);
		} catch (ParseException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 星期几，如"周一"
	 */
	public static String getDayOfWeek(Date date) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		// DAY_OF_WEEK runs from 1 (Sunday) to 7, hence the -1 index into WEEK_DAYS, which starts
		// with Sunday.
		return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
	}

	/**
	 * 月和日，如"03月07日"
	 */
	public static String getMonthAndDay(Date date) {
		return formatDate(date, "MM月dd日");
	}

	/**
	 * 简短的时间描述：今天显示"HH:mm"，昨天显示"昨天 HH:mm"，更早显示"yyyy-MM-dd"
	 */
	public static String getSimpleTimeDesc(Date date) {
		String day = formatDate(date, "yyyy-MM-dd");
		Calendar yesterday = Calendar.getInstance();
		yesterday.add(Calendar.DATE, -1);
		// Days are compared as formatted date strings, so the time of day does not matter.
		if (day.equals(getCurrentDate())) {
			return formatDate(date, "HH:mm");
		} else if (day.equals(formatDate(yesterday.getTime(), "yyyy-MM-dd"))) {
			return formatDate(date, "昨天 HH:mm");
		}
		return day;
	}

	/**
	 * 时长描述，如"1天2小时20分钟"，为0的部分不显示
	 */
	public static String getTimeDesc(Date start, Date end) {
		long mins = getDiff(start, end, TIME_UNIT.MINS);
		// For example, 1580 minutes gives 1 day (1440), 2 hours (140 / 60) and 20 minutes (1580 %
		// 60), which prints "1天2小时20分钟".
		long days = mins / (24 * 60);
		long hours = mins % (24 * 60) / 60;
		StringBuilder desc = new StringBuilder();
		if (days > 0) {
			desc.append(days).append("天");
		}
		if (hours > 0) {
			desc.append(hours).append("小时");
		}
		// Minutes are also written when nothing else was, so a gap under one minute prints "0分钟".
		if (mins % 60 > 0 || desc.length() == 0) {
			desc.append(mins % 60).append("分钟");
		}
		return desc.toString();
	}
}
