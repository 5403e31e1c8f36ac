/*
 * Runs the fans screen, which hosts one ExclusFansFragment in a view pager under a header with
 * sort buttons, a level filter, a notice banner, a menu row and an inviter entry. The fragment
 * holds the sort order, level and filter label. The activity changes those values, redraws the
 * header from them through changeTabUpUI, and reloads the list through toRequestSort. Loading is
 * chained: init asks for the system hint, and that observer's finish block hides the progress
 * dialog and only then requests the fans data. So by the time the fans data arrives, the notice
 * content is already known. A live event and a request code of 100 on an activity result change
 * the banner or reload the data later.
 */
package com.brisalin.android.activity.me

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseLightStyleActivity
import com.brisalin.android.activity.home.view.rec.base.CustomBaseHolder
import com.brisalin.android.activity.home.view.rec.base.CustomBaseQuickAdapter
import com.brisalin.android.activity.me.adapter.ViewPagerAdapter
import com.brisalin.android.activity.me.fragment.ExclusFansFragment
import com.brisalin.android.activity.me.viewmodel.FansViewModel
import com.brisalin.android.activity.message.NewsActivity
import com.brisalin.android.databinding.ActivityFansBinding
import com.brisalin.android.dialog.CheckMyInvitedDialog
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.FansMenuModel
import com.brisalin.android.utils.ActivityUtil
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ConfigUtil
import com.brisalin.android.utils.DoubleClickUtils
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.setTextMarquee
import com.brisalin.android.utils.setTvColor
import com.brisalin.android.utils.setVisible
import com.vellevan.base.mmkv.MMKVUtil

class FansActivity : BaseLightStyleActivity() {

    //粉丝
    var myTeamPageUrl: String? = null
    /**
     * Set from the system hint's guide page url, with an empty string when that url is null.
     */
    var myTeamGuidePageUrl: String? = null
    /**
     * Notice text from the system hint. The fans data observer shows the set-wx prompt only while
     * this is null or empty, so a notice keeps the banner.
     */
    var myTeamPageContent: String? = null

    /**
     * The four parent fields are copied from each fans data result and passed to
     * CheckMyInvitedDialog. They stay null until that data has arrived.
     */
    private var parentNickname: String? = null
    private var parentHeadPic: String? = null
    private var parentWechatId: String? = null
    private var parentUserId: String? = null

    private val fansBinding: ActivityFansBinding by lazy { ActivityFansBinding.inflate(LayoutInflater.from(this)) }
    /**
     * setCtx runs once, on the first access of this lazy property, which comes from
     * viewModelListener or initView.
     */
    private val fansViewModel: FansViewModel by lazy {
        ViewModelProviders.of(this).get(FansViewModel::class.java).apply {
            setCtx(this@FansActivity, this@FansActivity)
        }
    }



    /**
     * Holds only exclusFansFragment, so the pager has a single page.
     */
    private var fragmentList: MutableList<Fragment> = ArrayList()
    /**
     * Built through ARouter with invitationType 2 when the activity object is constructed, before
     * init runs, so the callbacks below can use it at once.
     */
    private val exclusFansFragment: ExclusFansFragment =
        ARouter.getInstance().build("/me/main/ExclusFansFragment").withInt("invitationType", 2).navigation() as ExclusFansFragment


