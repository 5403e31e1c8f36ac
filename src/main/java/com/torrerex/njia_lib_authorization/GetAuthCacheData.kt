/*
 * Reads and writes the per-platform authorization results kept inside the user info cached by
 * MMKVUtil. Each query returns null when no user info or relation result is stored.
 * setAuthorizationInf replaces the whole relation result and saves the user info back.
 */
package com.torrerex.njia_lib_authorization

import com.vellevan.base.mmkv.MMKVUtil
import com.vellevan.base.model.JDOauthModel
import com.vellevan.base.model.MTOauthModel
import com.vellevan.base.model.UserRelationModel

/**
 * 获取（本地存储）授权信息
 */
class GetAuthCacheData {

    companion object {

        /**
         * Description 查询PDD授权信息
         */
        fun queryPDDAuthorizedData(): UserRelationModel.PDDOauthModel? {
            val userInfo = MMKVUtil.getUserInfo()
            // The platform field is returned even when it is null, so a null result means either
            // no cached relation or no data for this platform.
            userInfo?.userRelationResult?.let {
                return it.pddOauthResult
            }
            return null
        }

        /**
         * Description 查询JD授权信息
         */
        fun queryJDAuthorizedData(): JDOauthModel? {
            val userInfo = MMKVUtil.getUserInfo()
            userInfo?.userRelationResult?.let {
                return it.jdOauthResult
            }
            return null
        }

        /**
         * Description 美团鉴权信息
         */
        fun queryMTAuthorizedData(): MTOauthModel? {
            val userInfo = MMKVUtil.getUserInfo()
            userInfo?.userRelationResult?.let {
                return it.mtOauthResult
            }
            return null
        }

        /**
         * Description PDD鉴权信息是否为空
         */
        fun isPDDEmpty(): Boolean {
            // Used by AuthorManager.initAuthorization to decide whether to fetch relation info
            // again.
            return queryPDDAuthorizedData() == null
        }

        /**
         * Description JD鉴权信息是否为空
         */
        fun isJDEmpty(): Boolean {
            return queryJDAuthorizedData() == null
        }

        /**
         * Description 鉴权信息缓存
         */
        fun setAuthorizationInf(userRelationModel: UserRelationModel?) {
            // Null input is ignored. When no user info is cached yet, nothing is saved and the
            // fetched data is dropped.
            userRelationModel ?: return
            MMKVUtil.getUserInfo()?.let {
                it.userRelationResult = userRelationModel
                MMKVUtil.saveUserInfo(it)
            }
        }
    }
}
