/*
 * Builds a tabbed icon area from a NavigationModuleSortModel. A horizontal RecyclerView of tab
 * titles sits above a ViewPager that holds one HomeIconsPageFragment per tag of the first sub
 * module, and a slim indicator view slides along as pages scroll. initIconsPage hides the whole
 * view when the model, its sub modules or its tags are missing. Otherwise it sizes the background,
 * rebuilds the titles and fragments lists, and installs a new pager adapter and a fresh page
 * listener. titles, fragments and titleSelectIndex are shared: the title adapter reads them when
 * binding, onPageSelected writes the index, and a title click moves the pager.
 */
package com.brisalin.android.view

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.activity.home.fragment.HomeIconsPageFragment
import com.brisalin.android.activity.super_in.adpater.MyFragmentPagerAdapter
import com.brisalin.android.model.NavigationModuleSortModel
import com.brisalin.android.analytics.EventBuilder
import com.vellevan.base.utils.ColorParse
import com.brisalin.android.utils.CommonUtils2
import com.brisalin.android.utils.ItemTitleHelper

class HomeIconsPage @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * This list is handed to the title adapter as its data, so it must stay index-aligned with
     * fragments; the click handler reads titles[position].
     */
    private val titles = ArrayList<String>();
    private val fragments = ArrayList<Fragment>();
    private var titleAdapter: BaseQuickAdapter<String, BaseViewHolder>? = null
    private var pagerAdapter: MyFragmentPagerAdapter? = null
    /**
     * The title adapter reads this to mark the selected title and onPageSelected writes it;
     * initIconsPage clamps it to the last tag index.
     */
    var titleSelectIndex = 0
    /**
     * Kept so the next initIconsPage call can remove the old listener before adding a new one;
     * without this, listeners would pile up and move the indicator several times per scroll.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    init {
        View.inflate(context, R.layout.layout_home_icon_page, this)

    }

    /**
     * The fragment argument only supplies the childFragmentManager for the pager adapter. When
     * isInExamineState is true, matching tags are dropped before any pages are built.
     */
    public fun  initIconsPage(  navigationModuleSortModel: NavigationModuleSortModel?, fragment: Fragment?,isInExamineState :Boolean): Unit {


        if (navigationModuleSortModel == null) {
            visibility = View.GONE
            return
        }
        val navigationModuleS = navigationModuleSortModel.subModuleList
        if (navigationModuleS == null || navigationModuleS.size < 1) {
            visibility = View.GONE
            return
        }
        findViewById<ConstraintLayout>(R.id.bgMainView)?.setBackgroundColor(ColorParse.parseColor(navigationModuleSortModel.bgColor))
        var bgView=findViewById<View>(R.id.bgView)
        bgView.background=  CommonUtils2.createRoundedDrawable("#f5f5f5",8,8,8,8)
        var indicatorLayout=findViewById<FrameLayout>(R.id.indicatorLayoutView)
        var layoutParams=indicatorLayout.layoutParams as LayoutParams
        // The background height depends on the colour and on isShowSubTitle: 290/250 dp for the
        // "#f5f5f5" colour and 300/260 dp for any other. In this branch the 290 set first is
        // always overwritten by the if/else below.
        if ("#f5f5f5" == navigationModuleSortModel!!.bgColor){
           findViewById<RecyclerView>(R.id.recyclerViewIconTitle).setPadding(0,CommonUtils2.dpToPx(0f),0,0)
           findViewById<ConstraintLayout>(R.id.bgMainView).layoutParams.height=CommonUtils2.dpToPx(290f)
           if (  navigationModuleSortModel!!.isShowSubTitle==true){
               findViewById<ConstraintLayout>(R.id.bgMainView).layoutParams.height= CommonUtils2.dpToPx(290f)
           }else{
               findViewById<ConstraintLayout>(R.id.bgMainView).layoutParams.height= CommonUtils2.dpToPx(250f)
           }
           layoutParams!!.bottomMargin =0;

       }else{
           findViewById<RecyclerView>(R.id.recyclerViewIconTitle).setPadding(0,CommonUtils2.dpToPx(8f),0,0)
           if (  navigationModuleSortModel!!.isShowSubTitle==true){
               findViewById<ConstraintLayout>(R.id.bgMainView).layoutParams.height= CommonUtils2.dpToPx(300f)
           }else{
               findViewById<ConstraintLayout>(R.id.bgMainView).layoutParams.height= CommonUtils2.dpToPx(260f)
           }
           layoutParams!!.bottomMargin = CommonUtils2.dpToPx(10f);
       }

        // Assigning the layout params back is what makes the bottom-margin change take effect.
        indicatorLayout.layoutParams=layoutParams
        // Only the first sub module's tags are used. An empty sub module list was already rejected
        // above, so index 0 exists.
        var tags = navigationModuleSortModel.subModuleList[0]?.iconTagList
        if (tags == null) {
            visibility = View.GONE
            return
        }

        // This runs before filtering. If the saved index lies past the new tags, the pager jumps
        // to the last one; for example, index 3 with 2 tags gives currentItem 1.
        if (tags.size - 1 < titleSelectIndex) {
            findViewById<ViewPager>(R.id.iconsViewpager).currentItem = tags.size - 1
        }

        if (isInExamineState){
            // 审核状态下移除信用卡标签
            val iterator = tags.iterator()
            while (iterator.hasNext()) {
                if ("信用卡" == iterator.next()!!.tag){
                    iterator.remove()
                }
            }
        }
        // This clamp runs again after filtering. For example, if 3 tags drop to 2, index 2 becomes
        // 1, and maxOf keeps the index at 0 when no tags remain.
        if (tags.size - 1 < titleSelectIndex) titleSelectIndex = maxOf(tags.size - 1, 0)
        if (fragments != null && fragments.size > 0) {
            fragments.clear()
            titles.clear()
        }
        // The lists were just emptied, so every call that reaches here takes this branch and
        // rebuilds every page from tags.
        if (fragments == null || fragments.size == 0 || isInExamineState) {
            fragments.clear()
            titles.clear()
            // One fragment and one title per tag, added in the same order, so pager position i and
            // title i always refer to the same tag.
            for (i in tags) {
                val homeIconsPageFragment = HomeIconsPageFragment()
                val fragment = homeIconsPageFragment.initdata(i.tag, i.modules,navigationModuleSortModel.isShowSubTitle)
                titles.add(i.tag)
                fragments.add(fragment)
            }
            pagerAdapter = MyFragmentPagerAdapter(fragment?.childFragmentManager, fragments, null, context)
            findViewById<ViewPager>(R.id.iconsViewpager).adapter = pagerAdapter
            // The title adapter is created once. Later rebuilds reuse it over the same titles
            // list.
            if (titleAdapter == null) {
                setupTitleAdapter()
            }
            // The listener captures this value to remember the previous left margin, which decides
            // which formula moves the indicator.
            var offsetMargin = 0.0f

            val indicatorHeaderView = findViewById<View>(R.id.indicatorLayout)

            val indicatorLayout = indicatorHeaderView.layoutParams as FrameLayout.LayoutParams
            val nMarginPx = CommonUtils2.dpToPx(60f)
            // The initial offset is the per-tag share of 60 dp times the selected index, with
            // integer division first. For example, at 180 px and 3 tags each share is 60 px, so
            // index 2 gives 120 px.
            indicatorLayout.leftMargin = nMarginPx / maxOf(tags.size, 1) * titleSelectIndex
            pageChangeListener?.let { findViewById<ViewPager>(R.id.iconsViewpager).removeOnPageChangeListener(it) }
            pageChangeListener = object :
                ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    // The scroll fraction is scaled by the indicator width. A zero result, meaning
                    // the page has settled, leaves the margin unchanged.
                    val offsetMarginSize = indicatorHeaderView.width * positionOffset
                    if (offsetMarginSize == 0.0f) {

                    } else {
                        // Example: width 60 and offset 30 give position*60 - 30 when the margin
                        // last grew; otherwise they give position*60 + 30.
                        if (offsetMargin > indicatorLayout.leftMargin) {
                            indicatorLayout.leftMargin = position * indicatorHeaderView.width -
                                    (indicatorHeaderView.width - offsetMarginSize.toInt())
                        } else {
                            indicatorLayout.leftMargin =
                                position * indicatorHeaderView.width + offsetMarginSize.toInt()
                        }
                        indicatorHeaderView.layoutParams = indicatorLayout
                        // Stored so the next callback can compare against this margin.
                        offsetMargin = indicatorLayout.leftMargin.toFloat()
                    }
                }

                // Rebinding every title moves the selected state to the new page.
                override fun onPageSelected(position: Int) {

                    titleSelectIndex = position;
                    titleAdapter?.notifyDataSetChanged()
                }

            }
            findViewById<ViewPager>(R.id.iconsViewpager).addOnPageChangeListener(pageChangeListener!!)
        } else {
            if (tags.size != fragments.size) {

            } else {
                titles.clear()
                for (i in tags.indices) {
                   var    tag = tags.get(i)
                    titles.add(tag.tag)
                    (fragments.get(i) as HomeIconsPageFragment).update( tag.modules)
                }
                titleAdapter?.notifyDataSetChanged()

            }

        }
        // Keeps every tag's fragment alive off screen.
        findViewById<ViewPager>(R.id.iconsViewpager).offscreenPageLimit = tags.size
        findViewById<ViewPager>(R.id.iconsViewpager).currentItem = titleSelectIndex

        // The indicator width matches the per-tag share used for the initial margin, and maxOf
        // prevents dividing by zero.
        findViewById<View>(R.id.indicatorLayout).layoutParams.width =
            CommonUtils2.dpToPx(60f) / maxOf(tags.size, 1)
    }

    /**
     * Creates the horizontal title list and its adapter, and wires title clicks to the pager.
     */
    private fun setupTitleAdapter() {
        (findViewById<RecyclerView>(R.id.recyclerViewIconTitle)).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        titleAdapter = object :
            BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_home_icons_page_title, titles) {
            override fun convert(helper: BaseViewHolder, item: String) {

                val tvHomeIconsPageTitle = helper.getView<TextView>(R.id.tvHomeIconsPageTitle)
                val mindicatorLayout = helper.getView<View>(R.id.viewSLine)
                val parentViews = helper.getView<ConstraintLayout>(R.id.clRoot)
                val layoutParams = parentViews.layoutParams
                // Titles split the screen width minus 24 dp equally. For example, 1080 px minus 72
                // px across 3 pages gives 336 px each.
                layoutParams.width = (CommonUtils2.getScreenSize(context).x - CommonUtils2.dpToPx(24F)) / fragments.size
                parentViews.layoutParams = layoutParams
                tvHomeIconsPageTitle.text = item
                tvHomeIconsPageTitle.isSelected = titleSelectIndex == helper.adapterPosition

                if (titleSelectIndex == 0 && helper.adapterPosition == 0) {
                    tvHomeIconsPageTitle.compoundDrawablePadding = 4

                } else {
                    tvHomeIconsPageTitle.compoundDrawablePadding = 4
                }


                // ItemTitleHelper.setVisible gets false only for the first title.
                ItemTitleHelper.setVisible(mindicatorLayout, helper.adapterPosition != 0)


            }
        }
        (findViewById<RecyclerView>(R.id.recyclerViewIconTitle)).adapter = titleAdapter

        // setCurrentItem fires onPageSelected, which updates titleSelectIndex. The analytics event
        // then sends the clicked tab's title.
        titleAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View, position: Int) {

                findViewById<ViewPager>(R.id.iconsViewpager).setCurrentItem(position, true)
                EventBuilder().event("click_homepage_icontab").param("tab", titles[position]).send()

            }

        })
    }

}
