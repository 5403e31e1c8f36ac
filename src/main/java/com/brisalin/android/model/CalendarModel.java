package com.brisalin.android.model;

import java.util.List;

/**
 * Wrapper around a list; the list is null when the data has none.
 */
public class CalendarModel {

    private List<ListCalendarModel> list;

    public List<ListCalendarModel> getList() {
        return list;
    }

    public void setList(List<ListCalendarModel> list) {
        this.list = list;
    }
}