    /**
     * The screen comes from the binding root, and 0 is returned for the layout id.
     */
    override fun getContentView(): Int = 0
    override fun getBindRootView(): View = fansBinding.root
    override fun init() {

        // Each count the fragment reports is formatted with the fragment's current level.
        // changeTabUpUI then reads the stored label back into tvFilterVIP and repaints the sort
        // and filter state.
        exclusFansFragment.initFansNumCallback(object : ExclusFansFragment.FansNumListener {
            override fun fansNumCallback(num: String) {
                setFilterTv(num, exclusFansFragment.getLevel())
                changeTabUpUI()
            }
        })
        initLiveEvenbus()



        fragmentList.add(exclusFansFragment)
        viewModelListener()

        // Only one fragment is in the list, so only one page exists.
        fansBinding.viewpager.offscreenPageLimit = 0
        val adapter = ViewPagerAdapter(supportFragmentManager, fragmentList)
        fansBinding.viewpager.adapter = adapter
        // Paints the header from the fragment's starting order and level before any data arrives.
        defaultUI()

        fansViewModel.getSystemHint()

        // The left icon uses the default size, and the right arrow is scaled to 7 by 10 dp.
        val drawable = CommonUtil.getDrawable(R.mipmap.icon_fans_message_white)
        val drawable1 = CommonUtil.getDrawable(
            R.mipmap.arrow_me_white,
            CommonUtil.dip2px(7f),
            CommonUtil.dip2px(10f)
        )
        fansBinding.tvMyInvitePerson.setCompoundDrawables(drawable, null, drawable1, null)

        // Closed in the system hint observer's finish block.
        showProgressDialog(this)

        // The guide stays visible until closeInvitePersonIMGuide records a click in ConfigUtil,
        // after which later launches hide it.
        val showGuide = !ConfigUtil.getInstance().hasClickedFansInvitePersonIMGuide()
        setVisible(fansBinding.ivInvitePersonIMGuideArrow, showGuide)
        setVisible(fansBinding.tvInvitePersonIMGuide, showGuide)

    }

    /**
     * 设置筛选VIP
     */
    private fun setFilterTv(num: String?, level: Int) {

        // Level 2 shows "VIP(n)" and level 3 shows "筛选(n)". An empty, null or "0" count and every
        // other level fall back to "筛选". For example, level 3 with num "5" gives "筛选(5)". Each
        // branch then stores the label in the fragment, where changeTabUpUI reads it back.
        when (level) {
            2 -> {
                if (num.isNullOrEmpty()) {
                    fansBinding.tvFilterVIP.text = "筛选"
                } else {
                    if (num == "0") {
                        fansBinding.tvFilterVIP.text = "筛选"
                    } else {
                        fansBinding.tvFilterVIP.text = "VIP($num)"
                    }
                }
                exclusFansFragment.setTvFilterName(fansBinding.tvFilterVIP.text.toString())
            }
            3 -> {
                if (num.isNullOrEmpty()) {
                    fansBinding.tvFilterVIP.text = "筛选"
                } else {
                    if (num == "0") {
                        fansBinding.tvFilterVIP.text = "筛选"
                    } else
                        fansBinding.tvFilterVIP.text = "筛选($num)"
                }
                exclusFansFragment.setTvFilterName(fansBinding.tvFilterVIP.text.toString())
            }
            else -> {
                fansBinding.tvFilterVIP.text = "筛选"
                exclusFansFragment.setTvFilterName(fansBinding.tvFilterVIP.text.toString())
            }
        }
    }

    /**
     * 筛选点击
     */
    private fun filterClick(filterType: Int) {
        // Orders 2 and 3 belong to join time and 0 and 1 to fan count, matching upFilterUI. Join
        // time toggles between 2 and 3, and from 0 or 1 it starts at 2. Fan count goes 1 to 0, and
        // from 0, 2 or 3 it goes to 1, so a first tap on fan count always selects 1. A filterType
        // of 2 matches no branch and leaves the order as it is.
        when (filterType) {
            0 -> {//按加入时间
                when (exclusFansFragment.getOrderByTeamNum()) {
                    0,
                    1 -> exclusFansFragment.setOrderByTeamNum(
                        2)
                    2 -> exclusFansFragment.setOrderByTeamNum(
                        3)
                    3 -> exclusFansFragment.setOrderByTeamNum(
                        2)
                }
            }
            1 -> {//粉丝数量
                when (exclusFansFragment.getOrderByTeamNum()) {
                    2,
                    3,
                    0 -> exclusFansFragment.setOrderByTeamNum(
                        1)
                    1 -> exclusFansFragment.setOrderByTeamNum(
                        0)
                }
            }

        }
    }

