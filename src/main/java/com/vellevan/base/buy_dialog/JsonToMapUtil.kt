/*
 * Parses a JSON object string into a HashMap using a Gson that has MapTypeUtil registered for
 * HashMap types; BulletPlatformUtil reads its stored flags through this.
 */
package com.vellevan.base.buy_dialog

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

object JsonToMapUtil {

    fun gsonToMap(strJson: String):HashMap<String, Any>? {
        val gson = GsonBuilder().registerTypeAdapter(
                object : TypeToken<HashMap<String?, Any?>?>() {}.type, MapTypeUtil()
            ).create()
        return gson?.fromJson(
            strJson,
            object : TypeToken<HashMap<String, Any>>() {}.type
        )
    }

}
