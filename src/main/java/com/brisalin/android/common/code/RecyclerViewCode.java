package com.brisalin.android.common.code;

/**
 * RecyclerView 类型
 */

public class RecyclerViewCode {

    /**
     * grid 瀑布流
     */
    public final static int GRID = 1;

    /**
     * linear 普通列表
     */
    public final static int LIST = 2;

}
