/*
 * Named SimpleDateFormat patterns; getValue hands the pattern to DateUtil's formatters.
 */
package com.vellevan.base.utils.date;

/**
 * 日期格式
 */
public enum DateStyle {
    YYYY_MM_DD("yyyy-MM-dd"),
    YYYY_MM_DD_EN("yyyy/MM/dd"),
    YYYY_MM_DD_POINT("yyyy.MM.dd"),
    /**
     * yyyyMMdd is followed directly by HH:mm, with no separator between day and hour.
     */
    YYYYMMDDHH_MM("yyyyMMddHH:mm"),
    YYYY_MM_DD_HH_MM("yyyy-MM-dd HH:mm"),
    YYYY_MM_DD_HH_MM_CN("yyyy年MM月dd日 HH:mm"),
    YYYY_MM_DD_HH_MM_POINT("yyyy.MM.dd HH:mm"),
    YYYY_MM_DD_HH_MM_SS("yyyy-MM-dd HH:mm:ss"),
    YYYY_MM_DD_HH_MM_SS_("yyyy/MM/dd HH:mm:ss"),
    YYYY_MM_DD_HH_MM_SS_POINT("yyyy.MM.dd HH:mm:ss"),
    MM_DD("MM-dd"),
    MM_DD_CN("MM月dd日"),
    MM_DD_HH_MM("MM-dd HH:mm"),
    MM_DD_HH_MM_EN("MM/dd HH:mm"),
    MM_DD_HH_MM_LIVE("MM月dd日 HH:mm"),
    MM_DD_HH_MM_SS_CN("MM月dd日 HH:mm:ss"),
    /**
     * HH is the 24-hour clock and mm is minutes, unlike MM, which is the month.
     */
    HH_MM("HH:mm"),
    HH_MM_SS("HH:mm:ss");

    private final String value;

    DateStyle(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
