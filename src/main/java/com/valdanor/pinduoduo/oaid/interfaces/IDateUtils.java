package com.valdanor.pinduoduo.oaid.interfaces;

public interface IDateUtils {
    /**
     * Whether both times (ms) fall on the same calendar day.
     */
    boolean isSameDay(long time1, long time2);
}
