/*
 * Builds one analytics event as a JSON object and uploads it. The constructor fills the base
 * object with page markers, device and app fields, a timestamp and, when logged in, user fields.
 * setEventName or clickAppRegister name the event, add and addGoodsModle collect fields into a
 * lazily created child object, and commit or setLogObjAndReturn attach that child under
 * "eventType". Builder methods return this so calls chain, and the child must be filled before
 * commit, since it is attached at that moment.
 */
package com.vellevan.base.dot

import android.os.Build
import android.text.TextUtils
import android.util.Log
import com.brisalin.android.aspectjx.RecordBuriedPointFromUtil
import com.vellevan.base.BaseNjiaApplication
import com.vellevan.base.aspectjx.AspectFlag
import com.vellevan.base.devices.PhoneParamsManager
import com.vellevan.base.dot.utils.DotLogUtil
import com.vellevan.base.mmkv.MMKVUtil
import com.vellevan.base.model.GoodsModel
import com.vellevan.base.utils.CommonUtil
import com.vellevan.base.utils.SystemUtil
import org.json.JSONException
import org.json.JSONObject

class DotLog{
    /**
     * Holds the last name set; only the copy put into jsonObject is uploaded.
     */
    private var eventName: String? = null

    /**
     * Stays null until add or addGoodsModle first runs.
     */
    private var chidJsonObject: JSONObject? = null

    /**
     * 基本类型
     */
    private val jsonObject: JSONObject = JSONObject()

    init {
        try {
            val currentActivity  = BaseNjiaApplication.mActivity
            currentActivity?.let {
                // "from" is written only when a current activity exists and the lookup by its
                // simple class name gives a non-null value.
                RecordBuriedPointFromUtil.getValue(currentActivity?.javaClass?.simpleName)?.let {
                    jsonObject.put("from", it)
                }
            }
            AspectFlag.generateDistinctIdTO?.let {
                // The "to" value is used once: it is cleared after being written so the next
                // DotLog does not repeat it, while a blank value is neither written nor cleared.
                if(it.trim().length>0){
                    jsonObject.put("to", AspectFlag.generateDistinctIdTO)
                    AspectFlag.generateDistinctIdTO = null
                }
            }

            // Runs before the device and user fields are added, so it shows at most "from" and
            // "to".
            Log.e("NjiaPoint --> base  ",jsonObject.toString())

            jsonObject.put("did", PhoneParamsManager.getInstance().getPhoneParamsMapFromDotLog()) //设备唯一id
            jsonObject.put("appVer", "6.9.6") //版本名称
            jsonObject.put("appVerCode", 696) //版本号
            jsonObject.put("systemVer", SystemUtil.getSystemVersion()) //操作系统版本号
            jsonObject.put("equipment_model", SystemUtil.getSystemModel())   //设备型号
            // The timestamp is taken at construction, not at commit, and stored as a string of
            // milliseconds.
            jsonObject.put("timestamp", System.currentTimeMillis().toString() + "")
            jsonObject.put("firm", Build.BRAND)//设备厂商
            jsonObject.put("platform", "android")
            if (MMKVUtil.isLogin()) {
                // This inner catch takes any exception, so a failure reading user data drops only
                // "level" and "umid" and keeps the base fields.
                try{
                    jsonObject.put("level", MMKVUtil.getUserLevel().toString() + "")
                    jsonObject.put("umid", CommonUtil.getMD5(MMKVUtil.getUserId().toString() + ""))
                }catch (e: Exception){
                    e.fillInStackTrace()
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }
    fun setEventName(eventName: String?): DotLog {
        this.eventName = eventName
        // A null or empty name leaves any earlier "eventName" unchanged.
        if (!TextUtils.isEmpty(eventName)) {
            try {
                jsonObject.put("eventName", eventName)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        return this
    }
    /**
     * 注册
     *
     * @return
     */
    fun clickAppRegister(): DotLog {
        this.eventName = "click_app_register"
        if (!TextUtils.isEmpty(this.eventName)) {
            try {
                jsonObject.put("eventName", this.eventName)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        return this
    }

    /**
     * Adds a key/value pair to the event's child object.
     *
     * @param key
     * @param value
     * @return
     */
    fun add(key: String?, value: Any?): DotLog {
        if (chidJsonObject == null) {
            chidJsonObject = JSONObject()
        }
        // A null or empty key or a null value is dropped silently, but the child object is still
        // created, so commit attaches an empty object rather than nothing.
        if (!TextUtils.isEmpty(key) && value != null) {
            try {
                chidJsonObject!!.put(key, value)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        return this
    }
    /**
     * GoodsModle
     *
     * @param obj
     * @return
     */
    fun addGoodsModle(obj: GoodsModel?): DotLog {
        if (chidJsonObject == null) {
            chidJsonObject = JSONObject()
        }
        if (obj != null) {
            try {
                chidJsonObject!!.put("item_id", obj.itemId)
                chidJsonObject!!.put("price", obj.itemPrice)
                // Without a coupon the discount is 0; otherwise couponMoney is converted with
                // toInt.
                chidJsonObject!!.put("discount", if (obj.coupon == null) 0 else obj.coupon!!.couponMoney!!.toInt())
                chidJsonObject!!.put("rate", obj.rate)
                chidJsonObject!!.put("title", obj.itemTitle)
                chidJsonObject!!.put("shop_type", obj.shopType)
                chidJsonObject!!.put("pvid", obj.pvId)

            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        return this
    }


    /**
     * Attaches the child object and uploads the event asynchronously.
     */
    fun commit(){
        if (jsonObject != null) {
            try {
                // Reuses the child object itself rather than a copy; if no field was ever added,
                // putting null removes "eventType" instead of storing it.
                jsonObject.put("eventType", chidJsonObject)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            if (jsonObject == null ) {
                NullPointerException("event or jsonObject can not be null").fillInStackTrace()
                return
            }
            // Hands the whole base object to DotLogUtil for background upload.
            DotLogUtil.getInstance().asyncUploadLog(jsonObject)
        }
    }
    /**
     * Attaches the child like commit but skips the upload, returning the live object so the caller
     * can send or change it.
     */
    fun setLogObjAndReturn(): JSONObject?{
        if (jsonObject != null) {
            try {
                jsonObject.put("eventType", chidJsonObject)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        return jsonObject
    }
}
