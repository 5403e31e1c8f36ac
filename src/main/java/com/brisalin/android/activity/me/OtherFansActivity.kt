/*
 * Shows two pages of fans, ordinary (invitationType 3) and potential (invitationType 1), each an
 * ExclusFansFragment in a ViewPager that is kept in step with a TabLayout. The sort and filter
 * state lives in the current fragment's orderByTeamNum, level and tvFilterName. A header click
 * first changes that state, then changeTabUpUI redraws the header from it, then toRequestSort asks
 * that fragment to reload. currentPage picks which fragment every handler reads and writes.
 * FansViewModel supplies the fan counts and the VIP filter dialog's result through LiveData
 * observers.
 */
package com.brisalin.android.activity.me

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseLightStyleActivity
import com.brisalin.android.activity.me.adapter.ViewPagerAdapter
import com.brisalin.android.activity.me.fragment.ExclusFansFragment
import com.brisalin.android.activity.me.viewmodel.FansViewModel
import com.brisalin.android.databinding.ActivityOtherFansBinding
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.DoubleClickUtils
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.setTvColor

/**
 * 其它粉丝页面
 */
class OtherFansActivity : BaseLightStyleActivity() {

    /**
     * Created on first access and scoped to this activity by ViewModelProviders, so setCtx runs
     * only once, right after creation.
     */
    private val fansViewModel by lazy {
        ViewModelProviders.of(this).get(FansViewModel::class.java).apply {
            setCtx(this@OtherFansActivity, this@OtherFansActivity)
        }
    }
    /**
     * 普通粉丝
     */
    private val ordinaryFansFragment by lazy {
        // Reuses a fragment the fragment manager already holds with invitationType 3 (for example
        // after the activity is recreated), so a second copy is not added. Otherwise it builds a
        // new one through the ARouter route, and the cast requires that route to yield an
        // ExclusFansFragment.
        findFansFragment(3) ?: ARouter.getInstance().build("/me/main/ExclusFansFragment")
            .withInt("invitationType", 3)
            .navigation() as ExclusFansFragment
    }

    /**
     * 潜在粉丝
     */
    private val potentialFansFragment by lazy {
        findFansFragment(1) ?: ARouter.getInstance()
                    .build("/me/main/ExclusFansFragment")
                    .withInt("invitationType", 1)
                    .navigation() as ExclusFansFragment
    }

    /**
     * Returns the page fragment already held by the fragment manager for the given type, if any.
     */
    private fun findFansFragment(invitationType: Int): ExclusFansFragment? =
            supportFragmentManager.fragments.firstOrNull {
                // The -1 default means a fragment with no invitationType argument never matches.
                // Null arguments give null, which also never equals the requested type.
                it is ExclusFansFragment && it.arguments?.getInt("invitationType", -1) == invitationType
            } as ExclusFansFragment?

    private var fragmentList: MutableList<Fragment> = ArrayList()

    /**
     *当前显示的页面索引
     */
    private var currentPage: Int = 0
    /**
     * Inflated without a parent and handed to the base class as the screen's root through
     * getBindRootView.
     */
    private  val otherFansBinding by lazy { ActivityOtherFansBinding.inflate(LayoutInflater.from(this)) }


    /**
     * No layout resource id is given; the view comes from getBindRootView instead.
     */
    override fun getContentView(): Int = 0

    override fun getBindRootView(): View? {
        return otherFansBinding.root
    }

