package com.meltetec.instabio.app.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Dates for the statistics screens (past days and hours) and UTC-to-local conversion of the
 * backend's timestamps.
 */
public class DateUtil {

    private DateUtil() {
    }

    /**
     * The UTC time text re-written in the device's time zone, e.g. "2024-01-01 10:00:00" UTC in
     * UTC+8 gives "2024-01-01 18:00:00". Text that does not parse is returned unchanged.
     */
    public static String utc2Local(String utcTime, String utcPattern, String localPattern) {
        if (TextUtils.isEmpty(utcTime)) {
            return utcTime;
        }
        SimpleDateFormat utcFormat = new SimpleDateFormat(utcPattern, Locale.ENGLISH);
        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date date = utcFormat.parse(utcTime);
            SimpleDateFormat localFormat = new SimpleDateFormat(localPattern, Locale.ENGLISH);
            localFormat.setTimeZone(TimeZone.getDefault());
            return localFormat.format(date);
        } catch (ParseException e) {
            return utcTime;
        }
    }

    /**
     * The start of the day n days before today.
     */
    public static Date getPastDate2(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, -days);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * The day n days before today as "MM/dd".
     */
    public static String getPastDate(int days) {
        return new SimpleDateFormat("MM/dd", Locale.getDefault()).format(getPastDate2(days));
    }

    /**
     * The day n days before today as "MM/dd EEE", e.g. "05/14 Tue".
     */
    public static String getPastDateWithWeek(int days) {
        return new SimpleDateFormat("MM/dd EEE", Locale.getDefault()).format(getPastDate2(days));
    }

    /**
     * The days from n days ago up to today, oldest first (n + 1 dates).
     */
    public static List<Date> getPastNDays(int days) {
        List<Date> list = new ArrayList<>();
        for (int i = days; i >= 0; i--) {
            list.add(getPastDate2(i));
        }
        return list;
    }

    /**
     * The 24 whole hours ending with the current one, oldest first.
     */
    public static List<Date> getPast24Hours() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.HOUR_OF_DAY, -23);
        List<Date> list = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            list.add(calendar.getTime());
            calendar.add(Calendar.HOUR_OF_DAY, 1);
        }
        return list;
    }

    /**
     * The time the given number of days after timestampMillis.
     */
    public static long getFutureTimestamp(long timestampMillis, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestampMillis);
        calendar.add(Calendar.DAY_OF_YEAR, days);
        return calendar.getTimeInMillis();
    }
}
