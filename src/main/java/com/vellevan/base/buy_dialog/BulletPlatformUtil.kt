/*
 * Persists a skip-confirmation flag for each shopping platform key as a JSON map stored in MMKV
 * under BULLET_PLATFORM. getInstance writes its argument into the companion's platform on every
 * call, so reads and writes use whichever platform was passed last, whichever instance is held.
 * The first getInstance in a process creates the instance and runs initData, which overwrites the
 * stored map with false for PDD, TB, WPH and JD.
 */
package com.vellevan.base.buy_dialog

import com.google.gson.Gson
import com.vellevan.base.mmkv.MMKVUtil
import java.lang.ref.WeakReference

class BulletPlatformUtil {
    companion object {
        @Volatile
        private var instances: BulletPlatformUtil? = null
        private var mWeakReferenceInstance: WeakReference<BulletPlatformUtil>? = null
        var platform: String? = null
        fun getInstance(platform: String): BulletPlatformUtil {
            this.platform=platform
            synchronized(this) {
                if (instances == null) {
                    if (mWeakReferenceInstance?.get() == null) {
                        mWeakReferenceInstance = WeakReference(BulletPlatformUtil())
                    }
                    instances = mWeakReferenceInstance?.get()
                    instances?.initData()
                }
                return instances ?: BulletPlatformUtil()
            }
        }

        const val BULLET_PLATFORM: String="bullet_platform"
        const val PLATFORM_PDD: String="platform_pdd"
        const val PLATFORM_TB: String="platform_tb"
        const val PLATFORM_JD: String="platform_jd"
        const val PLATFORM_WPH: String="platform_wph"
        const val PLATFORM_MT:String="PLATFORM_WPH"
        const val PLATFORM_WX:String="platform_wx"
        const val PLATFORM_PAY:String="platform_pay"
    }

    /**
     * 初始化
     */
    private fun initData(){
        val mutableMap = hashMapOf<String, Any>()
        mutableMap[PLATFORM_PDD]=false
        mutableMap[PLATFORM_TB]=false
        mutableMap[PLATFORM_WPH]=false
        mutableMap[PLATFORM_JD]=false
        MMKVUtil.mmkv?.encode(BULLET_PLATFORM, Gson().toJson(mutableMap))
    }
    fun isShowAboutPlatform(isShow: Boolean) {
        if(platform.isNullOrBlank()){
            return
        }
        MMKVUtil.mmkv?.let { mmkv ->
            mmkv.decodeString(BULLET_PLATFORM, "")?.let { JsonToMapUtil.gsonToMap(it) }?.apply {
                this.put(platform ?: "",isShow)
                MMKVUtil.mmkv?.encode(BULLET_PLATFORM, Gson().toJson(this))
            }
        }
    }


    fun getShowPlatformResult(): Boolean {
        if(platform.isNullOrBlank()){
            return false
        }
        return MMKVUtil.mmkv?.let { mmkv ->
            mmkv.decodeString(BULLET_PLATFORM, "")?.let {
                // A missing key or a non-Boolean value gives null and therefore false, and a
                // missing MMKV instance also gives false.
                JsonToMapUtil.gsonToMap(it)?.get(platform ?: "") as? Boolean
            }
        } ?: false
    }
}
