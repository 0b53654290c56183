/*
 * Formats and parses times in the fixed "yyyy-MM-dd HH:mm:ss" pattern, and turns a parsed time
 * into a relative label. Input that is empty or does not parse is returned as it is.
 */
package com.example.libcommon.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * 当前时间
     */
    public static String getDateStr() {
        // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe.
        return new SimpleDateFormat(PATTERN, Locale.CHINA).format(new Date());
    }

    /**
     * 把服务器的时间按 pattern 显示，解析不了的原样返回
     */
    public static String getDateStr(String time, String pattern) {
        Date date = parse(time);
        return date == null ? time : new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * 刚刚、几分钟前、几小时前、几天前，更早的显示日期
     */
    public static String convertTimeToFormat(String time) {
        Date date = parse(time);
        if (date == null) return time;
        // For example, a time 5400 seconds ago gives 5400 / 3600 = 1, so the label is "1小时前".
        long seconds = (System.currentTimeMillis() - date.getTime()) / 1000;
        // A future time gives a negative difference and so also shows "刚刚".
        if (seconds < 60) return "刚刚";
        if (seconds < 3600) return seconds / 60 + "分钟前";
        if (seconds < 24 * 3600) return seconds / 3600 + "小时前";
        // The limit is 2592000 seconds; from 30 days on, only the date is shown.
        if (seconds < 30 * 24 * 3600) return seconds / (24 * 3600) + "天前";
        return getDateStr(time, "yyyy-MM-dd");
    }

    private static Date parse(String time) {
        // Null or empty input returns null, which makes both public methods return the input
        // unchanged.
        if (TextUtils.isEmpty(time)) return null;
        try {
            // parse(String) may stop before the end of the text, so trailing characters after a
            // valid time are ignored.
            return new SimpleDateFormat(PATTERN, Locale.CHINA).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }
}
