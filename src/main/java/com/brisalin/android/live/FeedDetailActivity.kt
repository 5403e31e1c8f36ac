/*
 * Shows one feed item, either as a picture detail fragment or as a vertical pager of video
 * fragments. init reads and cleans the intent extras, then requestDetail picks the mode from
 * feedDetail.type: type 1 adds a FeedPicDetailFragment into frameLayout, and type 2 shows the
 * pager and calls loadFeedDate. loadFeedDate either builds a single local page, when there is no
 * type extra, or posts to the video list endpoint and appends the returned pages to feedPageList
 * and their fragments to dateFragment. The adapter is built from dateFragment, so the pager grows
 * as that list grows. Selecting the last page loads the next batch, and pull-to-refresh restarts
 * from the first page; id, isRefreshing, isFirstLoadDate and isLoadMorePostion carry this state
 * between calls.
 */
package com.brisalin.android.live

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.github.sahasbhop.apngview.ApngImageLoader
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseLightStyleActivity
import com.brisalin.android.activity.live.view.pager.DirectionalViewPager
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.live.adapter.FeedVideoFragmentAdapter
import com.brisalin.android.live.fragment.FeedPicDetailFragment
import com.brisalin.android.live.fragment.FeedVideoDetailFragment
import com.brisalin.android.live.model.FeedDetail
import com.brisalin.android.live.model.FeedPage
import com.brisalin.android.live.model.FeedPageInfo
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ConvertUtil
import com.brisalin.android.utils.StateBarUtils
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.setVisible
import com.vellevan.base.mmkv.MMKVUtil
import com.vellevan.base.utils.isVisible
import kotlinx.android.synthetic.main.activity_feed_detail.*

