package com.valdanor.pinduoduo.oaid.interfaces;

public interface ITimeStamp {
    /**
     * The current time in ms, corrected by the host where it can.
     */
    long getRealLocalTimeV2();
}
