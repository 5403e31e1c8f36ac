/*
 * Shows the home-page newcomer entry block for one navigation module. The layout is inflated once
 * at construction, and setData decides whether the block is visible, sets its background and
 * passes the first sub-module's new-user order result to newcomerDebut. That method loads the
 * icon, fills the grid with at most four free items and sets up the button, which opens the login
 * route or the item's scheme link. Show and click events are logged.
 */
package com.brisalin.android.activity.home.view.new_module

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.alibaba.android.arouter.launcher.ARouter
import com.brisalin.android.activity.home.adapter.HomeNewTalentFirstOrderAdapter
import com.brisalin.android.databinding.LayoutNewHomeNewcomerFirstSingleBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.HomeNewTalentModel
import com.brisalin.android.model.NavigationModuleSortModel
import com.brisalin.android.utils.KotlinExecutorsUtil
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.onClick
import com.brisalin.android.utils.setInVisible
import com.vellevan.base.mmkv.MMKVUtil
import com.vellevan.base.utils.setVisible
import com.vellevan.base.utils.LogUtil

class NewcomerFirstSingleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context, attrs, defStyleAttr
) {
    /**
     * One adapter is created with the view and reused on every setData call.
     */
    private val mHomeNewTalentFirstOrderAdapter = HomeNewTalentFirstOrderAdapter(context)
    /**
     * Assigned in init; every later access goes through safe calls.
     */
    private var binding: LayoutNewHomeNewcomerFirstSingleBinding? = null

    init {
        binding = LayoutNewHomeNewcomerFirstSingleBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * A null model or an empty sub-module list hides the whole block. Otherwise the block is shown
     * and a show event is logged on every call.
     */
    fun setData(navigationModuleSortModel: NavigationModuleSortModel?) {
        if (navigationModuleSortModel == null) {
            binding?.root?.setVisible(false)
            return
        }
        if (navigationModuleSortModel.subModuleList.isNullOrEmpty()) {
            binding?.root?.setVisible(false)
            return
        }
        binding?.root?.setVisible(true)
        DotLog().setEventName("show_homepage_newuser_newzone_entrance").commit()

        // A blank bgColor falls back to the fixed light grey.
        if (!navigationModuleSortModel.bgColor.isNullOrBlank()) {
            binding?.rootView?.setBackgroundColor(Color.parseColor(navigationModuleSortModel.bgColor))
        } else {
            binding?.rootView?.setBackgroundColor(Color.parseColor("#f5f5f5"))
        }

        // Only the first sub-module is used. A null entry passes null, so newcomerDebut takes its
        // empty-list and blank-URL branches.
        newcomerDebut(navigationModuleSortModel.subModuleList[0]?.newUserOrderResult)
    }

    private fun newcomerDebut(homeNewTalentModel: HomeNewTalentModel?) {
        // With a blank iconUrl nothing is loaded, so the ImageView keeps its earlier image.
        binding?.ivNewTalent0Text?.let {
            if (!homeNewTalentModel?.iconUrl.isNullOrBlank()) {
                Glide.with(context).load(homeNewTalentModel?.iconUrl ?: "").into(it)
            }
        }
        // An empty list uses setInVisible(false), not setVisible, for the grid.
        if (homeNewTalentModel?.freeActivityItemList.isNullOrEmpty()) {
            binding?.rvNewcomerDebut?.let {
                it.setInVisible(false)
            }
        } else {
            binding?.rvNewcomerDebut?.setVisible(true)
            // With six items, subList(0, 4) is copied with toMutableList. With three items, the
            // original list is passed as it is.
            binding?.rvNewcomerDebut?.let {
                // Show at most the first four items
                KotlinExecutorsUtil.initGridViewAndAddDataNoEmpty(
                    it, if ((homeNewTalentModel?.freeActivityItemList?.size ?: 0) > 4) homeNewTalentModel?.freeActivityItemList?.subList(
                        0, 4
                    )
                        ?.toMutableList()
                    else homeNewTalentModel?.freeActivityItemList, 4,
                    mHomeNewTalentFirstOrderAdapter, true, 4F
                )
            }
        }
        // The button shows only when freeActivityUrl is non-blank. Its image loads only when
        // btnUrl is also non-blank.
        if (homeNewTalentModel?.freeActivityUrl.isNullOrBlank()) {
            binding?.ivNewTalent0Btn?.setVisible(false)
        } else {
            binding?.ivNewTalent0Btn?.setVisible(true)
            binding?.ivNewTalent0Btn?.let {
                if (!homeNewTalentModel?.btnUrl.isNullOrBlank()) {
                    Glide.with(context).load(homeNewTalentModel?.btnUrl ?: "").into(it)
                }
            }
            binding?.ivNewTalent0Btn?.onClick {
                try {
                    // When forced login is required and the user is logged out, the click opens
                    // the login route instead of the link. The click event is logged after either
                    // branch.
                    if (homeNewTalentModel?.freeActivityForceLogin == true && !MMKVUtil.isLogin()) {
                        ARouter.getInstance().build("/login/login").navigation(context)
                    } else {
                        SchemeUtil.schemePage(context, homeNewTalentModel?.freeActivityUrl)
                    }
                    DotLog().setEventName("click_homepage_newuser_newzone_entrance")
                        .add("title", homeNewTalentModel?.freeActivityTitle ?: "")
                        .add("url", homeNewTalentModel?.freeActivityUrl ?: "")
                        .commit()
                } catch (e: Exception) {
                    // Exceptions from navigation or logging are only written to the debug log.
                    LogUtil.debugLog(e.message)
                }
            }
        }
    }
}
