/*
 * Shows a live topic's detail page: a collapsing header filled from a topic-detail POST request,
 * and two tabs holding the same fragment class, one with type 1 and one with type 2. The topic id
 * arrives as an intent extra, is read in init, and is sent with each detail request. The first
 * successful response also builds the tabs, because the fragments need both the id and the loaded
 * title. Pull-to-refresh is enabled only while the header is not collapsed (isTopShow false) and
 * the current list reports being at its top; the app-bar offset listener, the tab listener and
 * canRefresh keep this rule between them.
 */
package com.brisalin.android.live

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseLightStyleActivity
import com.brisalin.android.activity.goods.RecommendGoodsActivity
import com.brisalin.android.activity.super_in.adpater.MyFragmentPagerAdapter
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.live.fragment.LiveTopicHotFragment
import com.brisalin.android.live.model.FeedTopic
import com.brisalin.android.model.TopicDetailModel
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.DoubleClickUtils
import com.brisalin.android.utils.StateBarUtils
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.changeTextSize
import com.brisalin.android.utils.checkLogin
import com.brisalin.android.view.BlurImageView
import com.vellevan.base.view.VpSwipeRefreshLayout
import kotlinx.android.synthetic.main.activity_live_topic.*
import java.io.Serializable
import kotlin.jvm.JvmStatic

class LiveTopicActivity : BaseLightStyleActivity() {

    var topicId: Long? = null
    var detail: TopicDetailModel? = null
    var fragmentPagerAdapter: MyFragmentPagerAdapter? = null
    /**
     * True while the header is scrolled past a quarter of its range, set by the offset listener in
     * initBar; while true, tab switches and canRefresh leave the refresh layout disabled.
     */
    var isTopShow = false
    var myLiveTopicHotFragment: LiveTopicHotFragment? = null
    var myLiveTopicNewFragment: LiveTopicHotFragment? = null
    /**
     * Selected tab position: 0 is the type 1 fragment, 1 is the type 2 fragment; the refresh
     * listener uses it to pick which fragment to refresh.
     */
    var tabIndex: Int = 0
    private var title: String? = null
    val fragments: ArrayList<Fragment> = ArrayList()
    val titles: ArrayList<String> = ArrayList()
    /**
     * Whether the current tab's list is at its top; updated on tab switch and by canRefresh, and
     * read when the header becomes fully expanded.
     */
    var isScrollTop: Boolean = true
    /**
     * Makes the tabs get built once, on the first successful detail load; later loads only update
     * the header views.
     */
    var isFirstLoad: Boolean = true

    companion object {

        @JvmStatic
        fun toActivity(context: Context, topicId: Long?) {
            Intent(context, LiveTopicActivity::class.java).apply {
                // The cast selects the Serializable overload of putExtra, so a null id can be
                // passed as well as a boxed Long.
                putExtra("topicId", topicId as Serializable?)
            }.also(context::startActivity)
        }
    }

    override fun isNeedPaddingTop(): Boolean {
        return false
    }

    override fun init() {
        // A missing extra, or a null one put by toActivity, yields the default -1 here.
        topicId = intent.getLongExtra("topicId", -1)
        // -1 means no topic id was passed
        if (topicId == -1L) {
            topicId = null
        }
    }

