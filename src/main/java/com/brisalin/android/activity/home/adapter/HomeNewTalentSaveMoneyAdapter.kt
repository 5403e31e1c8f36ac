/*
 * Shows the new-user save-money entry tiles at a fixed width with an image each. A tap either
 * sends a user who is not logged in to the login route, when the item requires login, or opens the
 * item's url through SchemeUtil. Every tap is then logged.
 */
package com.brisalin.android.activity.home.adapter

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.NPlusApplication
import com.brisalin.android.R
import com.brisalin.android.databinding.ItemNewTalentSaveMoneyBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.HomeNewTalentSaveMoneyModel
import com.brisalin.android.utils.KotlinExecutorsUtil
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.onClick
import com.vellevan.base.mmkv.MMKVUtil

class HomeNewTalentSaveMoneyAdapter(
    val fragment: Fragment,
    private val modelViewWidth: Int
) : BaseQuickAdapter<HomeNewTalentSaveMoneyModel, BaseViewHolder>(R.layout.item_new_talent_save_money) {
    override fun convert(holder: BaseViewHolder?, item: HomeNewTalentSaveMoneyModel?) {
        holder?.itemView?.run {
            val binding = ItemNewTalentSaveMoneyBinding.bind(this)
             (binding.layoutRoot.layoutParams).let {
                 // The existing params object is changed and assigned back so that the view takes
                 // the new width.
                 it.width = modelViewWidth
                 binding.layoutRoot.layoutParams = it
             }

            KotlinExecutorsUtil.addImage(binding.ivModelPic, fragment, item?.pic ?: "")
            binding.root.onClick {
                // A null or blank url stops any navigation, but the tap is still logged.
                if (item?.url?.isNotBlank() == true) {
                    // forceLogin only forces the login route when it is exactly true, so a null
                    // value opens the url directly.
                    if (item.forceLogin == true && !MMKVUtil.isLogin()) {
                        //登录
                        ARouter.getInstance()
                            .build("/login/login")
                            .navigation(fragment.context)
                    } else {
                        SchemeUtil.schemePage(
                            NPlusApplication.instance,
                            item.url
                        )
                    }
                }
                // This runs on every tap, including login redirects and blank urls. Null title or
                // url values are logged as empty strings.
                DotLog().setEventName("click_newuser_homepage_returncash_entrance")
                    .add("title", item?.title ?: "")
                    .add("url", item?.url ?: "")
                    .commit()
            }
        }
    }
}
