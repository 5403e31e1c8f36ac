/*
 * Copies intent extras into the matching LifeSearchResultActivity fields. Each key is the field's
 * @Autowired name. When an extra is absent, the field keeps its current value, so the declared
 * defaults survive.
 */
package com.vellevan.life.page

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LifeSearchResultActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // The cast throws ClassCastException for any other target type.
        target as LifeSearchResultActivity
        // extras is null when the intent carries no bundle, and the elvis then keeps the existing
        // keyWords.
        target.keyWords = target.intent.extras?.getString("keyWords", target.keyWords) ?: target.keyWords
        // getDoubleExtra returns the passed default, here the current value, when lng is absent.
        target.lng = target.intent.getDoubleExtra("lng", target.lng)
        target.lat = target.intent.getDoubleExtra("lat", target.lat)
        target.cityName = target.intent.extras?.getString("cityName", target.cityName) ?: target.cityName
        target.cat0Id = target.intent.getIntExtra("cat0Id", target.cat0Id)
        target.cat0Name = target.intent.extras?.getString("cat0Name", target.cat0Name) ?: target.cat0Name
        target.source = target.intent.extras?.getString("source", target.source) ?: target.source

    }
}
