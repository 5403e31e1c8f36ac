/*
 * Pairs a name with a JSON payload that callers fill through put, where a JSONException is printed
 * and not rethrown.
 */
package com.valdanor.pinduoduo.oaid.interfaces.message;

import org.json.JSONException;
import org.json.JSONObject;

public class Message0 {
    public final JSONObject payload = new JSONObject();
    public String name;

    public Message0(String name) {
        this.name = name;
    }

    /**
     * Leaves name null until a caller assigns the public field.
     */
    public Message0() {
    }

    public void put(String key, Object value) {
        try {
            payload.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
