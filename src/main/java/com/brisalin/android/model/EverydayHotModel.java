package com.brisalin.android.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Describe:每日爆料界面实体
 */
public class EverydayHotModel implements MultiItemEntity {
    @Override
    public int getItemType() {
        return 0;
    }
}
