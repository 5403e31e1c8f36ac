/*
 * Wraps one multi-process MMKV store, named InterProcessKV, and adds typed helpers on top of it.
 * The user counts as logged in when a non-empty token is stored. User and account models are
 * stored as Gson JSON encrypted with DESede, while the generic encode and decode helpers store
 * plain JSON. Readers return null or 0 when a value is missing.
 */
package com.vellevan.base.mmkv

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import com.vellevan.base.model.AccountMePageInfo
import com.vellevan.base.model.UserInfoModel
import com.vellevan.base.utils.EncryptsUtil
import com.tencent.mmkv.MMKV

object MMKVUtil {
    /**
     * The getter returns a new Gson whenever the field is null, so calls through gson always get
     * an instance.
     */
    var gson: Gson? = Gson()
    get() = field ?: Gson()


    /**
     * JvmName renames the generated getter so it does not clash with the explicit getMmkv() below.
     * If the field is null, the getter opens the same store again.
     */
    @get:JvmName("mmkvProperty")
    var mmkv: MMKV? = MMKV.mmkvWithID("InterProcessKV", MMKV.MULTI_PROCESS_MODE)
    get() = field ?: let {
        MMKV.mmkvWithID("InterProcessKV", MMKV.MULTI_PROCESS_MODE)
    }


    /** Same store as [mmkv], for callers that ask for it as getMmkv(). */
    fun getMmkv(): MMKV? = mmkv

    /**
     * One key goes through removeValueForKey and several go through the batch call; with no keys
     * only a message is printed.
     */
    fun remove(vararg key: String) {
        if (key.isEmpty()) {
            println("key is  null")
            return
        }
        if (key.size == 1) {
            mmkv?.removeValueForKey(key[0])
        }
        if (key.size > 1) {
            mmkv?.removeValuesForKeys(key)
        }
    }

    fun getUserId(): Long {
        return mmkv?.decodeLong(MMKVKey.USER_ID)?:0
    }

    fun getUserToken(): String? {
        return mmkv?.decodeString(MMKVKey.USER_TOKEN)
    }

    fun getSystemTime(): Long {
        return mmkv?.decodeLong(MMKVKey.SYSTEM_TIME) ?: 0L
    }

    /**
     * Reverses saveUserInfo: it decrypts the stored string and parses it into UserInfoModel, and
     * it returns null when nothing is stored.
     */
    fun getUserInfo(): UserInfoModel? {
        val userInfoJson = mmkv?.decodeString(MMKVKey.USER_INFO)
        if (userInfoJson.isNullOrEmpty()) {
            return null
        }
        val userInfoString =
            EncryptsUtil.decrypt(userInfoJson, null, EncryptsUtil.EncryptType.DESede)
        return gson?.fromJson(userInfoString, UserInfoModel::class.java)
    }

    /**
     * Nothing is written unless the model and its userInfo are both present. The id and token are
     * written before encryption, so they are saved even if USER_INFO is left unchanged because
     * encryption returned null or empty.
     */
    fun saveUserInfo(userInfoModel: UserInfoModel?) {
        if (userInfoModel == null) {
            return
        }
        if (userInfoModel.userInfo == null) {
            return
        }
        mmkv?.encode(MMKVKey.USER_ID, userInfoModel.userInfo!!.id)
        mmkv?.encode(MMKVKey.USER_TOKEN, userInfoModel.token)
        val userInfoString = gson?.toJson(userInfoModel)
        val userInfoJson =
            EncryptsUtil.encrypt(userInfoString, null, EncryptsUtil.EncryptType.DESede)
                ?: return
        if (userInfoJson.isEmpty()) {
            return
        }
        mmkv?.encode(MMKVKey.USER_INFO, userInfoJson)
    }

    /**
     * Returns the pid of the first stored entry whose platformType equals type. For example, type
     * 2 gives the first pid with platformType 2. It returns null when there is no user, no pids or
     * no match.
     */
    fun getUserPid(type: Int): String? {

        val userInfo = getUserInfo() ?: return null
        if (userInfo.pids.isNullOrEmpty()) {
            return null
        }
        if (userInfo.pids?.size == 0) {
            return null
        }
        val list = userInfo.pids
        for (i in list) {
            if (i.platformType == type) {
                return i.pid
            }
        }
        return null
    }