    /**
     * 刷新顶部排序和筛选状态
     */
    private fun changeTabUpUI() {
        // The label is read from the fragment, so the header shows whatever setFilterTv last
        // stored there.
        _changeTabUpUI(exclusFansFragment.getOrderByTeamNum(), exclusFansFragment.getLevel())
        fansBinding.tvFilterVIP.text = exclusFansFragment.getTvFilterName().toString()
    }


    private fun _changeTabUpUI(orderByTeamNum: Int, level: Int) {
        upFilterUI(orderByTeamNum)
        // Levels 2 and 3 show the red filter icon and colour. Level 4 keeps the current look. Any
        // other level resets to the grey icon.
        when (level) {
            2, 3 -> setFiflterSelectStatus(R.mipmap.icon_fiflter_red,
                R.color.color_assist_FF2626)
            4 -> {

            }
            else -> setFiflterSelectStatus(R.mipmap.icon_screening, R.color.color_assist_666666)
        }

    }


    /**
     * 页面默认美化
     */
    private fun defaultUI() {
        changeTabUpUI()
    }

    /**
     * 活跃，禁用状态筛选
     */
    private fun setFiflterSelectStatus(mipmapId: Int, colorId: Int) {
        fansBinding.tvFilterVIP.setTvColor(colorId)
        val drawable: Drawable = resources.getDrawable(mipmapId)
        //调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
        drawable.setBounds(
            0,
            0,
            drawable.minimumWidth,
            drawable.minimumHeight
        );
        fansBinding.tvFilterVIP.setCompoundDrawables(null, null, drawable, null)
    }

    /**
     * 粉丝，团队 viewModel绑定
     */
    private fun viewModelListener() {


        // The dialog emits a zero-based choice, and level is that value plus one. A choice of 1,
        // for example, stores level 2 and turns the filter red. The list is then reloaded with the
        // new level.
        fansViewModel.fiflterDialogLivedata.observeLivedata(this, success = {
            it?.let { level ->
                exclusFansFragment.setLevel(level + 1)
                when (level + 1) {
                    2, 3 -> setFiflterSelectStatus(R.mipmap.icon_fiflter_red,
                        R.color.color_assist_FF2626)
                    else -> setFiflterSelectStatus(R.mipmap.icon_screening,
                        R.color.color_assist_666666)
                }
                toRequestSort()
            }
        })

        fansViewModel.fansLiveData.observeLivedata(this, success = { status ->
            status?.run {
                // A null description shows "0".
                fansBinding.tvExclusiveFansNum.text = directFansCountDescription ?: "0"
                val list = this.getList()
                // An empty or null menu list leaves the menu views as they are. A non-empty list
                // goes through setRecMenu's size rules.
                if (list != null && list.isNotEmpty()) {
                    setRecMenu(list);
                }
                this@FansActivity.parentNickname = this.parentNickname
                this@FansActivity.parentHeadPic = this.parentHeadPic
                this@FansActivity.parentWechatId = this.parentWechatId
                this@FansActivity.parentUserId = this.parentUserId

                // The banner switches to set-wx mode only when the user has no wx id and no notice
                // text was loaded. The arrow is hidden, and the tvOnceSetWX button leads to the
                // edit page.
                if (!isHasWechatId) {
                    if (myTeamPageContent.isNullOrEmpty()) {
                        fansBinding.viewTopHintBg.setVisibility(View.VISIBLE)
                        fansBinding.tvTopHint.setVisibility(View.VISIBLE)
                        fansBinding.tvOnceSetWX.setVisibility(View.VISIBLE)
                        fansBinding.ivTopRightArrow.setVisibility(View.GONE)
                        fansBinding.tvTopHint.text = getString(R.string.set_wx_hint)
                    }
                }

            }


        })

        // A null content shows empty text. The arrow appears only when a url exists, which matches
        // the tvTopHint click, since that click does nothing for an empty url.
        fansViewModel.systemHint.observeLivedata(this, success = { mobel ->
            mobel?.myTeamPage?.let {
                //滚动告知处理
                fansBinding.viewTopHintBg.setVisibility(View.VISIBLE)
                fansBinding.tvTopHint.setVisibility(View.VISIBLE)
                myTeamPageContent = it.content ?: ""
                fansBinding.tvTopHint.text = it.content ?: ""
                if (it.url.isNullOrEmpty()) {
                    fansBinding.ivTopRightArrow.setVisibility(View.GONE)
                } else {
                    fansBinding.ivTopRightArrow.setVisibility(View.VISIBLE)
                }
                myTeamPageUrl = it.url ?: ""
                fansBinding.tvTopHint.setTextMarquee() //滚动
            }
            mobel?.myTeamGuidePage?.let {
                myTeamGuidePageUrl = it.url ?: ""
            }
        }, finishBlock = { //最后执行的代码
            hideProgressDialog()
            fansViewModel.getFansData()
        })

    }

