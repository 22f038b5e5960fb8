/*
 * Computes month and year boundaries with java.util.Calendar in the default time zone. The int
 * overloads take a 1-12 month and return a formatted string. The Date overloads keep the date's
 * year and month, drop the time of day through startOfDay, and move to the first or last day. The
 * last two methods step a year and month back by one month.
 */
package com.common.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期工具，月份参数为 1-12
 */
public class TimeUtils {

    /**
     * 某年某月第一天，按 format 格式化
     */
    public static String getFirstDayOfMonth(int year, int month, SimpleDateFormat format) {
        Calendar cal = Calendar.getInstance();
        // clear() zeroes every field, including the time, so the result is midnight and nothing is
        // carried over from the current time.
        cal.clear();
        // Calendar months start at 0, so month 3 becomes index 2, which is March.
        cal.set(year, month - 1, 1);
        return format.format(cal.getTime());
    }

    /**
     * 某年某月最后一天，按 format 格式化
     */
    public static String getLastDayOfMonth(int year, int month, SimpleDateFormat format) {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(year, month - 1, 1);
        // getActualMaximum depends on the month and year already set: 29 for February in a leap
        // year, 28 otherwise, and 30 or 31 for the other months.
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        return format.format(cal.getTime());
    }

    /**
     * date 所在月第一天 00:00:00
     */
    public static Date getFirstDayDateOfMonth(Date date) {
        Calendar cal = startOfDay(date);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        return cal.getTime();
    }

    /**
     * date 所在月最后一天 00:00:00
     */
    public static Date getLastDayOfMonth(Date date) {
        // The time is zeroed first, so the result is midnight at the start of the last day, not
        // the end of it.
        Calendar cal = startOfDay(date);
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        return cal.getTime();
    }

    /**
     * date 所在年第一天 00:00:00
     */
    public static Date getFirstDayDateOfYear(Date date) {
        Calendar cal = startOfDay(date);
        cal.set(Calendar.DAY_OF_YEAR, 1);
        return cal.getTime();
    }

    /**
     * date 所在年最后一天 00:00:00
     */
    public static Date getLastDayOfYear(Date date) {
        Calendar cal = startOfDay(date);
        // DAY_OF_YEAR goes up to 366 in a leap year and 365 otherwise.
        cal.set(Calendar.DAY_OF_YEAR, cal.getActualMaximum(Calendar.DAY_OF_YEAR));
        return cal.getTime();
    }

    /**
     * 上个月所在的年份：1 月的上个月是去年
     */
    public static int getLastMonthYear(int year, int month) {
        // For month 1 of year Y the previous month is in Y-1; for months 2-12 the year is
        // unchanged.
        return month == 1 ? year - 1 : year;
    }

    /**
     * 上个月（1-12）
     */
    public static int getLastMonth(int year, int month) {
        // Month 1 wraps to 12, and month 5 gives 4.
        return month == 1 ? 12 : month - 1;
    }

    /**
     * Returns a new Calendar set to the same day as date at 00:00:00.000, so the callers can
     * change the day fields without keeping the original time.
     */
    private static Calendar startOfDay(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal;
    }
}