    fun getUserLevel(): Int {
        return getUserInfo()?.userInfo?.currentLevel ?: 0
    }

    /**
     * Level 2 and above counts as VIP; with no stored user the level is 0.
     */
    fun isVip(): Boolean {
        return getUserLevel() > 1
    }

    /**
     * When the user is not logged in, this opens the login route and returns false at once,
     * without waiting for a result.
     */
    fun isLoginUpLogin(): Boolean {
        if (isLogin()) {
            return true
        }
        ARouter.getInstance()
            .build("/login/login")
            .navigation()
        return false
    }

    fun isLogin(): Boolean {
        val token = mmkv?.decodeString(MMKVKey.USER_TOKEN)
        if (token.isNullOrEmpty()) {
            return false
        }
        return true
    }

    fun saveAccountData(profitModel: AccountMePageInfo?) {
        if (profitModel == null) {
            return
        }
        val account = gson?.toJson(profitModel)
        val encryptAccount =
            EncryptsUtil.encrypt(account, null, EncryptsUtil.EncryptType.DESede)
        mmkv?.encode(MMKVKey.ACCOUNT_DATA, encryptAccount)
    }

    fun getAccountData(): AccountMePageInfo? {
        val encryptAccount = mmkv?.decodeString(MMKVKey.ACCOUNT_DATA)
        if (encryptAccount.isNullOrEmpty()) {
            return null
        }
        val decrypt = EncryptsUtil.decrypt(
            encryptAccount,
            null,
            EncryptsUtil.EncryptType.DESede
        )
        return gson?.fromJson(decrypt, AccountMePageInfo::class.java)
    }

    //存储时间
    fun savePermissionStateTime(key: String, value: Long) {
        mmkv?.encode(key, value)
    }

    //获取存储的时间
    fun getPermissionStateTime(key: String?): Long {
        return mmkv?.decodeLong(key, 0)!!
    }

    /**
     * Writes plain, unencrypted JSON; a null model leaves any existing value unchanged.
     */
    fun <T> encodeModel(key: String, model: T?) {
        if (model == null) return
        val json = gson?.toJson(model) ?: return
        mmkv?.encode(key, json)
    }

    /**
     * Reified, so T::class.java is known at the call site, but T's own type arguments are lost. A
     * bad JSON string throws here rather than returning null.
     */
    inline fun <reified T> decodeModel(key: String): T? {
        val model = mmkv?.decodeString(key)
        if (model.isNullOrEmpty()) return null
        return gson?.fromJson(model, T::class.java)
    }

    /**
     * A null or empty list is not written, so the old value under the key stays.
     */
    fun <T> encodeListModel(key: String?, list: List<T>?) {
        if (list.isNullOrEmpty()) return
        val model = gson?.toJson(list)
        if (model.isNullOrEmpty()) return
        mmkv?.encode(key, model)
    }


    /**
     * 泛型缓存读取
     *
     * @param key
     */
    fun <T> decodeModel(key: String, type: Class<T>?): T? {
        val objSTr: String? = mmkv?.decodeString(key)
        if (objSTr.isNullOrBlank()) {
            return null
        }
        // Malformed JSON gives null here instead of throwing; a blank string counts as missing.
        return try {
            gson?.fromJson(objSTr, type)
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    /**
     * list泛型缓存读取
     *
     * @param key
     * @param cls
     */
    fun <T> decodeListModel(key: String, cls: Class<T>): List<T>? {
        val model = mmkv?.decodeString(key)
        if (model.isNullOrEmpty()) return null
        val mList = ArrayList<T>()
        // The stored string must be a JSON array. Each element is parsed into cls on its own, so
        // the items come back as cls instances.
        val array = JsonParser().parse(model).getAsJsonArray()
        for (elem in array) {
            mList.add(Gson().fromJson<T>(elem, cls))
        }
        return mList
    }
}
