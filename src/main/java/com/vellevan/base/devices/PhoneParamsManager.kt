/*
 * Keeps one process-wide cached model of device identifiers, stored in MMKV as JSON under a fixed
 * key. When no cached JSON exists, the model is created with a generated UUID and DID. setOAID
 * writes a non-blank OAID at most once per 30 seconds. updatePhoneInf gets the OAID from the Umeng
 * SDK in a callback and refreshes the hardware identifiers; both methods persist the model after
 * changing it. getPhoneParam loads the cache on demand, but the map and header builders don't, and
 * they fall back to empty strings or direct lookups while the model is null.
 */
package com.vellevan.base.devices

import android.content.Context
import android.text.TextUtils
import com.lzy.okgo.model.HttpHeaders
import com.vellevan.base.mmkv.MMKVUtil
import com.umeng.commonsdk.UMConfigure

/**
 * @description 手机参数-管理
 *
 */
class PhoneParamsManager  {

    companion object {
        @Volatile
        private var instance: PhoneParamsManager? = null
        /**
         * Stays null until getCachePhoneParamsData runs, and is shared by every caller through the
         * companion object.
         */
        @Volatile
        private var mPhoneParamsModel: PhoneParamsModel ?= null

        /**
         * Time of the last accepted setOAID call; starting at 0 makes the first call pass the
         * 30-second check.
         */
        private var updateTime : Long = 0

        fun getInstance(): PhoneParamsManager = instance ?: synchronized(this) {
            instance ?: PhoneParamsManager().also { instance = it }
        }

        /**
         * MMKV key under which the whole model is saved as one JSON string.
         */
        private const val FX_PHONE_PARAMS = "fx_mobile_inf"//手机配置参数

        /**oaid**/
        const val OAID = "oaid"
        /**imei**/
        const val IMEI = "imei"
        /**did**/
        const val DID = "did"
        /**ANDROID_ID**/
        const val ANDROID_ID = "android_id"
        /**meid**/
        const val MEID = "meid"
        /**serial**/
        const val SERIAL = "serial"
        /**device_id**/
        const val DEVICE_ID = "device_id"
        /**uuid**/
        const val UUID = "uuid"
    }
    /**
     * 从缓存获取 手机参数
     */
    fun getCachePhoneParamsData(){
        // takeIf drops a null or empty string so fromJson is skipped; a missing mmkv or gson also
        // yields null here.
        mPhoneParamsModel = MMKVUtil.mmkv?.decodeString(FX_PHONE_PARAMS).takeIf {
            !it.isNullOrEmpty()
        }?.let {
            MMKVUtil.gson?.fromJson<PhoneParamsModel>(it, PhoneParamsModel::class.java)
        }
        // Nothing usable was decoded, so a new model gets a UUID and DID and is saved at once;
        // later loads then decode these same values instead of generating new ones.
        if (mPhoneParamsModel == null) {
            mPhoneParamsModel = PhoneParamsModel()
            mPhoneParamsModel?.let {
                it.uuid = PhoneParamsTool.getInstance().getUUID()
                it.did = PhoneParamsTool.getInstance().getDID()
            }
            //存储缓存
            MMKVUtil.encodeModel(FX_PHONE_PARAMS,mPhoneParamsModel)
        }
    }

    /**
     * 获取 手机参数
     * @param type 需要获取的参数
     *
     * [OAID]         [IMEI]         [DID]
     * [UUID]         [SERIAL]       [MEID]
     * [DEVICE_ID]    [ANDROID_ID]
     */
    fun getPhoneParam(type : String) : String {
        // Lazily loads the cache so the first read works without a prior setup call.
        if (mPhoneParamsModel == null){
            getCachePhoneParamsData()
        }
        // The return inside apply exits the function; an unknown type string or a null field both
        // yield "".
        mPhoneParamsModel?.apply {
            return when(type){
                SERIAL -> serial
                OAID -> oaid
                DID -> did
                IMEI -> imei
                MEID -> meid
                UUID -> uuid
                DEVICE_ID -> deviceId
                ANDROID_ID -> android_id
                else -> ""
            } ?: ""
        }
        // Required because the compiler can't prove the mutable nullable property non-null after
        // loading.
        return ""
    }

    /**
     * 设置 OAID（30秒内最多更新一次）
     * @param oaidStr Oaid，可为空
     */
    fun setOAID(oaidStr : String?) {
        // Example: with updateTime = 100000, a call at 120000 gives 20000 and is ignored entirely,
        // while one at 130000 passes and sets updateTime to 130000; an accepted call with a blank
        // OAID still restarts the 30-second window.
        val time = System.currentTimeMillis() - updateTime
        if (time >= 30 * 1000){
            updateTime = System.currentTimeMillis()
            // In this branch the model is saved even when the OAID is blank, so a freshly created
            // default reaches storage.
            if (mPhoneParamsModel == null){
                //从缓存获取 手机参数
                getCachePhoneParamsData()

                if (!oaidStr.isNullOrBlank()) {//当oaid 返回非NULL 或 "" 时
                    mPhoneParamsModel?.oaid = oaidStr
                }

                //存储缓存
                MMKVUtil.encodeModel(FX_PHONE_PARAMS,mPhoneParamsModel)
            }else{
                //此时，手机参数model不为空
                if (!oaidStr.isNullOrBlank()) {//当oaid 返回非NULL 或 "" 时
                    // A blank value keeps the previous OAID and skips the write.
                    mPhoneParamsModel?.oaid = oaidStr

                    //存储缓存
                    MMKVUtil.encodeModel(FX_PHONE_PARAMS,mPhoneParamsModel)
                }
            }
        }
    }

