package com.brisalin.android.model.result;

import java.util.List;

/**
 * A response holding the order source filters (the "sourceList" key).
 */
public class SourceListData<T> {
    private List<T> sourceList;
    public List<T> getSourceList() { return sourceList; }
}