class FeedDetailActivity : BaseLightStyleActivity(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * 该Activity是否需要填充top
     */
    override fun isNeedPaddingTop() = false

    override fun getContentView() = R.layout.activity_feed_detail

    // init cleans these extras: an empty value or the text "null" becomes null, so later code only
    // needs to test for null.
    var topicTitle: String? = null
    var topicId: String? = null
    var userId: String? = null
    var type: String? = null
    var commentId: String? = null
    var feedDetail: FeedDetail? = null

    override fun init() {
        hideCopyDialog()
        // -1L marks a missing id.
        id = intent.getLongExtra("id", -1L)
        topicTitle = intent.getStringExtra("topicTitle")
        if (TextUtils.isEmpty(topicTitle) || topicTitle.equals("null")) {
            topicTitle = null
        }
        topicId = intent.getStringExtra("topicId")
        if (TextUtils.isEmpty(topicId) || topicId.equals("null")) {
            topicId = null
        }
        userId = intent.getStringExtra("userId")
        if (TextUtils.isEmpty(userId) || userId.equals("null")) {
            userId = null
        }
        type = intent.getStringExtra("type")
        if (TextUtils.isEmpty(type) || type.equals("null")) {
            type = null
        }

        commentId = intent.getStringExtra("commentId")
        if (TextUtils.isEmpty(commentId) || commentId.equals("null")) {
            commentId = null
        }

        feedDetail = ConvertUtil.fromJson(intent?.getStringExtra("feedDetail"), FeedDetail::class.java)
        // With neither an id nor a parsed detail there is nothing to show, so the activity closes
        // before any request is made.
        if (id == -1L && feedDetail == null) {
            finish()
            return
        }
        requestDetail()
    }

    @SuppressLint("WrongConstant")
    override fun initView() {
        StateBarUtils.statusBarLightMode(this@FeedDetailActivity)
        // Keeps one page on each side of the current page alive, so the next video is ready before
        // the swipe.
        feedSlideVp?.setOffscreenPageLimit(1)
        feedSlideVp?.setCurrentItem(0)
        feedSlideVp?.setOrientation(DirectionalViewPager.VERTICAL)
        // The adapter gets dateFragment. loadFeedDate later adds to that list and calls
        // notifyDataSetChanged to show the new pages.
        pageFragmentAdapter = FeedVideoFragmentAdapter(dateFragment, supportFragmentManager)
        feedSlideVp?.setAdapter(pageFragmentAdapter)
        feedSlideVp?.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Any scroll movement hides the swipe-up guide that loadGuide may have shown.
                if (viewGuide.isVisible()) {
                    viewGuide.visibility = View.GONE
                }
            }

            override fun onPageSelected(position: Int) {
                currentIndex = position
                // Pull-to-refresh is allowed only on the first page.
                feedSwipeLayout.setEnabled(position == 0)
                // Loads more when the last page is selected, unless the server reported the end.
                // isLoadMorePostion blocks a second request for the same position. For example,
                // with 11 pages, selecting index 10 uses that page's id as the cursor. Selecting
                // index 10 again sends nothing until a refresh resets the marker to -1.
                if (isEndPage != true && isLoadMorePostion != position && position == feedPageList.size - 1) {
                    isLoadMorePostion = position
                    if (feedPageList[position]?.id != null) {
                        id = feedPageList[position]?.id!!
                        loadFeedDate()
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        feedSwipeLayout.setOnRefreshListener(this)
        feedSwipeLayout.setColorSchemeColors(resources.getColor(R.color.color_assist_BEA474))
        // Stays off until requestDetail knows the mode. Only the video mode turns it on.
        feedSwipeLayout.setEnabled(false)
    }


    private fun requestDetail() {
        // A null feedDetail, or any type other than 1 or 2, leaves both containers hidden.
        if (feedDetail != null && feedDetail?.type == 1) {
            frameLayout.setVisible(true)
            val feedPicDetailFragment = FeedPicDetailFragment()
            val bundle = Bundle()
            bundle.putString("detailJson", ConvertUtil.toJson(feedDetail))
            bundle.putString("commentId", commentId)
            feedPicDetailFragment.arguments = bundle
            // commitAllowingStateLoss lets the fragment be added even after the activity state has
            // been saved.
            supportFragmentManager
                .beginTransaction()
                .add(R.id.frameLayout, feedPicDetailFragment, FeedPicDetailFragment::class.java.simpleName)
                .commitAllowingStateLoss()
            feedSwipeLayout.setEnabled(false)
        } else if (feedDetail?.type == 2) {
            feedSwipeLayout.setEnabled(true)
            feedSlideVp.setVisible(true)
            loadFeedDate()
        }
    }

    fun loadFeedDate() {
        // Without a type extra there is no list to page through. The pager holds only the opening
        // feed, and scrolling is turned off.
        if(type==null){
            feedPageList.clear()
            dateFragment.clear()
            var feedPage: FeedPage = FeedPage()
            feedPage.id = id
            feedPage.coverImg = feedDetail?.coverImg
            feedPage.headFrame = feedDetail?.headFrame
            feedPageList?.add(feedPage)
            val mInstance = FeedVideoDetailFragment().getInstance(feedPage, feedDetail, commentId)
            if (mInstance != null) {
                dateFragment.add(mInstance)
            }
            setCanScroll(false)
            feedSwipeLayout.setRefreshing(false)
            isRefreshing = false
            return
        }
        val jsonParams: MutableMap<String, String> = HashMap()
        // lastId is the paging cursor. It is the opening feed's id on the first load, the last
        // page's id when loading more, and the first page's id on refresh.
        jsonParams["lastId"] = id.toString()
        jsonParams["size"] = size.toString()
        jsonParams["type"] = type.toString()
        jsonParams["userId"] = userId.toString()
        if (topicId != null) {
            jsonParams["topicId"] = topicId.toString()
        }
        if (topicTitle != null) {
            jsonParams["topicTitle"] = topicTitle.toString()
        }
        if (score != null) {
            jsonParams["score"] = score.toString()
        }
        // The refresh spinner stops when the request is sent, not when the response arrives.
        feedSwipeLayout.setRefreshing(false)
        HttpHelp.getInstance().requestPost(this, Urls.FIND_VIDEO_LIST, jsonParams, object : JsonCallback<ResponseData<FeedPageInfo>>() {
            override fun onSuccess(response: Response<ResponseData<FeedPageInfo>>?) {
                // Refresh is turned back on only if the user is still on page 0 (see
                // setCanRefresh).
                setCanRefresh(true)
                isEndPage = response?.body()?.data?.isEndPage
                // A refresh throws away all pages and starts again with the opening feed as page
                // 0. It also resets isLoadMorePostion so the last-page trigger can fire again.
                if (isRefreshing) {
                    feedPageList.clear()
                    dateFragment.clear()
                    var feedPage: FeedPage = FeedPage()
                    feedPage.id = id
                    feedPage.coverImg = feedDetail?.coverImg
                    feedPage.headFrame = feedDetail?.headFrame
                    feedPageList?.add(feedPage)
                    val mInstance = FeedVideoDetailFragment().getInstance(feedPage, feedDetail, commentId)
                    if (mInstance != null) {
                        dateFragment.add(mInstance)
                    }
                    isRefreshing = false
                    isLoadMorePostion = -1
                }
                // On the first successful load, the opening feed is put in front of the server
                // results.
                if (!isRefreshing && isFirstLoadDate) {
                    var feedPage: FeedPage = FeedPage()
                    feedPage.id = id
                    feedPage.coverImg = feedDetail?.coverImg
                    feedPage.headFrame = feedDetail?.headFrame
                    feedPageList?.add(feedPage)
                    val mInstance = FeedVideoDetailFragment().getInstance(feedPage, feedDetail, commentId)
                    if (mInstance != null) {
                        dateFragment.add(mInstance)
                    }
                }
                // Each returned page gets one fragment, added in the same order as its FeedPage.
                // For example, a first load that returns 10 items gives 11 pages, with the opening
                // feed at index 0.
                if (response?.body()?.data?.list != null) {
                    feedPageList?.addAll(response?.body()?.data?.list!!)
                    for (item in response?.body()?.data?.list!!) {
                        val mInstance = FeedVideoDetailFragment().getInstance(item, null, null)
                        if (mInstance != null) {
                            dateFragment.add(mInstance)
                        }
                    }
                    // The first load that returns a list ends the first-load phase.
                    if (isFirstLoadDate) {
                        isFirstLoadDate = false
                    }
                    // Vertical swiping is turned on only once a list has arrived.
                    setCanScroll(true)
                }
                pageFragmentAdapter?.notifyDataSetChanged()
                loadGuide()
            }

            override fun onError(response: Response<ResponseData<FeedPageInfo>>?) {
                super.onError(response)
                // Clearing isRefreshing here means the next successful response appends instead of
                // wiping the lists.
                isRefreshing = false
                ToastUtil.showToast(this@FeedDetailActivity, CommonUtil.getErrorText(response))
            }
        })
    }

    private fun loadGuide() {
        // The guide is shown only while the stored flag is false and there is a next page to swipe
        // to. The flag is saved as true right away, so the guide never shows again once stored.
        // The guide hides itself after 3 seconds.
        if (MMKVUtil.mmkv?.decodeBool("whether_to_display_boot_on_the_video_list_page", false) == false && dateFragment.size > 1) {
            MMKVUtil.mmkv?.encode("whether_to_display_boot_on_the_video_list_page", true)
            viewGuide.visibility = View.VISIBLE
            ApngImageLoader.getInstance().displayApng("assets://apng/animated_gesture_swipeup.png", ivGuide, ApngImageLoader.ApngConfig(10, true));
            viewGuide.postDelayed(object : Runnable {
                override fun run() {
                    viewGuide.visibility = View.GONE
                }
            }, 3 * 1000)
        }
    }

    var pageFragmentAdapter: FeedVideoFragmentAdapter? = null
    protected var dateFragment: ArrayList<FeedVideoDetailFragment> = arrayListOf<FeedVideoDetailFragment>()
    var feedPageList: ArrayList<FeedPage> = arrayListOf<FeedPage>()
    var isEndPage: Boolean? = false
    var size: Int? = 10
    var isFirstLoadDate = true

    // Removes from mAllList every page whose id is already in feedPageList
    fun listDiscount(mAllList: MutableList<FeedPage?>): MutableList<FeedPage?> {
        // Maps each known id to its index, replaces duplicates in mAllList with null, then removes
        // the nulls walking backwards so each removal cannot shift an index not yet checked. For
        // example, known ids [5, 7] and input ids [7, 8, 5] give [8]. The input list itself is
        // changed and returned.
        val map = HashMap<Long, Int>()
        for (j in 0 until feedPageList.size) {
            // A FeedPage with a null id throws here.
            map[feedPageList[j]?.id!!] = j
        }
        for (i in 0 until mAllList.size) {
            val findItem = map?.get(mAllList[i]?.id)
            if (findItem != null) {
                mAllList.set(i, null)
            }
        }
        for (size in mAllList.size - 1 downTo 0) {
            if (mAllList.get(size) == null) {
                mAllList.removeAt(size)
            }
        }
        return mAllList
    }

    // Passes the flag to the pager. loadFeedDate turns scrolling off for a single page and on once
    // a list arrives.
    fun setCanScroll(b: Boolean) {
        feedSlideVp.canSrollerView(b)
    }

    var currentIndex = 0
    // A request to enable is honored only on page 0. A request to disable always applies.
    fun setCanRefresh(b: Boolean) {
        if (b) {
            if (currentIndex == 0) {
                feedSwipeLayout.setEnabled(b)
            }
        } else {
            feedSwipeLayout.setEnabled(b)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        feedSlideVp.removeAllViews()
    }

    // id is both the opening feed's id and the cursor for the next list request.
    var id = -1L
    var isLoadMorePostion = -1
    var isRefreshing = false
    var score :Long? =null
    // Reloads from the first page's id and clears score. An empty feedPageList or a null first id
    // throws; the catch stops the spinner and clears isRefreshing so the next load is not treated
    // as a refresh.
    override fun onRefresh() {
        try {
            isRefreshing = true
            id = feedPageList[0]?.id!!
            score=null
            loadFeedDate()
        } catch (e: Exception) {
            e.printStackTrace()
            isRefreshing = false
            feedSwipeLayout.setRefreshing(false)
        }
    }
    companion object {
        /**
         * feedDetail is sent as a JSON string and parsed back in init. A null context starts
         * nothing.
         */
        fun startSelf(
            context: Context?,
            id: Long,
            feedDetail: FeedDetail,
            topicTitle: String?,
            topicId: String?,
            userId: String?,
            type: String?,
            commentId: String?
        ) {
            var intent = Intent(context, FeedDetailActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("feedDetail", ConvertUtil.toJson(feedDetail))
            intent.putExtra("topicTitle", topicTitle)
            intent.putExtra("topicId", topicId)
            intent.putExtra("userId", userId)
            intent.putExtra("type", type)
            intent.putExtra("commentId", commentId)
            context?.startActivity(intent)
        }

    }
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every fragment held by supportFragmentManager gets the same result, so each fragment
        // must check requestCode itself.
        if(supportFragmentManager.fragments!=null&&supportFragmentManager.fragments.size>0) {
            for (fragment in supportFragmentManager.fragments) {
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }
}
