/*
 * Shows a home-screen module with a tab strip, a view pager of product pages and a row of
 * indicator dots. setTab takes the first sub-module of a NavigationModuleSortModel and, for each
 * of its resources, builds one TmallFragment, one title tab and one dot, then hands the fragments
 * to the pager through ViewPagerAdapterHelp. Tab taps and page changes both update currenItem and
 * restyle the tabs and dots, so fragmentList, list, listRadioButton and listPointView must stay
 * index-aligned. Each setTab call clears and rebuilds all of this state, and the host fragment's
 * childFragmentManager owns the pages.
 */
package com.brisalin.android.activity.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.brisalin.android.R
import com.brisalin.android.databinding.ViewTmallBinding
import com.brisalin.android.model.NavigationModuleSortModel
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.onClick
import com.vellevan.base.dot.DotLog
import com.vellevan.base.utils.CommonUtil
import com.vellevan.base.utils.DoubleClickUtils
import com.vellevan.life.adapter.TabPagerAdapter

class TmallModuleView : ConstraintLayout {
    /**
     * Title tabs in page order, so entry i selects page i; they are plain TextViews styled as
     * tabs.
     */
    var listRadioButton: MutableList<TextView> = ArrayList()
    /**
     * Indicator dots, one per page, in the same order as listRadioButton.
     */
    var listPointView: MutableList<RadioButton> = ArrayList()
    var pageAdapter: TabPagerAdapter? = null
    var list: MutableList<String> = ArrayList()
    var fragmentList: MutableList<Fragment> = ArrayList()
    /**
     * Index of the selected page; pointViewCurrentItem reads it to decide which dot is
     * highlighted.
     */
    var currenItem = 0
    var binding: ViewTmallBinding? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewTmallBinding.inflate(LayoutInflater.from(context), this, true)
        // The pager height is about 0.72 of the screen width (0.872 × 0.82568); for a 1080 px wide
        // screen, 1080 × 0.872 × 0.82568 ≈ 777.6, truncated to 777 px.
        val height = (CommonUtil.getScreenWidth(context) * 0.872 * 0.82568).toInt()
        (binding?.viewPagerTmall?.layoutParams as ViewGroup.MarginLayoutParams)
            .also {
                it.height = height
            }.apply {
                // The params are assigned back so the pager takes the new height.
                binding?.viewPagerTmall?.layoutParams = this
            }
    }


    fun setTab(fragment: Fragment, navigationModuleSortModel: NavigationModuleSortModel?) {
        // A missing model or an empty sub-module list hides the whole module and leaves the
        // previous tabs untouched.
        if (navigationModuleSortModel?.subModuleList.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }
        if (navigationModuleSortModel?.subModuleList?.size!! <= 0) {
            visibility = View.GONE
            return
        }
        // Only the first sub-module is used; its url is the target of the title and arrow clicks.
        val navigationListBeanList = navigationModuleSortModel?.subModuleList?.get(0)
        if (navigationListBeanList?.resourceList.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        // Everything built by an earlier call is dropped first, so calling setTab again does not
        // duplicate tabs, dots or pages.
        listRadioButton.clear()
        listPointView.clear()
        binding?.tabRadioGroup?.removeAllViews()
        binding?.pointRadioGroup?.removeAllViews()
        list.clear()
        fragmentList.clear()
        binding?.tvTmallTitle?.setOnClickListener {
            if (DoubleClickUtils.clickAble()) {
                DotLog().setEventName("click_homepage_waterfull_tmallmarket_moregoods").commit()
                SchemeUtil.schemePage(context, navigationListBeanList?.url)
            }
        }

        // The arrow forwards to the title's click, so both share the same debounce, event log and
        // navigation.
        binding?.ivMoreGoodArrow?.onClick {
            binding?.tvTmallTitle?.performClick()
        }


        if (navigationModuleSortModel?.subscriptUrl != null) {
            Glide.with(context)
                .load(navigationModuleSortModel.subscriptUrl)
                .into(binding?.imTmallTitle!!)
        }
        navigationListBeanList?.resourceList?.forEachIndexed { index, resourceModel ->
            list.add(resourceModel.title)
            fragmentList.add(TmallFragment().also { it.setData(resourceModel, resourceModel.title) })
            val radioButton = creatRadioButton(resourceModel.title)
            listRadioButton.add(radioButton)
            val pointView = creatPointView()
            listPointView.add(pointView)
            binding?.pointRadioGroup?.addView(pointView)
            // Separators go between tabs only. With three resources the strip is tab, line, tab,
            // line, tab. With a single resource, index 0 also equals size - 1, but the first
            // branch wins and no separator is added.
            when (index) {
                0 -> {
                    radioButtonStatus(radioButton, true)
                    pointViewStatus(pointView, true)
                    binding?.tabRadioGroup?.addView(radioButton)
                    if (navigationListBeanList.resourceList.size > 1) {
                        binding?.tabRadioGroup?.addView(creatViewLine())
                    }
                }
                navigationListBeanList.resourceList.size - 1 -> {
                    radioButtonStatus(radioButton, false)
                    pointViewStatus(pointView, false)
                    binding?.tabRadioGroup?.addView(radioButton)
                }

                else -> {
                    radioButtonStatus(radioButton, false)
                    pointViewStatus(pointView, false)
                    binding?.tabRadioGroup?.addView(radioButton)
                    binding?.tabRadioGroup?.addView(creatViewLine())
                }
            }
            radioButton.gravity = Gravity.CENTER
        }

        // Pages are attached only after fragmentList and list are complete, because the adapter
        // receives both lists.
        val adapter = ViewPagerAdapterHelp.attachViewPager(binding!!.viewPagerTmall)

        adapter.applay(fragment.childFragmentManager, fragmentList, list,
            object : ViewPagerAdapterHelp.OnPageChangeTabSelectListener {
                // The selected page restyles every tab and dot, then logs one show event for each
                // item of that page, with a 1-based location.
                override fun onPageSelected(position: Int) {
                    currenItem = position
                    for (index in listRadioButton.indices) {
                        if (index == position) {
                            radioButtonStatus(listRadioButton[index], true)
                        } else {
                            radioButtonStatus(listRadioButton[index], false)
                        }
                    }
                    pointViewCurrentItem()
                    (fragmentList[position] as? TmallFragment)?.resourceModel?.resourceList?.forEachIndexed { index, tmallMarketModel ->
                        DotLog().setEventName("show_homepage_waterfull_tmallmarket_goods_list")
                            .add("location", index + 1)
                            .add("item_id", tmallMarketModel.itemIdStr)
                            .add("item_title", tmallMarketModel.title)
                            .add("tab", list[position])
                            .add("url", tmallMarketModel.url)
                            .commit()
                    }

                }
            })
        // The pager starts on page 0, which matches the tab and dot that were pre-selected in the
        // loop.
        binding?.viewPagerTmall?.currentItem = 0

    }

    /**
     * Highlights only the dot at currenItem and resets all the others.
     */
    private fun pointViewCurrentItem() {
        listPointView.forEachIndexed { i, pointView ->
            if (currenItem == i) {
                pointViewStatus(pointView, true)
            } else {
                pointViewStatus(pointView, false)
            }
        }
    }

    /**
     * Zero width with weight 1 makes the tabs split the space left after the 9 dp separators
     * equally.
     */
    private fun creatRadioButton(title: String?): TextView {
        return TextView(context).apply {
            text = title
            textSize = 12F
            layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                weight = 1F
            }
            // Each tab gets its own listener; the listener finds its page by comparing titles.
            setOnClickListener(OnClick())
        }
    }

    /**
     * The dot is 8 dp square with a 5 dp left gap; the radio button drawable is removed so only
     * the background shows.
     */
    private fun creatPointView(): RadioButton {
        return RadioButton(context).apply {
            setBackgroundResource(R.drawable.bg_ff0e38_point)
            setButtonDrawable(null)
            layoutParams = RadioGroup.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                width = CommonUtil.dip2px(8f)
                leftMargin = CommonUtil.dip2px(5f)
                height = CommonUtil.dip2px(8f)
            }
        }
    }

    /**
     * The tapped tab is matched to its page by text. If two titles are equal, both are styled as
     * selected, and the pager and currenItem end on the later match.
     */
    inner class OnClick : View.OnClickListener {
        override fun onClick(view: View) {
            val mTmpText = (view as? TextView)
            listRadioButton.forEachIndexed { i, textView ->
                if (textView.text == mTmpText?.text) {
                    currenItem = i
                    radioButtonStatus(listRadioButton[i], true)
                    binding?.viewPagerTmall?.currentItem = i
                    DotLog().setEventName("click_homepage_waterfull_tmallmarket_tab")
                        .add("location", i + 1).add("tab", mTmpText?.text)
                        .commit()
                } else {
                    radioButtonStatus(listRadioButton[i], false)
                }
            }
            pointViewCurrentItem()
        }
    }


    /**
     * Selected and unselected tabs differ in both background drawable and text colour; the two
     * states are switched only through this method.
     */
    private fun radioButtonStatus(radioButton: TextView, isSelected: Boolean) {
        if (isSelected) {
            radioButton.setBackgroundResource(R.drawable.shape_bg_tl_tr_fffecdd_radius_8dp)
            radioButton.setTextColor(resources.getColor(R.color.color_assist_2d7100))

        } else {
            radioButton.setBackgroundResource(R.drawable.shape_bg_tl_tr_fff7f1_radius_8dp)
            radioButton.setTextColor(resources.getColor(R.color.color_assist_398a04))

        }
    }

    /**
     * Only the background drawable distinguishes a current dot from the others.
     */
    private fun pointViewStatus(pointView: View, isSelected: Boolean) {
        if (isSelected) {
            pointView.setBackgroundResource(R.drawable.shape_ff0e38_point)
        } else {
            pointView.setBackgroundResource(R.drawable.bg_111111_point)
        }
    }

    /**
     * Tab 之间的间隔
     */
    private fun creatViewLine(): LinearLayout {
        // The spacer is an empty layout whose zero width is replaced by 9 dp, giving a fixed gap
        // between weighted tabs.
        return LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.MATCH_PARENT
            ).apply {
                width = CommonUtil.dip2px(9f)
            }
        }
    }

}
