/*
 * Reads fields of the current date and time from Calendar and formats epoch-millisecond timestamps
 * into fixed patterns. Both use the device's default time zone and locale.
 */
package com.nordavex.kouyu.data.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {

	public static int getYear() {
		return Calendar.getInstance().get(Calendar.YEAR);
	}

	public static int getMonth() {
		// Calendar.MONTH counts from 0 for January, so 1 is added to give 1–12.
		return Calendar.getInstance().get(Calendar.MONTH) + 1;
	}

	public static int getDay() {
		return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
	}

	/**
	 * Calendar.HOUR_OF_DAY is the 24-hour field with range 0–23, so 15:30 yields 15.
	 */
	public static int getHour() {
		return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
	}

	public static int getMinute() {
		return Calendar.getInstance().get(Calendar.MINUTE);
	}

	public static String getCurrentTime() {
		// Uses getFormatedDateTime's pattern: year-month-day, then the hour on a 24-hour clock and
		// the minutes.
		return getFormatedDateTime(System.currentTimeMillis());
	}

	public static String getFormatFullDateTime(long dateTime) {
		// Any exception while formatting is swallowed and the empty string is returned, so callers
		// get "" instead of an error.
		String result = "";
		SimpleDateFormat sdf;
		try {

			// A new SimpleDateFormat is built on each call, so no formatter instance is shared
			// between threads.
			sdf = new SimpleDateFormat("yyyy-MM-dd");
			result = sdf.format(new Date(dateTime));
		} catch (Exception e) {

		}
		return result;
	}
	public static String getFormatedDateTime(long dateTime) {
		String result = "";
		SimpleDateFormat sdf;
		try {

			sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			result = sdf.format(new Date(dateTime));
		} catch (Exception e) {

		}
		return result;
	}
	public static String getFormatDate(long dateTime) {
		String result = "";
		SimpleDateFormat sdf;
		try {
			
			// Year, month and day are each followed by a unit character, with month and day
			// zero-padded to two digits.
			sdf = new SimpleDateFormat("yyyy年MM月dd日");
			result = sdf.format(new Date(dateTime));
		} catch (Exception e) {

		}
		return result;
	}
	public static String getFormatDates(long dateTime) {
		String result = "";
		SimpleDateFormat sdf;
		try {
			
			sdf = new SimpleDateFormat("MM月dd日");
			result = sdf.format(new Date(dateTime));
		} catch (Exception e) {

		}
		return result;
	}

	public static String getFormatedDateTimes(long dateTime) {
		String result = "";
		SimpleDateFormat sdf;
		try {
			
			// Time of day only, in 24-hour hours and minutes; the date part of the timestamp is
			// dropped.
			sdf = new SimpleDateFormat("HH:mm");
			result = sdf.format(new Date(dateTime));
		} catch (Exception e) {

		}
		return result;
	}

	public static long getCurrentTimeMillis() {
		return System.currentTimeMillis();
	}

}