    /**
     * 更新手机信息
     * @param context 上下文
     */
    fun updatePhoneInf(context: Context) {
        // The OAID arrives asynchronously in this callback, and this path bypasses the 30-second
        // limit used by setOAID.
        UMConfigure.getOaid(context) { s ->
            //PhoneParamsModel为Null时，从缓存获取
            if (mPhoneParamsModel == null){
                //从缓存获取 手机参数
                getCachePhoneParamsData()
            }
            // TextUtils.isEmpty lets a whitespace-only OAID through here, unlike the isNullOrBlank
            // check in setOAID.
            if (!TextUtils.isEmpty(s)) {//当oaid 返回非NULL 或 "" 时
                mPhoneParamsModel?.oaid = s
            }
            // These fields are overwritten on every update, and a null lookup becomes "", which
            // can replace a previously cached value.
            mPhoneParamsModel?.imei = PhoneParamsTool.getInstance().getIMEI(context) ?: ""//IMEI
            mPhoneParamsModel?.android_id = PhoneParamsTool.getInstance().getAndroidId(context) ?: ""//ANDROID_ID
            mPhoneParamsModel?.meid = PhoneParamsTool.getInstance().getMEID(context) ?: ""//MEID
            mPhoneParamsModel?.deviceId = PhoneParamsTool.getInstance().getDeviceId(context) ?: ""//DEVICE_ID
            mPhoneParamsModel?.serial = PhoneParamsTool.getInstance().getSerial(context) ?: ""//SERIAL
            //存储缓存
            MMKVUtil.encodeModel(FX_PHONE_PARAMS,mPhoneParamsModel)
        }
    }

    /**
     * 获取 手机参数Map（埋点日志使用)
     * @return HashMap<String,String>
     */
    fun getPhoneParamsMapFromDotLog() : HashMap<String,String>{
        // Doesn't load the cache, so every value is "" until the model exists; DEVICE_ID is not
        // included.
        return hashMapOf<String,String>(
            OAID to (mPhoneParamsModel?.oaid ?: ""),
            IMEI to (mPhoneParamsModel?.imei ?: ""),
            ANDROID_ID to (mPhoneParamsModel?.android_id ?: ""),
            MEID to (mPhoneParamsModel?.meid ?: ""),
            SERIAL to (mPhoneParamsModel?.serial ?: ""),
            UUID to (mPhoneParamsModel?.uuid ?: ""),
            DID to (mPhoneParamsModel?.did ?: ""),
        )
    }

    /**
     * 获取 手机参数Map（H5使用)
     *
     * @return HashMap<String,String>
     */
    fun getPhoneParamsMapFromH5(context: Context) : HashMap<String,String>{
        // A direct lookup runs only when the model or that field is null; a cached "" is returned
        // as is. DEVICE_ID is omitted.
        return hashMapOf<String,String>(
            OAID to (mPhoneParamsModel?.oaid ?: ""),
            IMEI to (mPhoneParamsModel?.imei ?: (PhoneParamsTool.getInstance().getIMEI(context) ?: "")),
            ANDROID_ID to (mPhoneParamsModel?.android_id ?: (PhoneParamsTool.getInstance().getAndroidId(context) ?: "")),
            MEID to (mPhoneParamsModel?.meid ?: (PhoneParamsTool.getInstance().getMEID(context) ?: "")),
            SERIAL to (mPhoneParamsModel?.serial ?: (PhoneParamsTool.getInstance().getSerial(context) ?: "")),
            UUID to (mPhoneParamsModel?.uuid ?: PhoneParamsTool.getInstance().getUUID()),
            DID to (mPhoneParamsModel?.did ?: PhoneParamsTool.getInstance().getDID())
        )
    }

    /**
     * 添加签名 接口请求 OAID、IMEI和DID
     *  @param httpHeaders Head
     */
    fun addsParametersToHttpHeadersSign(httpHeaders: HttpHeaders) : HttpHeaders{
        // OAID and IMEI fall back to "", while DID falls back to a fresh PhoneParamsTool value
        // when the model is null.
        val oaid = (mPhoneParamsModel?.oaid ?: "")
        //OAID
        httpHeaders.put(OAID, oaid)
        val imei = (mPhoneParamsModel?.imei ?: "")
        //IMEI
        httpHeaders.put(IMEI,imei)

        //DID
        val did = (mPhoneParamsModel?.did ?: PhoneParamsTool.getInstance().getDID())
        httpHeaders.put(DID,did)
        return httpHeaders
    }
    /**
     * 无签名 接口请求 ANDROID_ID 、 MEID 、 SERIAL 、 UUID
     *  @param httpHeaders Head
     */
    fun addsParametersToHttpHeadersNoSign(httpHeaders: HttpHeaders) : HttpHeaders{
        //ANDROID_ID
        val androidId = (mPhoneParamsModel?.android_id ?: "")
        // ANDROID_ID, MEID and SERIAL fall back to "", while UUID falls back to a fresh
        // PhoneParamsTool value.
        httpHeaders.put(ANDROID_ID, androidId)
        //MEID
        val meid = (mPhoneParamsModel?.meid ?: "")
        httpHeaders.put(MEID, meid)
        //SERIAL
        val serial = (mPhoneParamsModel?.serial ?: "")
        httpHeaders.put(SERIAL, serial)
        //UUID
        val uuid = (mPhoneParamsModel?.uuid ?: PhoneParamsTool.getInstance().getUUID())
        httpHeaders.put(UUID, uuid)
        // The headers object passed in is mutated and returned, so calls can be chained.
        return httpHeaders
    }
}
