/*
 * Shows one page of home-screen icons in a five-column grid and handles taps on them. A caller
 * prepares the fragment with initData, which stores the icons and page number before the view
 * exists. initView later hands that list to the adapter, and updateData replaces it afterwards. A
 * tap logs a click event, then either opens a selection dialog for an icon that has child icons or
 * opens the icon's URL, which waits on login when the icon requires it.
 */
package com.brisalin.android.activity.home.fragment

import android.app.Activity
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.activity.base.BaseFragment
import com.brisalin.android.activity.home.adapter.HomeIconAdapter
import com.brisalin.android.databinding.FragmentHomeIconPageBinding
import com.brisalin.android.dialog.MoreIconsSelectDialog
import com.brisalin.android.dot.DotLog
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.DoubleClickUtils
import com.brisalin.android.utils.alibc.TaobaoAuthorUtil
import com.vellevan.base.model.ResourceModel

/**
 * 首页icon滑动fragment
 */
class HomeIconsPageFragment2 : BaseFragment(), BaseQuickAdapter.OnItemClickListener {
    /**
     * Inflated lazily using the activity's content view for layout params, without attaching it;
     * getViewBinding returns its root.
     */
    private val binding by lazy { FragmentHomeIconPageBinding.inflate(layoutInflater, activity?.findViewById(android.R.id.content), false) }
    override fun getViewBinding(): View {
        return binding.root
    }

    private var iconData: List<ResourceModel>? = null
    private var iconAdapter: HomeIconAdapter? = null
    /**
     * Stays PAGE_FIRST until initData sets it, and is only used to label click events.
     */
    private var pageType = PAGE_FIRST
    override fun getContentView(): Int {
        return 0
    }

    override fun init() {
    }

    override fun initView() {
        binding.recyclerView.layoutManager = GridLayoutManager(activity, 5)
        // The adapter receives 70 dp converted to pixels.
        iconAdapter = HomeIconAdapter(CommonUtil.dip2px(70f))
        binding.recyclerView.adapter = iconAdapter
        // Shows whatever initData stored, which is null if initData was never called.
        iconAdapter?.setNewData(iconData)
        iconAdapter?.onItemClickListener = this
    }

    /**
     * Returns this so the call can be chained onto construction; the list only appears once
     * initView runs, so call this before the view is created.
     */
    fun initData(iconData: MutableList<ResourceModel>, pageType: Int): HomeIconsPageFragment2 {
        this.iconData = iconData
        this.pageType = pageType
        return this
    }

    fun updateData(iconData: MutableList<ResourceModel>) {
        this.iconData = iconData
        // Before initView the adapter is null, so only the field changes.
        iconAdapter?.setNewData(iconData)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val model: ResourceModel? = iconData?.get(position)
        // A false result from DoubleClickUtils.clickAble skips the tap, and so does a null model.
        if (DoubleClickUtils.clickAble() && model != null) {
            // A fragment with no context throws here.
            val context = context ?: throw NullPointerException("null cannot be cast to non-null type android.app.Activity")
            val activity = context as Activity
            val title: String? = model.title
            // Location is logged 1-based, so position 0 is recorded as 1.
            DotLog().setEventName("click_homepage4_icon")
                .add("location", position + 1)
                .add("title", title)
                .add("type", getPageType(pageType))
                .commit()
            if (!model.iconList.isNullOrEmpty()) {
                // 有子icon时弹出选择框
                val icons: MutableList<ResourceModel> = model.iconList
                MoreIconsSelectDialog.instance(requireActivity(), icons, title ?: "")
            } else {
                // 判断是否强制登录
                val url: String? = model.url
                // When login is forced and isLogin reports no login, the page is not opened from
                // here.
                if (model.isForceLogin) {
                    //强制登录先判断登录
                    if (AccountUtil.getInstance().isLogin(activity)) {
                        TaobaoAuthorUtil.getInstens().taobaoAuthorschemePage(
                            activity,
                            url,
                            title,
                            "",
                            "source=homeIcon",
                            model.handleType
                        )
                    }
                } else {
                    TaobaoAuthorUtil.getInstens().taobaoAuthorschemePage(
                        activity,
                        url,
                        title,
                        "",
                        "source=homeIcon",
                        model.handleType
                    )
                }
            }
        }
    }

    /**
     * 获取当前第几屏
     */
    private fun getPageType(pageType: Int): String {
        // Any value other than PAGE_SECOND, including unknown ones, is labelled as the first
        // screen.
        return when (pageType) {
            PAGE_FIRST ->  "第一屏"
            PAGE_SECOND -> "第二屏"
            else ->  "第一屏"
        }
    }

    companion object {
        const val PAGE_FIRST = 1
        const val PAGE_SECOND = 2
    }
}
