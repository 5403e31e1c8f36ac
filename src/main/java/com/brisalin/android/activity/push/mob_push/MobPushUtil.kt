/*
 * Binds the logged-in user to MobPush: the user id becomes the alias and the current level becomes
 * the single tag. Both are read from the MMKV user store and checked against an allowed character
 * set before they are sent. One shared receiver is registered and unregistered through
 * addPushReceiver and removePushReceiver. It reports failed tag and alias operations to Bugly as
 * caught exceptions and ignores message events. pushUnbindWithAliasAndTag deletes the alias and
 * clears the tags without reading any user data.
 */
package com.brisalin.android.activity.push.mob_push

import android.content.Context

import com.mob.pushsdk.MobPush
import com.mob.pushsdk.MobPushCustomMessage
import com.mob.pushsdk.MobPushNotifyMessage
import com.mob.pushsdk.MobPushReceiver
import com.brisalin.android.bugly.BuglyInitManager
import com.brisalin.android.utils.LogUtil
import com.vellevan.base.mmkv.MMKVUtil
import com.vellevan.base.model.UserInfoModel

import java.util.regex.Pattern

class MobPushUtil {
    companion object {
        /**
         * The same object is passed to both add and remove, so removal targets the instance that
         * was registered.
         */
        private val mMobPushReceiver = object : MobPushReceiver {
            override fun onCustomMessageReceive(context: Context?, message: MobPushCustomMessage?) {
            }

            // Only non-zero error codes are reported. Operation 1 picks the set message, 2 the
            // delete message, and any other value the get message, each followed by the code.
            override fun onTagsCallback(context: Context?, tags: Array<out String>?, operation: Int, errorCode: Int) {
                if (errorCode != 0) {
                    // Reporting is wrapped so that an exception thrown while posting to Bugly is
                    // only printed and does not leave the push callback.
                    try {
                        BuglyInitManager.postCatchException(Exception(when (operation) {
                            1 -> "设置标签失败,$errorCode"
                            2 -> "删除标签失败,$errorCode"
                            else -> "获取标签失败,$errorCode"
                        }))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // Follows the same rule as the tag callback: nothing happens on error code 0, and
            // operation 1 or 2 or anything else chooses the wording.
            override fun onAliasCallback(context: Context?, alias: String?, operation: Int, errorCode: Int) {
                if (errorCode != 0) {
                    try {
                        BuglyInitManager.postCatchException(Exception(when (operation) {
                            1 -> "设置别名失败,$errorCode"
                            2 -> "删除别名失败,$errorCode"
                            else -> "获取别名失败,$errorCode"
                        }))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onNotifyMessageReceive(context: Context?, message: MobPushNotifyMessage?) {
            }

            override fun onNotifyMessageOpenedReceive(context: Context?, message: MobPushNotifyMessage?) {
            }
        }

        fun addPushReceiver() {
            MobPush.addPushReceiver(mMobPushReceiver)
        }

        fun removePushReceiver() {
            MobPush.removePushReceiver(mMobPushReceiver)
        }

        /**
         * Returns null and logs an error when either the stored model or its nested userInfo is
         * missing; callers treat null as nothing to bind.
         */
        private fun getUserInfo(): UserInfoModel.UserInfo? {
            val userInfoModel = MMKVUtil.getUserInfo()
            if (userInfoModel == null) {
                LogUtil.errorLog("MobPush userInfoModel is null")
                return null
            }
            val userInfo = userInfoModel.userInfo
            if (userInfo == null) {
                LogUtil.errorLog("MobPush userInfo is null")
                return null
            }
            return userInfo
        }

        /**
         * The alias is the string form of the user id. Returns null when there is no user or the
         * string fails the character check.
         */
        private fun getAlias(): String? {
            val userInfo = getUserInfo()
            userInfo?.let {
                val alias = userInfo.id.toString()
                if (!isValidTagAndAlias(alias)) {
                    LogUtil.errorLog("MobPush alias is not valid")
                    return null
                }
                return alias
            }
            return null
        }

        /**
         * The tag is the string form of the current level, wrapped in a one-element array. Returns
         * null under the same conditions as getAlias.
         */
        private fun getTag(): Array<String>? {
            val userInfo = getUserInfo()
            userInfo?.let {
                val tag = userInfo.currentLevel.toString()
                if (!isValidTagAndAlias(tag)) {
                    LogUtil.errorLog("MobPush tag is not valid")
                    return null
                }
                return arrayOf(tag)
            }
            return null
        }

        // 校验Tag Alias 只能是中文、英文字母、数字及[_!@#$&*+=.|]
        private fun isValidTagAndAlias(targetStr: String): Boolean {
            // The + quantifier rejects the empty string, and any single character outside the
            // class, such as a space or a hyphen, fails the whole value; for example, "1024"
            // passes and "10 24" does not.
            val pattern: Pattern = Pattern.compile("^[\u4E00-\u9FA50-9a-zA-Z_!@#$&*+=.|]+$")
            return pattern.matcher(targetStr).matches()
        }

        /**
         * Each value is fetched a second time for the SDK call, so the user store is read twice
         * per value. The checks skip a call only when the first read gives null, blank or empty.
         */
        fun pushBindWithAliasAndTag() {
            val alias = getAlias()
            if (!alias.isNullOrBlank()) {
                MobPush.setAlias(getAlias())
            }
            val tag = getTag()
            if (!tag.isNullOrEmpty()) {
                MobPush.addTags(getTag())
            }
        }

        fun pushUnbindWithAliasAndTag() {
            MobPush.deleteAlias()
            MobPush.cleanTags()
        }
    }
}
