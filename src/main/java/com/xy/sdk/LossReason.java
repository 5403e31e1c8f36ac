/*
 * Integer codes 1001 to 1006 naming why a bid was lost, held as constants on a final class instead
 * of an enum.
 */
package com.xy.sdk;

/**
 * 丢标原因
 */
public final class LossReason {
    public static final int BID_PRICE_FILTER = 1001;
    public static final int PRICE_LOW_FILTER = 1002;           // CPM价格过滤
    public static final int ADM_BLACKLIST_FILTER = 1003;    // 违规广告内容
    public static final int COMPETE_FILTER = 1004;             // 比价
    public static final int TIMEOUT_FILTER =   1005;   //超时
    public static final int OTHER_FILTER =     1006;   //其他
}
