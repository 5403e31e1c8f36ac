/*
 * Two-level filter data: each first-level entry holds its own list of second-level entries. Both
 * levels carry a separate selection flag.
 */
package com.vellevan.life.model;

import java.util.List;

/**
 * 商圈筛选：左列一级商圈，右列其下的二级商圈。isSelect is view state only.
 */
public class BusinessModel {
    public String itemName;
    public boolean isSelect;
    /**
     * May be null when the response has no second level.
     */
    public List<SecondItemListModel> secondItemList;

    public static class SecondItemListModel {
        public String itemId;
        public String itemName;
        public boolean isSelect;
    }
}
