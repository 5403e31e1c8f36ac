/*
 * Copies a LifeSearchActivity's launch-intent extras into its public fields. Each field keeps its
 * current value when its key is absent. inject casts its argument to LifeSearchActivity, so it
 * must only be given that activity. Numeric fields read straight from the intent, while string
 * fields first check that an extras bundle exists.
 */
package com.vellevan.life.page

import android.os.Bundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LifeSearchActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)

        val target = `object` as LifeSearchActivity

        // The current field value is the default, so a missing "lng" leaves 0.0, which the
        // activity later reads as "not supplied".
        target.lng = target.intent.getDoubleExtra("lng", target.lng)
        target.lat = target.intent.getDoubleExtra("lat", target.lat)
        val extras =
            target.intent.extras
        target.cityName =
            (if (null == extras) target.cityName else extras.getString(
                "cityName",
                target.cityName
            ))
        target.cat0Id = target.intent.getIntExtra("cat0Id", target.cat0Id)
        val extras2 =
            target.intent.extras
        target.cat0Name =
            (if (null == extras2) target.cat0Name else extras2.getString(
                "cat0Name",
                target.cat0Name
            ))
        val extras3: Bundle? =
            target.intent.extras
        target.keyWords =
            (if (null == extras3) target.keyWords else extras3.getString(
                "keyWords",
                target.keyWords
            ))
    }
}
