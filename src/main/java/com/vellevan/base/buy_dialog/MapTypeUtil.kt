/*
 * Gson adapter that reads any JSON value recursively. Arrays become ArrayList, objects become
 * HashMap keyed by name, and strings and booleans stay as they are. JSON null or any other token
 * becomes null. Writing serialises the value with a fresh Gson and inserts that text as a raw
 * value.
 */
package com.vellevan.base.buy_dialog

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * 把 JSON 读成 HashMap / ArrayList，整数保持为 Long（Gson 默认会变成 Double）
 */
class MapTypeUtil : TypeAdapter<Any?>() {

    override fun read(reader: JsonReader): Any? {
        return when (reader.peek()) {
            JsonToken.BEGIN_ARRAY -> {
                val list = ArrayList<Any?>()
                reader.beginArray()
                while (reader.hasNext()) list.add(read(reader))
                reader.endArray()
                list
            }
            JsonToken.BEGIN_OBJECT -> {
                val map = HashMap<String, Any?>()
                reader.beginObject()
                while (reader.hasNext()) map[reader.nextName()] = read(reader)
                reader.endObject()
                map
            }
            JsonToken.STRING -> reader.nextString()
            JsonToken.NUMBER -> {
                val number = reader.nextString()
                // Example: "42" gives 42L, while "4.5", "1e3" or a value past Long's range fail
                // toLongOrNull and become Double.
                number.toLongOrNull() ?: number.toDouble()
            }
            JsonToken.BOOLEAN -> reader.nextBoolean()
            else -> {
                reader.skipValue()
                null
            }
        }
    }

    override fun write(out: JsonWriter, value: Any?) {
        out.jsonValue(Gson().toJson(value))
    }
}