    override fun initView() {
        StateBarUtils.statusBarLightMode(this)
        topicRefreshLayout?.setColorSchemeColors(resources.getColor(R.color.color_assist_BEA474))
        ivBtnBack.setOnClickListener { finish() }
        initBar()
        loadTopicDetail(false)
        // Unselected tabs shrink to text size 14 and the selected one grows to 16.
        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tabLayout.getTabAt(tab!!.position)?.changeTextSize(14F)
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tabIndex = tab!!.position
                // Only when the header is not collapsed does the new tab's own scroll state decide
                // whether pulling to refresh is allowed.
                if (!isTopShow) {
                    if (tabIndex == 0) {
                        isScrollTop = myLiveTopicHotFragment?.isScrollTop!!
                        topicRefreshLayout.isEnabled = myLiveTopicHotFragment?.isScrollTop!!
                    } else if (tabIndex == 1) {
                        isScrollTop = myLiveTopicNewFragment?.isScrollTop!!
                        topicRefreshLayout.isEnabled = myLiveTopicNewFragment?.isScrollTop!!
                    }
                }
                tabLayout.getTabAt(tabIndex)?.changeTextSize(16F)
            }
        })
        // A pull reloads the header without a dialog and refreshes only the fragment of the
        // selected tab.
        topicRefreshLayout?.setOnRefreshListener {
            loadTopicDetail(false)
            when (tabIndex) {
                0 -> myLiveTopicHotFragment?.onRefresh()
                1 -> myLiveTopicNewFragment?.onRefresh()
            }
        }
        // Clicks are debounced, then gated by a login check, before opening RecommendGoodsActivity
        // with a FeedTopic holding this topic's id and title when they are known.
        ivAdd?.setOnClickListener {
            if (DoubleClickUtils.clickAble()) {
                checkLogin(this) {
                    val myFeedTopic = FeedTopic()
                    topicId?.let { myFeedTopic.id = it }
                    title?.let { myFeedTopic.title = it }
                    RecommendGoodsActivity.startSelfTopicActivity(this, myFeedTopic, 1)
                }
            }
        }
    }

    fun initBar() {
        // Captured by the listener below; in the fading range it records which back icon was last
        // set, so the drawable is swapped only when scale crosses 0.5.
        var isWhiteResource = false
        // The offset i is 0 when fully expanded and grows negative as the bar collapses. Branch
        // order matters: with totalScrollRange 400, i=0 is expanded, |i|>=200 is collapsed,
        // |i|<=100 is the fading range, and 100<|i|<200 falls to else.
        app_bar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->
            when {
                i == 0 -> {
                    //展开状态
                    ivToolBar.alpha = 0f
                    tvTopicTitle.alpha = 0f
                    ivBtnBack.setImageDrawable(resources.getDrawable(R.mipmap.btn_back_white))
                    ivBtnBack.alpha = 1f
                    isTopShow = false
                    if (isScrollTop) {
                        topicRefreshLayout.isEnabled = true
                    }
                }
                Math.abs(i) >= appBarLayout.totalScrollRange / 2 -> {
                    //折叠状态
                    ivToolBar.alpha = 1f
                    tvTopicTitle.alpha = 1f
                    ivBtnBack.alpha = 1f
                    ivBtnBack.setImageDrawable(resources.getDrawable(R.mipmap.btn_back_black))
                    isTopShow = true
                    topicRefreshLayout.isEnabled = false
                }
                Math.abs(i) <= appBarLayout.totalScrollRange / 4 * 1 -> {
                    //正在展开
                    val scale = Math.abs(i) / (appBarLayout.totalScrollRange / 4f * 1)
                    ivToolBar.alpha = scale
                    isTopShow = false
                    tvTopicTitle.alpha = scale
                    //判断ivBtnBack的背景
                    if (scale >= 0.5) {
                        if (!isWhiteResource) {
                            ivBtnBack.setImageDrawable(resources.getDrawable(R.mipmap.btn_back_black))
                            isWhiteResource = true
                        }
                        ivBtnBack.alpha = scale
                    } else {
                        if (isWhiteResource) {
                            ivBtnBack.setImageDrawable(resources.getDrawable(R.mipmap.btn_back_white))
                            isWhiteResource = false
                        }
                        ivBtnBack.alpha = 1 - scale * 2
                    }
                    topicRefreshLayout.isEnabled = false
                }
                else -> {
                    //正在折叠
                    isTopShow = true
                    topicRefreshLayout.isEnabled = false
                }
            }
        })
    }

    override fun getContentView(): Int {
        return R.layout.activity_live_topic
    }

    fun loadTopicDetail(isDialog: Boolean) {
        if (isDialog) {
            showProgressDialog(this)
        }
        val params: MutableMap<String, String> = HashMap()
        // The spinner is stopped as soon as the request is sent, not when the response arrives.
        topicRefreshLayout.isRefreshing = false
        params["topicId"] = topicId.toString()
        HttpHelp.getInstance().requestPost(this, Urls.FIND_TOPIC_INFO, params, object : JsonCallback<ResponseData<TopicDetailModel>>() {

            override fun onSuccess(response: Response<ResponseData<TopicDetailModel>>?) {
                detail = response?.body()?.data
                tvTopicName.text = "#" + detail?.title

                tvTopicTitle.text = "#" + detail?.title
                // Counts are shortened by CommonUtil.formatNumberW before the suffix text is
                // appended.
                tvPartIn.text = "${detail?.topicHot?.let { CommonUtil.formatNumberW(it) }}人参与"
                tvBrowse.text = "${detail?.viewNum?.let { CommonUtil.formatNumberW(it) }}人浏览"
                topicDesc.text = detail?.description.toString()
                // The blur factor is set on every load, but the cover is only fetched when the
                // response has a non-empty image URL.
                ivTopicCover.setBlurFactor(3)
                if (!TextUtils.isEmpty(detail?.coverImg)) {
                    ivTopicCover.setBlurImageByUrl(detail?.coverImg)
                }
                // The loaded title is kept for initTab's fragment arguments and for the ivAdd
                // click.
                title = detail?.title
                if (isFirstLoad) {
                    initTab()
                }
                isFirstLoad = false
            }

            // On failure the progress dialog is hidden and the error text from
            // CommonUtil.getErrorText is shown as a toast.
            override fun onError(response: Response<ResponseData<TopicDetailModel>>?) {
                super.onError(response)
                hideProgressDialog()
                ToastUtil.showToast(this@LiveTopicActivity, CommonUtil.getErrorText(response))
            }
        })
    }

    /**
     * tab
     */
    fun initTab() {
        // Requires topicId and title to be non-null, because the !! below throws otherwise. Both
        // fragments are the same class and differ only in BUNDLE_TYPE.
        tabLayout.removeAllTabs()
        titles.add("热门")
        titles.add("最新")
        myLiveTopicHotFragment = LiveTopicHotFragment()
        val bundle1 = Bundle()
        bundle1.putLong("BUNDLE_ID", topicId!!)
        bundle1.putInt("BUNDLE_TYPE", 1)
        bundle1.putString("BUNDLE_ITEM_TITLE", title!!)
        myLiveTopicHotFragment?.arguments = bundle1

        myLiveTopicNewFragment = LiveTopicHotFragment()
        val bundle2 = Bundle()
        bundle2.putLong("BUNDLE_ID", topicId!!)
        bundle2.putInt("BUNDLE_TYPE", 2)
        bundle2.putString("BUNDLE_ITEM_TITLE", title!!)
        myLiveTopicNewFragment?.arguments = bundle2
        fragments.add(myLiveTopicHotFragment!!)
        fragments.add(myLiveTopicNewFragment!!)

        // The adapter pairs fragments and titles by index, and setupWithViewPager creates the tabs
        // from it; tab 0 is then given the selected text size directly.
        fragmentPagerAdapter = MyFragmentPagerAdapter(this.supportFragmentManager, fragments, titles, this)
        viewPager.adapter = fragmentPagerAdapter
        tabLayout.setupWithViewPager(viewPager)
        tabLayout.getTabAt(0)?.changeTextSize(16F)
    }

    /**
     * Called with the list's at-top state. Only true has an effect: false leaves isScrollTop and
     * the layout unchanged, and true enables refresh only while the header is not collapsed.
     */
    fun canRefresh(isScroll: Boolean) {
        if (isScroll) {
            isScrollTop = isScroll
            if (!isTopShow)
                topicRefreshLayout.isEnabled = isScroll
        }
    }
}