    override fun initView() {
        fansViewModel.setOnClickListener(fansBinding, this@FansActivity)
    }

    override fun onClick(view: View) {
        // DoubleClickUtils.clickAble gates repeated taps on most items. Back, the sort buttons,
        // search and messages are not gated.
        when (view.id) {
            R.id.tvService -> {  //客服
                if (DoubleClickUtils.clickAble()) {
                    // Nothing happens when the stored account data or its customerUrl is missing.
                    val accountData = MMKVUtil.getAccountData()
                    if (accountData != null) {
                        if (!accountData.customerUrl.isNullOrEmpty()) {
                            SchemeUtil.taobaoAuthorschemePage(this@FansActivity,
                                accountData.customerUrl,
                                "客服", 1, 0)
                            DotLog().setEventName("click_im_myfans_module")
                                .add("operation", "客服").commit()
                        }
                    }
                }
            }
            R.id.tvTopHint -> {
                if (DoubleClickUtils.clickAble()) {
                    if (!myTeamPageUrl.isNullOrEmpty()) {
                        SchemeUtil.taobaoAuthorschemePage(this@FansActivity,
                            myTeamPageUrl,
                            "公告", 0, 0)
                        DotLog().setEventName("click_im_myfans_module")
                            .add("operation", "通告").commit()
                    }
                }
            }

            R.id.tvOnceSetWX -> {//前去填写微信号
                if (DoubleClickUtils.clickAble()) {
                    ARouter.getInstance().build("/me/main/EditWxActivity").navigation()
                }
            }

            R.id.viewBack -> {
                finish()
            }
            // Each sort tap updates the fragment's order, repaints the header from it, and reloads
            // the list with no extra parameters.
            R.id.tvFilterJoinTime -> {
                //筛选改变
                filterClick(0)
                changeTabUpUI()
                toRequestSort()
            }

            R.id.tvFilterFans -> {
                filterClick(1)
                changeTabUpUI()
                toRequestSort()
            }
            // filterClick has no branch for 2, so this tap repaints the header and reloads the
            // list with the order unchanged.
            R.id.tvPotentialFansFilterJoinTime -> {
                //筛选改变
                filterClick(2)
                changeTabUpUI()
                toRequestSort()
            }
            R.id.tvExclusiveFans -> {
                if (DoubleClickUtils.clickAble()) {
                    SchemeUtil.schemePage(this, "https://m.app.example/fms/100012/37eee33c/index.html")
                }
            }

            R.id.tvFilterVIP -> {
                if (DoubleClickUtils.clickAble()) {
                    // Passes the current level, presumably so the dialog can show it. The choice
                    // comes back through fiflterDialogLivedata.
                    fansViewModel.filDialog(supportFragmentManager, fansBinding.tvFilterVIP,
                        exclusFansFragment.getLevel())
                }

            }
            R.id.tvPotentialFansHint -> {
                if (DoubleClickUtils.clickAble()) {
                    fansViewModel.sevenDayThetermDialog(supportFragmentManager)
                }
            }
            R.id.viewSearch -> {
                ARouter.getInstance().build("/me/main/TeamSearchActivity").navigation()
            }
            R.id.tvMyInvitePerson -> { //我的邀请人
                if (DoubleClickUtils.clickAble()) {
                    // The parent fields are passed as they stand and may still be null before the
                    // fans data has loaded. Opening the dialog also closes the guide for good.
                    CheckMyInvitedDialog
                        .newCheckMyInvitedFrgment(parentNickname,
                            parentHeadPic,
                            parentWechatId,
                            parentUserId)
                        .show(supportFragmentManager, "tag")

                    DotLog().setEventName("click_im_myfans_module")
                        .add("operation", "我的邀请人").commit()
                    closeInvitePersonIMGuide()
                }
            }
            R.id.tvMessage -> {//消息
                ActivityUtil.upActivity(this, NewsActivity::class.java)

                DotLog().setEventName("click_myfans_module_message").commit()
            }
            R.id.tvInvitePersonIMGuide -> {
                closeInvitePersonIMGuide()

                DotLog().setEventName("click_myfans_module_parentuser_guide").commit()
            }
            else -> {

            }
        }
    }

