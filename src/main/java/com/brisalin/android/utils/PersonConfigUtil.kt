/*
 * Fetches the personal configuration from the server and caches it, and also builds a fallback
 * configuration in code. The request does not return anything to the caller. A successful non-null
 * payload is serialized to JSON and stored in MMKV under PERSON_CONFIG. Errors change nothing, so
 * any value cached earlier stays.
 */
package com.brisalin.android.utils

import android.content.Context
import com.lzy.okgo.model.Response
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.model.PersonConfigModle
import com.brisalin.android.model.SearchTab
import com.brisalin.android.model.result.ResponseData
import com.vellevan.base.mmkv.MMKVUtil

class PersonConfigUtil {

    fun getPersonalityConfigRequest(context: Context?) {
        if (context == null) return
        val params: HashMap<String, String> = LinkedHashMap()
        HttpHelp.getInstance()
            .requestGet(context, Urls.URL_PERSONAL_CONFIG, params, object :
                JsonCallback<ResponseData<PersonConfigModle>>() {

                override fun onSuccess(response: Response<ResponseData<PersonConfigModle>>?) {
                    val model = response?.body()?.data
                    // Null data, such as from an empty body, leaves the cache untouched. A null
                    // mmkv also skips the write.
                    if (model != null) {
                        val shareModelJson = MMKVUtil.gson?.toJson(response?.body()?.data)
                        MMKVUtil.mmkv?.encode("PERSON_CONFIG", shareModelJson)
                    }
                }

                override fun onError(response: Response<ResponseData<PersonConfigModle>>?) {
                }
            })
    }

    /**
     * A new model is built on each call, with five search tabs in a fixed order: types 1, 2, 3, 4
     * and 7. Nothing here reads the cached configuration.
     */
    fun requestedDefaultData(): PersonConfigModle {
        val model = PersonConfigModle()
        val list: ArrayList<SearchTab> = arrayListOf()

        val t = SearchTab()
        t.type = 1
        t.title = "淘宝"
        list.add(t)

        val s = SearchTab()
        s.type = 2
        s.title = "京东"
        list.add(s)

        val e = SearchTab()
        e.type = 3
        e.title = "拼多多"
        list.add(e)

        val i = SearchTab()
        i.type = 4
        i.title = "唯品会"
        list.add(i)

        val o: SearchTab = SearchTab()
        o.type = 7;
        o.title = "抖音";
        list.add(o);
        model.searchTab = list
        return model
    }
}
