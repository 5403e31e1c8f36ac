// Stand-in for the log service SDK's log group: topic, source and entries, written out as JSON.
package com.aliyun.sls.android.sdk.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class LogGroup {
    private final String topic, source;
    private final List<Log> logs = new ArrayList<>();

    public LogGroup(String topic, String source) {
        this.topic = topic;
        this.source = source;
    }

    public void PutLog(Log log) { logs.add(log); }

    public String LogGroupToJsonString() {
        try {
            JSONArray array = new JSONArray();
            for (Log log : logs) array.put(new JSONObject(log.contents));
            return new JSONObject().put("__topic__", topic).put("__source__", source).put("__logs__", array).toString();
        } catch (Exception e) {
            return "";
        }
    }
}