    /**
     * Hides both guide views and stores the click flag that init reads on later launches.
     */
    private fun closeInvitePersonIMGuide() {
        setVisible(fansBinding.ivInvitePersonIMGuideArrow, false)
        setVisible(fansBinding.tvInvitePersonIMGuide, false)
        ConfigUtil.getInstance().setClickFansInvitePersonIMGuide()
    }

    /**
     * A null map is passed on to the fragment when no extra parameters are given, and every caller
     * in this class passes none.
     */
    private fun toRequestSort(map: MutableMap<String, Any>? = null) {
        exclusFansFragment.rquestFansList(map)
    }

    /*
    * 按钮状态的美化
    * */

    private fun upFilterUI(orderByTeamNum: Int) {
        // Order 0 marks fan count with the ascending icon and 1 with the descending icon. Order 2
        // marks join time with the descending icon and 3 with the ascending icon. The other button
        // turns grey with the default icon, and any other value changes nothing.
        when (orderByTeamNum) {
            0 -> {
                fansBinding.tvFilterJoinTime.setTextColor(resources.getColor(
                    R.color.color_assist_666666))
                fansBinding.tvFilterFans.setTextColor(resources.getColor(R.color.color_assist_FF2626))
                upSortIM(1, fansBinding.tvFilterFans, fansBinding.tvFilterJoinTime)
            }
            2 -> {
                fansBinding.tvFilterJoinTime.setTextColor(resources.getColor(
                    R.color.color_assist_FF2626))
                fansBinding.tvFilterFans.setTextColor(resources.getColor(
                    R.color.color_assist_666666))
                upSortIM(0, fansBinding.tvFilterJoinTime, fansBinding.tvFilterFans)
            }
            3 -> {
                fansBinding.tvFilterJoinTime.setTextColor(resources.getColor(
                    R.color.color_assist_FF2626))
                fansBinding.tvFilterFans.setTextColor(resources.getColor(
                    R.color.color_assist_666666))
                upSortIM(1, fansBinding.tvFilterJoinTime, fansBinding.tvFilterFans)
            }
            1 -> {
                fansBinding.tvFilterJoinTime.setTextColor(resources.getColor(
                    R.color.color_assist_666666))
                fansBinding.tvFilterFans.setTextColor(resources.getColor(R.color.color_assist_FF2626))
                upSortIM(0, fansBinding.tvFilterFans, fansBinding.tvFilterJoinTime)
            }
        }
    }

