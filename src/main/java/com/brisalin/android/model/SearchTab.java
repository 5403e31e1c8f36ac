/*
 * Represents one tab in a multi-type search list. Its `type` code chooses both the label returned
 * by `getTitle` and the view type reported to the list adapter, while `isSelect` records whether
 * the tab is chosen.
 */
package com.brisalin.android.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SearchTab implements MultiItemEntity {

    private String title;
    private int type;
    private boolean isSelect;

    public String getTitle() {
        // Type codes 100 and 1 through 7 return a fixed label and ignore the stored title. Any
        // other code falls back to `title`, which may be null. For example, type 3 returns its
        // fixed label even after `setTitle` was called.
        switch (type) {
            case 100:
                return "综合搜索";
            case 1:
                return "淘宝";
            case 2:
                return "京东";
            case 3:
                return "拼多多";
            case 4:
                return "唯品会";
            case 5:
                return "小米";
            case 6:
                return "优选";
            case 7:
                return "抖音";
            default:
                return title;
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    @Override
    public int getItemType() {
        // The code -999 maps to item type 0, and every other code, including the default 0, maps
        // to 1. The adapter therefore sees only two view types.
        if (type == -999) {
            return 0;
        }
        return 1;
    }
}
