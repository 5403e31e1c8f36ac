/*
 * Wraps a list of LogisticsInfoModel entries, null until something assigns it.
 */
package com.brisalin.android.model;

import java.util.List;

public class LogisticsModel {
    private List<LogisticsInfoModel> items;
    public List<LogisticsInfoModel> getItems() { return items; }
}