    /**
     * A status of 0 puts the descending icon on textView1, and any other value puts the ascending
     * icon. textView2, when given, gets the neutral icon.
     */
    private fun upSortIM(status: Int, textView1: TextView, textView2: TextView? = null) {
        if (status == 0) {
            textView1.setCompoundDrawables(null,
                null,
                CommonUtil.getDrawable(R.mipmap.icon_sort_icon_descending),
                null)
        } else {
            textView1.setCompoundDrawables(null,
                null,
                CommonUtil.getDrawable(R.mipmap.icon_sort_icon_ascending),
                null)
        }

        textView2?.setCompoundDrawables(null,
            null,
            CommonUtil.getDrawable(R.mipmap.icon_sc_on_default),
            null)

    }

    /**
     * Fewer than 3 items hides the menu and its divider line. More than 4 keeps the first 4 by
     * clearing and refilling the passed list. For 3 or 4 items the temporary list stays empty and
     * the list is used unchanged.
     */
    private fun setRecMenu(menuList: MutableList<FansMenuModel>) {

        //小于3则不显示，大于4条显示前4条
        if (menuList.size < 3) {
            fansBinding.viewLine.setVisibility(View.GONE)
            fansBinding.recMineMenu.setVisibility(View.GONE)
            return;
        } else {
            val list: MutableList<FansMenuModel> = ArrayList();
            if (menuList.size > 4) {
                menuList.forEachIndexed({ index, conponsModel ->
                    if (index < 4) {
                        list.add(conponsModel)
                    }

                })
            }
            if (list.size > 0) {
                menuList.clear()
                menuList.addAll(list)
            }
            // The span count equals the item count, so all items sit in one row: 6 items are cut
            // to 4 and shown in 4 columns.
            fansBinding.recMineMenu.setLayoutManager(GridLayoutManager(this, menuList.size))
            fansBinding.recMineMenu.addHolder<Any>(FansRecItemHolder()).addNewData(menuList)
        }

    }

    inner class FansRecItemHolder : CustomBaseHolder() {
        override fun <DataType> bindData(
            context: Context,
            adapter: CustomBaseQuickAdapter<DataType>,
            holder: BaseViewHolder,
            item: DataType, pos: Int,
        ) {
            // Items that do not convert to FansMenuModel are left unbound.
            val model = safeConverData<FansMenuModel, DataType>(item)
            if (model == null) return

            val ivFansMenuItem = holder.itemView.findViewById<ImageView>(R.id.ivFansMenuItem)
            val tvFansMenuTitle = holder.itemView.findViewById<TextView>(R.id.tvFansMenuTitle)
            val ctFansMenu = holder.itemView.findViewById<ConstraintLayout>(R.id.ctFansMenu)
            Glide.with(context)
                .load(model.picUrl)
                .into(ivFansMenuItem);
            tvFansMenuTitle.text = model.title.toString()
            ctFansMenu.setOnClickListener {
                if (DoubleClickUtils.clickAble()) {
                    // The location is logged as the 1-based adapter position, so the first item
                    // logs "1".
                    DotLog().setEventName("click_im_myfans_module")
                        .add("location", (holder.adapterPosition + 1).toString())
                        .add("title", model.title.toString())
                        .commit()
                    SchemeUtil.taobaoAuthorschemePage(context,
                        model.url,
                        "",
                        model.forceLogin,
                        0)
                }
            }
        }
    }

    /**
     * 初始化 LiveEven
     */
    private fun initLiveEvenbus() {
        // A non-empty value on this event hides the whole banner, including any notice text. An
        // empty or null value leaves it unchanged. The observer is bound to this activity's
        // lifecycle.
        LiveEventBus.get<String>("LIVE_COMPLETE_INPUT_WX", String::class.java)
            .observe(this, androidx.lifecycle.Observer {
                if (!it.isNullOrEmpty()) {
                    fansBinding.viewTopHintBg.setVisibility(View.GONE)
                    fansBinding.tvTopHint.setVisibility(View.GONE)
                    fansBinding.tvOnceSetWX.setVisibility(View.GONE)
                    fansBinding.ivTopRightArrow.setVisibility(View.GONE)
                }

            })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 100 refetches the fans data. All other results are ignored apart from
        // the super call.
        if (requestCode == 100) {
            fansViewModel.getFansData()
        }
    }

}
