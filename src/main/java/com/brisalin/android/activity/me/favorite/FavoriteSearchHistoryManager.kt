/*
 * Keeps a per-user list of favorite search terms as JSON, stored through AccountUtil under the
 * user id from MMKVUtil. A save reads the current list, moves the new term to the end or appends
 * it, trims the list to the 10 newest by dropping from the front, and writes the whole list back.
 * A read returns an empty list when nothing is stored, and a delete removes the user's entry.
 */
package com.brisalin.android.activity.me.favorite

import com.google.gson.Gson
import com.vellevan.base.mmkv.MMKVUtil
import com.vellevan.base.utils.AccountUtil
import java.util.LinkedList

/**
 * @why 收藏搜索历史工具类
 */
class FavoriteSearchHistoryManager {

    companion object {
        /**
         * 保存本地收藏的搜索历史
         */
        fun saveFavoriteSearchKey(historyKey: String) {
            //创建放置搜索词条的集合对象
            var list: LinkedList<String> = LinkedList()
            //获取本地资源文件名
            val userId = MMKVUtil.getUserId().toString()
            // The storage key is the user id string, so each user keeps a separate history.
            AccountUtil.getInstance().run {
                //根据本地资源文件名获取历史搜索集合
                val theInformationByTheKey = getTheInformationByTheKey(userId)
                // If the stored string is blank, or its JSON does not cast to a LinkedList, the
                // save starts from an empty list.
                if (!theInformationByTheKey.isNullOrBlank()) {
                    //将搜索历史词条放入集合对象
                    (Gson().fromJson(theInformationByTheKey, LinkedList::class.java) as? LinkedList<String>)?.let {
                        list = it
                    }

                }
            }
            //移除词条重复的项
            searchTermAddAfterDeduplicate(list, historyKey)
            //规则10条历史搜索
            limitToANumber(list, 10)
            //保存历史搜索词条
            AccountUtil.getInstance().saveTheInformationByTheKey(userId, Gson().toJson(list))
        }
        /**
         * 获取本地历史搜索词条
         */
        @SuppressWarnings("unchecked")
        fun getFavoriteSearchKey(): LinkedList<String>? {
            //创建放置搜索词条的集合对象
            var list: LinkedList<String>? = null
            //获取本地资源文件名
            val userId = MMKVUtil.getUserId().toString()
            AccountUtil.getInstance().run {
                //根据本地资源文件名获取历史搜索集合
                val theInformationByTheKey = getTheInformationByTheKey(userId)
                // Nonblank data that fails the cast makes the result null, while blank or missing
                // data gives an empty list.
                if (!theInformationByTheKey.isNullOrBlank()) {
                    //将搜索历史词条放入集合对象
                    list = Gson().fromJson(theInformationByTheKey, LinkedList::class.java) as? LinkedList<String>
                } else {
                    list = LinkedList()
                }
            }
            return list
        }
        /**
         * 删除词条
         */
        fun deleteFavoriteSearchKey() {
            //获取本地资源文件名
            val userId = MMKVUtil.getUserId().toString()
            //删除历史搜索词条
            AccountUtil.getInstance().deleteTheInformationByTheKey(userId)

        }

        /**
         * 功能描述：移除重复搜索词条
         *
         * @param list       搜索历史集合
         * @param historyKey 当前词条
         */
        private fun searchTermAddAfterDeduplicate(list: LinkedList<String>, historyKey: String) {
            //如果搜索词条重复了则进行放置最后
            if (list.contains(historyKey)) {
                // remove drops the first equal entry. For [a, b, c] with key a, the result after
                // addLast is [b, c, a].
                list.remove(historyKey)
            }
            //将当前的词条放入到集合尾部
            list.addLast(historyKey)
        }

        /**
         * 功能描述：限制搜索历史的个数
         *
         * @param list       搜索历史集合
         * @param maxCount 最大数
         */
        private fun limitToANumber(list: LinkedList<String>?, maxCount: Int) {
            //如果搜索词条已达最大数目，则移除最前的词条
            while (null != list && list.size > maxCount) {
                // The oldest entries are removed first. An 11-entry list loses its first term and
                // keeps the 10 newest.
                list.removeFirst()
            }
        }

    }


}
