package com.vellevan.life.model;

/**
 * 加油筛选项：油号或排序方式的名称。isSelect is view state only.
 */
public class OliItemModel {
    public String title;
    public boolean isSelect;
}
