/*
 * Shows one page of up to four icons as a grid and opens an icon's link when it is tapped. The
 * page model is handed in through initData when the fragment is created. init later reads that
 * model to fill the grid and to resolve clicks by position.
 */
package com.brisalin.android.activity.feasting_fun

import android.view.LayoutInflater
import android.view.ViewGroup
import com.brisalin.android.databinding.FragmentFeastingFunIconsBinding
import com.brisalin.android.utils.KotlinExecutorsUtil
import com.brisalin.android.utils.SchemeUtil
import com.vellevan.base.base.BaseFragment
import com.vellevan.base.dot.DotLog
import com.vellevan.base.model.FeastingIconFunShowGroupingModel

/**
 * 4个一组的图标 数据
 */
class FeastingFunIconsFragment : BaseFragment<FragmentFeastingFunIconsBinding>() {

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentFeastingFunIconsBinding {
        return FragmentFeastingFunIconsBinding.inflate(inflater, container, false)
    }

    private val mAdapter = FeastingFunIconAdapter()

    private var iconData: FeastingIconFunShowGroupingModel? = null

    /**
     * Stores the page model and returns this, so the call can be chained right after construction.
     */
    fun initData(iconData: FeastingIconFunShowGroupingModel): FeastingFunIconsFragment {
        this.iconData = iconData
        return this
    }

    override fun init() {

        binding?.recyclerView?.also {
            // The page's icon list, which may be null, is handed to the shared grid helper
            // together with the adapter.
            KotlinExecutorsUtil.initGridViewAndAddDataNoEmpty(
                it, iconData?.icons,
                2,
                mAdapter,
                true,
                9f
            )
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->

            val model = iconData
            // The position indexes the same icons list that was given to the grid, so it maps
            // straight to the tapped icon.
            val iconModel = model?.icons?.get(position)

            // Nothing happens without both a model and an icon; otherwise the tap is logged with
            // the type name and icon fields, then url, title, forceLogin and handleType go to
            // SchemeUtil.
            if (model != null && iconModel != null) {

                DotLog().setEventName("click_peripheraldiscount_newpage_icon")
                    .add("tab_title", model.groupName ?: "")
                    .add("title", iconModel.title ?: "")
                    .add("url", iconModel.url ?: "")
                    .add("id", iconModel.id ?: "")
                    .commit()

                SchemeUtil.taobaoAuthorschemePage(
                    context,
                    iconModel.url,
                    iconModel.title,
                    iconModel.forceLogin,
                    iconModel.handleType
                )
            }
        }
    }

    /**
     * Left empty; all setup happens in init.
     */
    override fun onLazyLoad() {

    }
}
