// Stand-in for the Kuaishou commercial logger's event: tag, category, id, message and extras.
package com.kwai.adclient.kscommerciallogger.model;

import org.json.JSONObject;

public class LogEvent {
    private final String tag, eventId;
    private final Category category;
    private final SubCategory subCategory;
    private final JSONObject message, extraParams;

    public LogEvent(String tag, Category category, SubCategory subCategory, String eventId, JSONObject message, JSONObject extraParams) {
        this.tag = tag; this.category = category; this.subCategory = subCategory; this.eventId = eventId; this.message = message; this.extraParams = extraParams;
    }

    public static class Category {
        public final String value;

        public Category(String value) { this.value = value; }
    }

    public static class SubCategory {
        private final String value;

        public SubCategory(String value) { this.value = value; }

        public String getValue() { return value; }
    }

    public String getTag() { return tag; }

    public Category getCategory() { return category; }

    public SubCategory getSubCategory() { return subCategory; }

    public String getEventId() { return eventId; }

    public JSONObject getMessage() { return message; }

    public JSONObject getExtraParams() { return extraParams; }

    @Override
    public String toString() {
        return "{tag=" + tag + ", category=" + (category == null ? "" : category.value) + ", subCategory=" + (subCategory == null ? "" : subCategory.value)
                + ", eventId=" + eventId + ", message=" + message + ", extra=" + extraParams + "}";
    }
}
