/*
 * Builds a signed JSON parameter string for a CPL games page once the phone-state permission is
 * granted, and hands it to an optional callback. getCPLConfig collects device ids through
 * getDeviceIdsMap, serialises them with getDeviceIdsStr, and adds the user id from MMKV and the
 * model's optional fields to a key-sorted TreeMap. It then signs that map with
 * CPLSignUtil.generateSignature and the model's key. The sign and key entries are appended after
 * signing, so they are not part of the signed input. A blank id set, a zero user id or a signing
 * failure shows a toast and stops without calling the callback.
 */
package com.brisalin.android.activity.webview.help

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.brisalin.android.model.CPLGamesModel
import com.brisalin.android.utils.CommonUtil
import com.vellevan.base.devices.PhoneParamsManager
import com.vellevan.base.devices.PhoneParamsTool
import com.vellevan.base.mmkv.MMKVUtil
import com.vellevan.base.utils.ToastUtil
import com.vellevan.base.utils.permission.PermissionUtils
import java.util.TreeMap

class CPLGamesConfigHelp {

    companion object {

        /**
         * The result arrives through the permission listener, and method is invoked only on the
         * authorized path after every check passes, so callers get no callback on denial or on any
         * failure. If method is null the map is still built and signed but nothing is returned.
         */
        fun getCPLConfig(context: FragmentActivity, cPLGamesModel: CPLGamesModel, method: ((url: String) -> Unit)? = null) {
            val permissionUtils = PermissionUtils.getInstance()
            permissionUtils.checkPermission(context, PermissionUtils.PermissionEnum.PHONE, object : PermissionUtils.PermissionListener {
                override fun authorized() {
                    val deviceIdsMap = getDeviceIdsMap(context)
                    val deviceIdsStr = getDeviceIdsStr(deviceIdsMap)
                    // Rejects the case where every id is blank, such as both IMEI slots and the
                    // oaid empty, even though the serialised string is then non-empty.
                    if (deviceIdsStr.isEmpty() || deviceIdsMap.values.all { it.isNullOrBlank() }) {
                        ToastUtil.showToast(context, "device_ids为空")
                        return
                    }
                    val userId = MMKVUtil.getUserId()
                    // A user id of 0 is treated as missing.
                    if (userId == 0L) {
                        ToastUtil.showToast(context, "user_id为空")
                        return
                    }
                    //获取mapKey排序 --- 并转换为map
                    val sortedMap = TreeMap<String, String>()
                    // TreeMap keeps keys in ascending string order, which is the order the signer
                    // receives. media_id is always present, defaulting to an empty string rather
                    // than being left out.
                    sortedMap["media_id"] = cPLGamesModel.mediaId ?: ""
                    sortedMap["device_ids"] = deviceIdsStr
                    sortedMap["user_id"] = userId.toString()

                    // These optional fields are added only when non-null, as their toString form,
                    // so absent fields are left out of the signature entirely.
                    cPLGamesModel.deviceType?.apply { sortedMap["device_type"] = this.toString() }
                    cPLGamesModel.showType?.apply { sortedMap["show_type"] = this.toString() }
                    cPLGamesModel.showRecharge?.apply { sortedMap["show_recharge"] = this.toString() }
                    cPLGamesModel.attendShow?.apply { sortedMap["attend_show"] = this.toString() }

                    //头像
                    cPLGamesModel.avatar?.apply { if (this.isNotBlank()) sortedMap["avatar"] = this }
                    //昵称
                    cPLGamesModel.nickname?.apply { if (this.isNotBlank()) sortedMap["nickname"] = this }
                    //渠道
                    cPLGamesModel.appChannel?.apply { sortedMap["app_channel"] = CommonUtil.getApkChannel(context) }

                    // A separate copy is passed to the signer, so the sign and key entries added
                    // to sortedMap below never enter the signed input.
                    val sortedMapTmp: Map<String, String> = sortedMap.toMap()
                    try {
                        val sign = CPLSignUtil.generateSignature(sortedMapTmp, cPLGamesModel.key)
                        if (sign.isNullOrBlank()) {
                            ToastUtil.showToast(context, "签名失败")
                            return
                        }
                        //完成加密后信息 需要额外加上的参数信息
                        sortedMap["sign"] = sign
                        // key is sent alongside sign, as an empty string if the model has none.
                        sortedMap["key"] = cPLGamesModel.key ?: ""
                        val tempMap = HashMap<String, Any?>()
                        tempMap.putAll(sortedMap)
                        // Replaces the string form of device_ids with the map itself, so the
                        // output JSON nests the ids as an object, while the signature was computed
                        // over the serialised string.
                        tempMap["device_ids"] = deviceIdsMap
                        method?.apply {
                            //标准的json格式
                            val toJson = Gson().toJson(tempMap)
                            this.invoke(toJson)
                        }
                    } catch (e: Exception) {
                        // Any exception here, from signing, serialising or the callback itself,
                        // ends with the same toast as a blank sign.
                        ToastUtil.showToast(context, "签名失败")
                    }
                }

                override fun unauthorized() {
                    ToastUtil.showToast(context, "请授予获取手机状态权限，以便更好的为您服务")
                }
            })
        }

        /**
         * Returns the ids in insertion order under the keys 1, 2 and 7: the IMEI for slot index 0,
         * the IMEI for slot index 1, and the oaid phone param. Null IMEIs become empty strings, so
         * both IMEI keys are always present.
         */
        private fun getDeviceIdsMap(context: Context): LinkedHashMap<String, String> {
            val sortedMap = LinkedHashMap<String, String>()
            val imeiOnly1 = PhoneParamsTool.getInstance().getImeiOnly(context, 0)
            sortedMap["1"] = imeiOnly1 ?: ""
            val imeiOnly2 = PhoneParamsTool.getInstance().getImeiOnly(context, 1)
            sortedMap["2"] = imeiOnly2 ?: ""
            val oaId = PhoneParamsManager.getInstance().getPhoneParam("oaid")
            sortedMap["7"] = oaId
            return sortedMap
        }

        /**
         * 组装json的格式
         */
        private fun getDeviceIdsStr(deviceIdsMap: HashMap<String, String>): String {
            val deviceIdsStr = Gson().toJson(deviceIdsMap)
            // Gson never returns empty for a map (at least "{}"); the caller also checks the
            // map's values for blank ids.
            return if (deviceIdsStr.isNullOrEmpty()) {
                ""
            } else {
                deviceIdsStr
            }
        }
    }
}
