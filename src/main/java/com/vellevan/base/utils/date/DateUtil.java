/*
 * Formats timestamps for display. Most methods first normalise their input with toMillis, then
 * format with SimpleDateFormat in the default locale and time zone, or compare day starts taken
 * from Calendar. Relative texts (just now, minutes, hours or days ago, today or tomorrow) are
 * chosen from the gap to System.currentTimeMillis, and older values fall back to a DateStyle
 * pattern.
 */
package com.vellevan.base.utils.date;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 时间工具。时间戳参数不超过10位时按秒处理，否则按毫秒处理（与 CommonUtil.getTimeTransformDate 一致）
 */
public class DateUtil {
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private static long toMillis(long time) {
        // Decides the unit by digit count: 1700000000 (10 digits) is treated as seconds and
        // becomes 1700000000000, a 13-digit value is kept, and 0 stays 0.
        return String.valueOf(Math.abs(time)).length() <= 10 ? time * 1000 : time;
    }

    public static String timeStamp2Date(long millis, String pattern) {
        // Takes real milliseconds without normalising them; a new formatter is made for each call.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * 小于一天的值按时长处理（如播放进度 HH:mm:ss，不受时区影响），其余按本地时间格式化
     */
    public static String timeStamp2DateForWord(long millis, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        // For example, 3725000 with HH:mm:ss gives 01:02:05 in any time zone; values of a day or
        // more, or negative ones, use the local zone.
        if (millis >= 0 && millis < DAY) {
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
        }
        return format.format(new Date(millis));
    }

    public static String getDateStr(long time, DateStyle style) {
        // A null style falls back to yyyy-MM-dd.
        return timeStamp2Date(toMillis(time), (style == null ? DateStyle.YYYY_MM_DD : style).getValue());
    }

    /**
     * @return time 为空时返回 null
     */
    public static String getDateStr(Long time, DateStyle style) {
        return time == null ? null : getDateStr(time.longValue(), style);
    }

    /**
     * 刚刚 / N分钟前 / N小时前 / N天前（7天内），更早的按 style（默认 yyyy-MM-dd）显示
     */
    public static String getIntervalDaysStr(long time, DateStyle style) {
        long millis = toMillis(time);
        long diff = System.currentTimeMillis() - millis;
        // Future times give a negative gap and also show 刚刚.
        if (diff < MINUTE) {
            return "刚刚";
        } else if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        } else if (diff < DAY) {
            return diff / HOUR + "小时前";
        } else if (diff < 8 * DAY) {
            // Covers 1 to 7 days; a gap of 7.9 days shows 7天前, and from 8 days on the absolute
            // date is shown.
            return diff / DAY + "天前";
        }
        // millis is already in milliseconds; a present-day 13-digit value passes through toMillis
        // unchanged.
        return getDateStr(millis, style);
    }

    public static String getIntervalDaysStr(long time) {
        return getIntervalDaysStr(time, DateStyle.YYYY_MM_DD);
    }

    public static String getIntervalDaysStr(Long time) {
        // Null is treated as 0, the epoch, which has one digit and is left unchanged by toMillis.
        return getIntervalDaysStr(time == null ? 0 : time, DateStyle.YYYY_MM_DD);
    }

    /**
     * 与 getIntervalDaysStr 相同，7天以前的今年内显示 MM-dd
     */
    public static String getIntervalDaysStrFind(long time) {
        long millis = toMillis(time);
        // For times more than 7 days ago, MM-dd is used when the time falls in the current year
        // and yyyy-MM-dd otherwise.
        return getIntervalDaysStr(millis, getYear(new Date(millis)) == getYear(new Date()) ? DateStyle.MM_DD : DateStyle.YYYY_MM_DD);
    }

    /**
     * 直播时间：今天 HH:mm / 明天 HH:mm / MM月dd日 HH:mm
     */
    public static String getLiveDaysStr(long time) {
        long millis = toMillis(time);
        String hourMinute = timeStamp2Date(millis, DateStyle.HH_MM.getValue());
        // Compares local calendar days, so late tonight is still 今天; now plus one DAY marks
        // tomorrow.
        if (isSameData(millis, System.currentTimeMillis())) {
            return "今天 " + hourMinute;
        } else if (isSameData(millis, System.currentTimeMillis() + DAY)) {
            return "明天 " + hourMinute;
        }
        return getDateStr(millis, DateStyle.MM_DD_HH_MM_LIVE);
    }

    public static String getDateTimeStamp(long time) {
        return getDateStr(time, DateStyle.YYYY_MM_DD);
    }

    public static String getDateTimeStamp(Long time) {
        return getDateTimeStamp(time == null ? 0 : time);
    }

    /**
     * 从 time 所在日期到今天的天数
     */
    public static long getDaysFromNow(long time) {
        // Both sides are day starts in seconds, so the gap divided by 86400 counts calendar days;
        // a time in the future gives 0.
        return Math.max(0, (getStartTimeOfDay(System.currentTimeMillis()) - getStartTimeOfDay(toMillis(time))) / (DAY / 1000));
    }

    public static long getDaysFromNow(Long time) {
        return getDaysFromNow(time == null ? 0 : time);
    }

    /**
     * @return millis 所在日期零点的时间戳（秒）
     */
    public static long getStartTimeOfDay(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis() / 1000;
    }

    /**
     * 两个时间（秒）之间相差的月数，不足一个月的部分不计
     */
    public static int getMonthDiff(long startSeconds, long endSeconds) {
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(toMillis(startSeconds));
        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(toMillis(endSeconds));
        // Counts whole months from calendar fields, minus one when the end day-of-month is
        // earlier; the 31st of one month to the 28th of the next gives 1 - 1 = 0.
        int months = (end.get(Calendar.YEAR) - start.get(Calendar.YEAR)) * 12 + end.get(Calendar.MONTH) - start.get(Calendar.MONTH);
        if (end.get(Calendar.DAY_OF_MONTH) < start.get(Calendar.DAY_OF_MONTH)) {
            months--;
        }
        return months;
    }

    public static int getYear(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.YEAR);
    }

    /**
     * @return 当前年月，如 202401
     */
    public static String getYearAndMonth() {
        return timeStamp2Date(System.currentTimeMillis(), "yyyyMM");
    }

    /**
     * @return 今天的日期，如 2024年1月5日
     */
    public static String getData() {
        return timeStamp2Date(System.currentTimeMillis(), "yyyy年M月d日");
    }

    public static boolean isSameData(long time1, long time2) {
        // Either argument may be in seconds or milliseconds.
        return getStartTimeOfDay(toMillis(time1)) == getStartTimeOfDay(toMillis(time2));
    }

    /**
     * 倒计时 剩余N天HH:mm:ss.d（与 CountDownView 的归零文字同式），d 为调用方给出的十分位数字
     */
    public static String formatCountDownTime(long millisLeft, int tenth) {
        // Negative remaining time counts as 0, and that also forces the tenth digit to 0.
        long seconds = Math.max(0, millisLeft) / 1000;
        // For example, 90061500 ms is 90061 s, which is 1 day and 01:01:01, giving 剩余1天01:01:01.d
        // with d taken from tenth.
        return String.format(Locale.getDefault(), "剩余%d天%02d:%02d:%02d.%d", seconds / 86400, seconds / 3600 % 24, seconds / 60 % 60, seconds % 60, Math.max(0, millisLeft) > 0 ? tenth : 0);
    }
}
