/*
 * Holds one calendar reminder entry: a title, a subtitle, start and end times kept as millisecond
 * strings, and a lead time in minutes that defaults to 5. The time getters turn the strings into
 * Long values, and the subtitle getter always appends the shared calendarTag.
 */
package com.brisalin.android.model;

import android.text.TextUtils;

/**
 * @Description: 日历
 */
public class ListCalendarModel {

    /**
     * Defaults to 5 when never set. No range check is made, so zero or negative values are stored
     * as given.
     */
    private int advanceReminderTime = 5;//提前几分钟提醒数字，

    public int getAdvanceReminderTime() {
        return advanceReminderTime;
    }

    public void setAdvanceReminderTime(int advanceReminderTime) {
        this.advanceReminderTime = advanceReminderTime;
    }

    private String startTime;//开始时间(毫秒)。
    private String endTime;//结束时间(毫秒)。
    private String title;//任务标题
    private String subTitle;//副标题

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        // Null or empty subtitle gives calendarTag alone. Otherwise the tag is appended, e.g.
        // "Meeting" reads back as "Meeting【示例应用】". Passing this result back into setSubTitle would
        // append the tag a second time.
        return !TextUtils.isEmpty(subTitle)?subTitle+calendarTag:calendarTag;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public Long getStartTimeMillis(){
        // Null or empty gives 0. Any other text must be a decimal long, or Long.parseLong throws
        // NumberFormatException. getEndTimeMillis follows the same rule.
        return  TextUtils.isEmpty(startTime)?0L:Long.parseLong(startTime);
    }

    public Long getEndTimeMillis(){
        return  TextUtils.isEmpty(endTime)?0L:Long.parseLong(endTime);
    }


    public static String getCalendarTag(){
        return calendarTag;
    }
    /**
     * Static final, so every instance and getSubTitle use the same tag text.
     */
    public static  final  String  calendarTag="【示例应用】";
}
