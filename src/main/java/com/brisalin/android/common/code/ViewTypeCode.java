package com.brisalin.android.common.code;

/**
 * RecyclerView ViewType 重置或者更新本地列表数据
 */

public class ViewTypeCode {

    /**
     * 重置，用于有筛选功能的列表
     */
    public static final int RESET = 1;
    /**
     * 更新，用于无筛选功能的列表
     */
    public static final int UPDATE = 2;

}