    override fun init() {
        setBack(R.mipmap.btn_back_black)
        setTitleText("其它粉丝")

        // The order of this list fixes the page indexes: 0 is ordinary and 1 is potential. Every
        // currentPage branch in this class relies on that order.
        fragmentList.add(ordinaryFansFragment)
        fragmentList.add(potentialFansFragment)
        viewModelListener()
        //初始化ViewPager
        otherFansBinding.viewpager.offscreenPageLimit = 1
        otherFansBinding.viewpager.adapter = ViewPagerAdapter(supportFragmentManager, fragmentList)
        otherFansBinding.tabLayoutFans.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tab to pager; the page listener below syncs the pager back to the tab.
                otherFansBinding.viewpager.currentItem = tab.position
            }
        })

        otherFansBinding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // Selecting the tab again at the end keeps the TabLayout in step after a swipe.
            override fun onPageSelected(position: Int) {
                val selectedTab = otherFansBinding.tabLayoutFans.getTabAt(position)
                // The guard makes a repeated selection of the same page neither redraw the header
                // nor reload the list.
                if(currentPage!=position){
                    currentPage = position
                    changeTabUpUI()
                    toRequestSort()
                }
                val tabText = selectedTab?.text?:""
                // The header panel is chosen by comparing the tab's text with the potential_fans
                // string, not by position. Any other text, including a missing tab (""), shows the
                // ordinary panel.
                if(tabText==getString(R.string.potential_fans)){
                    otherFansBinding.ctExclusiveOrdinaryFans.visibility = View.GONE
                    otherFansBinding.ctPotentialFans.visibility = View.VISIBLE
                }else{
                    otherFansBinding.ctExclusiveOrdinaryFans.visibility = View.VISIBLE
                    otherFansBinding.ctPotentialFans.visibility = View.GONE
                }
                otherFansBinding.tabLayoutFans.getTabAt(position)?.select()
            }
        })

        // Syncs currentPage with the pager's starting item and draws the header for it, since this
        // code does not run onPageSelected for that starting item.
        currentPage = otherFansBinding.viewpager.currentItem
        changeTabUpUI()
    }

    override fun initView() {
        // The fragment reports a count, which becomes the VIP label for its current level.
        // changeTabUpUI then copies the stored tvFilterName back onto the label while page 0 is
        // shown.
        ordinaryFansFragment.initFansNumCallback(object : ExclusFansFragment.FansNumListener {
            override fun fansNumCallback(num: String) {
                setFilterTv(num, ordinaryFansFragment.level)
                changeTabUpUI()
            }

        })

        otherFansBinding.tvFilterJoinTime.setOnClickListener(this)
        otherFansBinding.tvFilterFans.setOnClickListener(this)
        otherFansBinding.tvFilterVIP.setOnClickListener(this)

        otherFansBinding.tvOrdinaryFans.setOnClickListener(this)
        otherFansBinding.tvPotentialFans.setOnClickListener(this)
        otherFansBinding.tvPotentialFansFilterJoinTime.setOnClickListener(this)
        otherFansBinding.tvPotentialFansHint.setOnClickListener(this)

        otherFansBinding.ivBack.setOnClickListener(this)
        // Only requests the counts; the results arrive through the fansLiveData observer in
        // viewModelListener.
        fansViewModel.getFansData()
    }

    /**
     * 监听
     */
    private fun viewModelListener() {
        // The dialog result is an index, and level = index + 1. Example: index 1 gives level 2 and
        // index 2 gives level 3, both drawn red; index 0 gives level 1, drawn grey. Only page 0
        // takes the level, but the reload below still runs for whichever page is current.
        fansViewModel.fiflterDialogLivedata.observeLivedata(this, success = {
            if (it == null) return@observeLivedata
            if (currentPage == 0) {
                ordinaryFansFragment.level = it + 1
                when (it + 1) {
                    2, 3 -> {
                        setFiflterSelectStatus(R.mipmap.icon_fiflter_red, R.color.color_assist_FF2626)
                    }
                    else -> {
                        setFiflterSelectStatus(R.mipmap.icon_screening, R.color.color_assist_666666)
                    }
                }
            }
            toRequestSort()
        })

        // A missing count is shown as "0".
        fansViewModel.fansLiveData.observeLivedata(this, success = { model ->
            if (model == null) return@observeLivedata
            otherFansBinding.tvOrdinaryFansNum.text = model.indirectFansCountDescription ?: "0"
            otherFansBinding.tvPotentialFansNum.text = model.potentialFansCount ?: "0"
        })

    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.ivBack -> {
                finish()
            }
            //VIP等级
            R.id.tvFilterVIP -> {
                // Ignores rapid repeat taps and opens the dialog only on the ordinary page,
                // passing the level currently applied there.
                if (DoubleClickUtils.clickAble())
                    if (currentPage == 0)
                        fansViewModel.filDialog(supportFragmentManager, otherFansBinding.tvFilterVIP, ordinaryFansFragment.level)
            }
            //按粉丝数量筛选，文本描述
            R.id.tvFilterFans -> {
                // The order matters: update the fragment's sort state, redraw the header from that
                // state, then reload with it.
                filterClick(1)
                changeTabUpUI()
                toRequestSort()
            }
            // 按加入时间进行筛选, 文本描述
            R.id.tvFilterJoinTime -> {
                filterClick(0)
                changeTabUpUI()
                toRequestSort()
            }
            // 潜在粉丝按加入时间进行筛选
            R.id.tvPotentialFansFilterJoinTime -> {
                filterClick(2)
                changeTabUpUI()
                toRequestSort()
            }
            //打开网页
            R.id.tvOrdinaryFans, R.id.tvPotentialFans -> {
                if (DoubleClickUtils.clickAble())
                    // Both info labels open the same web page through SchemeUtil, behind the
                    // double-click guard.
                    SchemeUtil.schemePage(this, "https://m.app.example/fms/100012/37eee33c/index.html")
            }
            //查看近七日拉新团队条款
            R.id.tvPotentialFansHint -> {
                if (DoubleClickUtils.clickAble())
                    // Shows the seven-day terms dialog from the view model.
                    fansViewModel.sevenDayThetermDialog(supportFragmentManager)
            }
        }
    }

    /**
     * 设置筛选 文本描述
     */
    private fun setFilterTv(num: String, level: Int) {
        // For level 2 or 3, a count other than "" or "0" goes into the label. Example: num "5"
        // gives "VIP(5)" at level 2 and "筛选(5)" at level 3, while any other level resets it to
        // "筛选". The text is also stored in the fragment's tvFilterName so it can be restored on
        // returning to page 0.
        when (level) {
            2 -> {
                if (num.isEmpty()) {
                    otherFansBinding.tvFilterVIP.text = "筛选"
                } else {
                    if (num == "0") {
                        otherFansBinding.tvFilterVIP.text = "筛选"
                    } else {
                        otherFansBinding.tvFilterVIP.text = "VIP($num)"
                    }
                }
                ordinaryFansFragment.tvFilterName = otherFansBinding.tvFilterVIP.text.toString()
            }
            3 -> {
                if (num.isEmpty()) {
                    otherFansBinding.tvFilterVIP.text = "筛选"
                } else {
                    if (num == "0") {
                        otherFansBinding.tvFilterVIP.text = "筛选"
                    } else {
                        otherFansBinding.tvFilterVIP.text = "筛选($num)"
                    }
                }
                ordinaryFansFragment.tvFilterName = otherFansBinding.tvFilterVIP.text.toString()

            }
            else -> {
                otherFansBinding.tvFilterVIP.text = "筛选"
                ordinaryFansFragment.tvFilterName = otherFansBinding.tvFilterVIP.text.toString()
            }
        }
    }

    /**
     * 切换tab 筛选UI
     */
    private fun changeTabUpUI() {
        // Page 1 has no VIP level. It passes 4, which makes _changeTabUpUI style the
        // potential-fans join-time label.
        when (currentPage) {
            0 -> {
                _changeTabUpUI(ordinaryFansFragment.orderByTeamNum, ordinaryFansFragment.level)
                otherFansBinding.tvFilterVIP.text = ordinaryFansFragment.tvFilterName
            }
            1 -> {
                _changeTabUpUI(potentialFansFragment.orderByTeamNum, 4)
            }
            else -> {
            }
        }
    }

    /**
     * 筛选点击逻辑
     */
    private fun filterClick(filterType: Int) {
        // orderByTeamNum codes, as drawn by upFilterUI: 0 is fans ascending, 1 is fans descending,
        // 2 is join time descending, 3 is join time ascending. On page 0, join time (type 0) goes
        // to 2 from a fans sort and then toggles 2 and 3. Fans (type 1) toggles 0 and 1 and goes
        // to 1 from a join-time sort. Example: state 3 plus a fans tap gives 1. Type 2 changes
        // nothing here.
        when (currentPage) {
            0 -> {
                when (filterType) {
                    0 -> {
                        when (ordinaryFansFragment.orderByTeamNum) {
                            0, 1 -> ordinaryFansFragment.orderByTeamNum = 2
                            2 -> ordinaryFansFragment.orderByTeamNum = 3
                            3 -> ordinaryFansFragment.orderByTeamNum = 2
                        }
                    }
                    1 -> {
                        when (ordinaryFansFragment.orderByTeamNum) {
                            0 -> ordinaryFansFragment.orderByTeamNum = 1
                            1 -> ordinaryFansFragment.orderByTeamNum = 0
                            2, 3 -> ordinaryFansFragment.orderByTeamNum = 1
                        }
                    }
                }
            }
            // On page 1, any filter type toggles between 2 and 3, and any state other than 2
            // becomes 2.
            1 -> {
                if (potentialFansFragment.orderByTeamNum == 2) {
                    potentialFansFragment.orderByTeamNum = 3
                } else {
                    potentialFansFragment.orderByTeamNum = 2
                }
            }
            else -> {
            }
        }
    }


    /**
     * 切换tab 筛选UI
     */
    private fun _changeTabUpUI(orderByTeamNum: Int, level: Int) {
        // Runs for both pages, so the ordinary-fans sort labels are restyled even while the
        // potential panel is shown.
        upFilterUI(orderByTeamNum)
        when (level) {

            2, 3 -> {
                setFiflterSelectStatus(R.mipmap.icon_fiflter_red, R.color.color_assist_FF2626)
            }
            4 -> {
                otherFansBinding.tvPotentialFansFilterJoinTime.setTextColor(resources.getColor(R.color.color_assist_FF2626))
                // Only 2 and 3 change the potential sort icon; any other value leaves its icon as
                // it was.
                when (orderByTeamNum) {
                    2 -> {
                        upSortIM(0, otherFansBinding.tvPotentialFansFilterJoinTime)
                    }
                    3 -> {
                        upSortIM(1, otherFansBinding.tvPotentialFansFilterJoinTime)
                    }
                }

            }
            else -> {
                setFiflterSelectStatus(R.mipmap.icon_screening, R.color.color_assist_666666)
            }
        }

    }

    /**
     * UI 状态
     */
    private fun upFilterUI(orderByTeamNum: Int) {
        // The active sort label turns red with its direction icon, and the other label turns grey
        // with a neutral icon. Values outside 0..3 change nothing.
        when (orderByTeamNum) {
            0 -> {
                otherFansBinding.tvFilterJoinTime.setTextColor(resources.getColor(R.color.color_assist_666666))
                otherFansBinding.tvFilterFans.setTextColor(resources.getColor(R.color.color_assist_FF2626))
                upSortIM(1, otherFansBinding.tvFilterFans, otherFansBinding.tvFilterJoinTime)

            }
            1 -> {
                otherFansBinding.tvFilterJoinTime.setTextColor(resources.getColor(R.color.color_assist_666666))
                otherFansBinding.tvFilterFans.setTextColor(resources.getColor(R.color.color_assist_FF2626))
                upSortIM(0, otherFansBinding.tvFilterFans, otherFansBinding.tvFilterJoinTime)
            }
            2 -> {
                otherFansBinding.tvFilterJoinTime.setTextColor(resources.getColor(R.color.color_assist_FF2626))
                otherFansBinding.tvFilterFans.setTextColor(resources.getColor(R.color.color_assist_666666))
                upSortIM(0, otherFansBinding.tvFilterJoinTime, otherFansBinding.tvFilterFans)

            }
            3 -> {
                otherFansBinding.tvFilterJoinTime.setTextColor(resources.getColor(R.color.color_assist_FF2626))
                otherFansBinding.tvFilterFans.setTextColor(resources.getColor(R.color.color_assist_666666))
                upSortIM(1, otherFansBinding.tvFilterJoinTime, otherFansBinding.tvFilterFans)
            }
            else -> {
            }
        }
    }

    /**
     * 设置升序降序 UI状态
     * type 0 降序
     * type 1 升序
     */
    private fun upSortIM(type: Int, textView: TextView, cleaTextView: TextView? = null) {
        // Type 0 shows the descending icon and any other value shows ascending. The optional
        // second view is reset to the neutral icon.
        if (type == 0) {
            textView.setCompoundDrawables(null, null, CommonUtil.getDrawable(R.mipmap.icon_sort_icon_descending), null)
        } else {
            textView.setCompoundDrawables(null, null, CommonUtil.getDrawable(R.mipmap.icon_sort_icon_ascending), null)
        }
        cleaTextView?.setCompoundDrawables(null, null, CommonUtil.getDrawable(R.mipmap.icon_sc_on_default), null)
    }

    /**
     * 设置筛选状态
     */
    private fun setFiflterSelectStatus(mipmapId: Int, colorId: Int) {
        otherFansBinding.tvFilterVIP.setTvColor(colorId)
        var drawable = resources.getDrawable(mipmapId)
        // setCompoundDrawables draws with the drawable's own bounds, so without setBounds the icon
        // would have zero size and not appear.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        otherFansBinding.tvFilterVIP.setCompoundDrawables(null, null, drawable, null)
    }

    /**
     * 开始根据条件搜索
     */
    private fun toRequestSort(map: Map<String, Any>? = null) {
        // Only the fragment for the visible page reloads; the other keeps its list until its page
        // is selected or a later filter change applies to it.
        when (currentPage) {
            0 -> {
                ordinaryFansFragment.rquestFansList(map)
            }
            1 -> {
                potentialFansFragment.rquestFansList(map)
            }
            else -> {
            }
        }
    }
}
