package com.obleto.base.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates and times as the app stores and shows them: days "yyyy-MM-dd", months "yyyy-MM", record
 * times "yyyy-MM-dd HH:mm:ss", durations "mm:ss" or "HH:mm:ss". Weeks run Monday to Sunday, and week
 * numbers follow ISO 8601. All in the device's time zone.
 */
public class YJDateUtils {
    private static final String DAY = "yyyy-MM-dd";
    private static final String MONTH = "yyyy-MM";
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    private static String format(String pattern, long time) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    private static Calendar calendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setMinimalDaysInFirstWeek(4);
        return calendar;
    }

    private static Calendar parse(String pattern, String text) {
        Calendar calendar = calendar();
        try {
            calendar.setTime(new SimpleDateFormat(pattern, Locale.getDefault()).parse(text));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return calendar;
    }

    public static long getNowTime() {
        return System.currentTimeMillis();
    }

    public static String getNowTimeString() {
        return getNowTimeString(DATE_TIME);
    }

    public static String getNowTimeString(String pattern) {
        return format(pattern, getNowTime());
    }

    /** A title and file name for a new recording, e.g. "20250102_130405". */
    public static String getNowTitleString() {
        return getNowTimeString("yyyyMMdd_HHmmss");
    }

    /** A record title to the minute, e.g. "2025-01-02 13:04". */
    public static String getNowHString() {
        return getNowTimeString("yyyy-MM-dd HH:mm");
    }

    public static String getNowDayString() {
        return getNowTimeString(DAY);
    }

    public static String getNowMonthString() {
        return getNowTimeString(MONTH);
    }

    /** The hour key of the step table, e.g. "2025-01-02 13". */
    public static String getCurrentDateHour24() {
        return getNowTimeString("yyyy-MM-dd HH");
    }

    public static String getDayString(long time) {
        return format(DAY, time);
    }

    public static String getYesterdayDate() {
        return getPreviousDay(getNowDayString());
    }

    public static String getToDateString(long time) {
        return format(DATE_TIME, time);
    }

    public static String longToDateTimeString(long time) {
        return format(DATE_TIME, time);
    }

    /** The time of day of a message, e.g. "13:04:05". */
    public static String longToDateTimeString2(long time) {
        return format("HH:mm:ss", time);
    }

    public static String formatMillisToHHmm(long time) {
        return format("HH:mm", time);
    }

    public static String formatMillisToHHmmss(long time) {
        return format("HH:mm:ss", time);
    }

    /** A stored record time "yyyy-MM-dd HH:mm:ss" shown to the minute, e.g. "2025/01/02 13:04". */
    public static String timeToTimeString(String time) {
        if (time == null) {
            return "";
        }
        return format("yyyy/MM/dd HH:mm", parse(DATE_TIME, time).getTimeInMillis());
    }

    /**
     * A server time written with pattern, e.g. "2030/01/31 08:05" with "yyyy/MM/dd HH:mm" (the rights'
     * expireTime), read as a time of this device's zone and written back with the same pattern.
     */
    public static String getZonedDateTime(String time, String pattern) {
        if (time == null) {
            return "";
        }
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(pattern, Locale.ROOT);
        return LocalDateTime.parse(time, formatter).atZone(ZoneId.systemDefault()).format(formatter);
    }

    /** 65 minutes give "01:05". */
    public static String convertMinutesToHHmm(int minutes) {
        return String.format(Locale.ROOT, "%02d:%02d", minutes / 60, minutes % 60);
    }

    /** 65000 ms give "01:05", 3725000 ms give "01:02:05". */
    public static String millisToDurationStr(long millis) {
        long seconds = millis / 1000;
        if (seconds >= 3600) {
            return String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /** The inverse of millisToDurationStr: "01:05" gives 65000, "01:02:05" gives 3725000; else 0. */
    public static long parseTimestampToMs(String timestamp) {
        if (timestamp == null || timestamp.trim().isEmpty()) {
            return 0;
        }
        long seconds = 0;
        try {
            for (String part : timestamp.trim().split(":")) {
                seconds = seconds * 60 + Long.parseLong(part.trim());
            }
        } catch (NumberFormatException e) {
            return 0;
        }
        return seconds * 1000;
    }

    public static String getNextDay(String day) {
        return addDays(day, 1);
    }

    public static String getPreviousDay(String day) {
        return addDays(day, -1);
    }

    private static String addDays(String day, int days) {
        Calendar calendar = parse(DAY, day);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return format(DAY, calendar.getTimeInMillis());
    }

    public static String getNextMonth(String month) {
        return addMonths(month, 1);
    }

    public static String getPreviousMonth(String month) {
        return addMonths(month, -1);
    }

    private static String addMonths(String month, int months) {
        Calendar calendar = parse(MONTH, month);
        calendar.add(Calendar.MONTH, months);
        return format(MONTH, calendar.getTimeInMillis());
    }

    public static int getDaysInMonth() {
        return calendar().getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public static int getDaysInMonthFromString(String month) {
        return parse(MONTH, month).getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public static String getFirstDayOfMonth() {
        Calendar calendar = calendar();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return format(DAY, calendar.getTimeInMillis());
    }

    /** The Monday of this week. */
    public static String getNowWeek() {
        Calendar calendar = calendar();
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        return format(DAY, calendar.getTimeInMillis());
    }

    public static int getYear() {
        return calendar().getWeekYear();
    }

    public static int getWeekOfYear() {
        return calendar().get(Calendar.WEEK_OF_YEAR);
    }

    public static int getWeeksInYear(int year) {
        Calendar calendar = calendar();
        calendar.setWeekDate(year, 1, Calendar.MONDAY);
        return calendar.getWeeksInWeekYear();
    }

    /** The Monday and the Sunday of a week of a year. */
    public static String[] getDatesForWeek(int year, int week) {
        Calendar calendar = calendar();
        calendar.setWeekDate(year, week, Calendar.MONDAY);
        String start = format(DAY, calendar.getTimeInMillis());
        calendar.add(Calendar.DAY_OF_MONTH, 6);
        return new String[]{start, format(DAY, calendar.getTimeInMillis())};
    }

    /** The day of the week, Monday 1 to Sunday 7. */
    public static int getDayFromTimestamp(long time) {
        Calendar calendar = calendar();
        calendar.setTimeInMillis(time);
        return (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
    }

    public static int getHourFromTimestamp(long time) {
        Calendar calendar = calendar();
        calendar.setTimeInMillis(time);
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    public static int getDayFromMonth(long time) {
        Calendar calendar = calendar();
        calendar.setTimeInMillis(time);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }
}
