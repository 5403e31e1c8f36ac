/*
 * Shows one tab of a paged material list with a tag filter, a scroll-to-top button and sharing of
 * list items. initView attaches the adapter, asks for the tag list and wires listeners and
 * LiveData observers. onRefresh and onMoreShow set isRefresh and call getData, which sends the
 * request through the view model. The list LiveData answer is loaded into the adapter, and
 * refreshed pages are cached. A share request from the view model downloads the item's images one
 * by one into saveImage and then opens ShareDialog.
 */
package com.brisalin.android.activity.find.fragment

import android.app.AlertDialog
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseListFragment
import com.brisalin.android.activity.find.adapter.MaterialListAdapter
import com.brisalin.android.activity.find.adapter.TagsAdapter
import com.brisalin.android.activity.find.help.FindHelp
import com.brisalin.android.activity.find.view.TagsPopupWindow
import com.brisalin.android.activity.find.viewmodel.ChildTabMaterialViewModel
import com.brisalin.android.activity.share.dialog.ShareDialog
import com.brisalin.android.activity.share.enumeration.SHARE_MEDIA
import com.brisalin.android.cache.DataCacheUtils
import com.brisalin.android.common.http.Urls
import com.brisalin.android.model.MaterialListMobel
import com.brisalin.android.model.result.ListData
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ListLoadUtil
import com.brisalin.android.utils.ShareVideoUtils
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.down.ImageUtil
import com.brisalin.android.view.recyclerview.CustomRecyclerView
import com.vellevan.base.utils.media_utils.DownloadFileCallback
import java.io.File
import java.util.Objects

class ChildTabMaterialListFragment : BaseListFragment() {

    companion object {
        /**
         * Packs every parameter into the Bundle under fixed keys; materialType, tagId and
         * parentTagId read them back lazily, and the whole Bundle also goes to the view model
         * through setArguments.
         */
        fun getInstance(index: Int, tagText:String?,tabPosition: Int, tagPosition: Int, showTags: Boolean,
                        itemId: String?, parentTagId: String?): Fragment {
            val fragment = ChildTabMaterialListFragment()
            val bundle = Bundle()
            bundle.putInt("BUNDLE_INDEX", index)
            bundle.putInt("BUNDLE_POSITION", tabPosition)
            bundle.putInt("BUNDLE_TAG_POSITION", tagPosition)
            bundle.putBoolean("BUNDLE_BOOLEAN", showTags)
            bundle.putString("BUNDLE_ITEM_ID", itemId)
            bundle.putString("BUNDLE_PARENTTAGID", parentTagId)
            bundle.putString("BUNDLE_ITEM_TITLE", tagText)
            fragment.arguments = bundle
            return fragment
        }

    }

    /**
     * Time anchor sent with every page request; it is set again only for page 0 or when still
     * unset, so later pages of one load reuse it.
     */
    var createTime: Long = 0
    /**
     * A third of the screen width after subtracting 34, e.g. width 1080 gives (1080 - 34) / 3 =
     * 348.
     */
    private val imageWhith by lazy {
        (CommonUtil.getScreenProperty(Objects.requireNonNull(activity)).x - 34) / 3
    }
    /**
     * Scoped to this fragment; setCtx force-unwraps activity and context, so the first access must
     * happen while the fragment is attached.
     */
    private val modle by lazy {
        val modle = ViewModelProviders.of(this).get(ChildTabMaterialViewModel::class.java)
        modle.setCtx(activity!!, context!!)
        modle
    }

    /**
     * Building the adapter also hands the arguments and the item click listener to the view model,
     * so the first access here configures modle before any request.
     */
    private val curlistAdapter by lazy {
        val curlistAdapter = MaterialListAdapter(activity)
        curlistAdapter.setMore(R.layout.layout_list_more, this)
        curlistAdapter.setNoMore(R.layout.layout_list_nomore)
        modle.setArguments(arguments)
        modle.setListItemClickListener(curlistAdapter)
        curlistAdapter
    }

    private val topIv by lazy { findViewById<View>(R.id.top_iv) }
    /**
     * Running sum of vertical scroll deltas; the top button resets it to 0.
     */
    private var totalscroll: Int = 0

    internal val customRecyclerView by lazy {
        findViewById(R.id.custom_recyclerview) as CustomRecyclerView<TagsAdapter>
    }

    internal val tagsView by lazy { findViewById<View>(R.id.tags_view) }

    internal val tagsAdapter: TagsAdapter by lazy {
        val adapter = TagsAdapter()
        adapter.setOnItemClickListener(modle.TagsOnItemListener(adapter))
        adapter
    }

    var isRefresh = false

    /**
     * Cleared after the share dialog opens and after a video download finishes.
     */
    internal var isRepeatClick = false
    /**
     * Becomes true once cached data is shown; after that, load errors appear as a toast instead of
     * in the empty view.
     */
    private var isbeenCache = false
    /**
     * arguments!! throws if the fragment was created without a Bundle; the default type is 1.
     */
    private val materialType by lazy {
        arguments!!.getInt("BUNDLE_INDEX", 1)
    }
    private val tagId by lazy {
        arguments?.getString("BUNDLE_ITEM_ID")
    }

    private val parentTagId by lazy {
        arguments?.getString("BUNDLE_PARENTTAGID")
    }
    private var shareContent: String? = null
    private var itemId: Int = 0
    private var saveImage: ArrayList<String>? = null

    /**
     * Page index and size come from the base class, e.g. page 0 sets createTime to now and page 1
     * reuses it; tagId and parentTagId go into the map even when null.
     */
    fun getData(isRefresh: Boolean) {
        val params = LinkedHashMap<String, Any?>()
        if (listPageIndex == 0 || createTime == 0L) {
            createTime = System.currentTimeMillis()
        }
        params["tagId"] = tagId
        params["parentTagId"] = parentTagId
        modle.toRequestListContent(String.format(Urls.URL_MATERIAL_LIST, createTime, materialType, listPageIndex, listPageSize), params)

    }

    override fun init() {
        // Five items per page, used both in the request URL and when ListLoadUtil decides whether
        // more pages exist.
        listPageSize = 5
    }

    override fun initView() {
        initRecyclerView(rootView, true, 2)
        recyclerView.setFocusableInTouchMode(false)
        recyclerView.setAdapter(curlistAdapter)
        // The tag request uses the same materialType as the list requests.
        getTags(materialType)
        iniListener()
    }

    private fun iniListener() {
        emptyView.setReloadClickListener { onRefresh() }
        initLiveData()
        // The top button shows only while the summed dy exceeds 2000, e.g. scrolling down 2500 and
        // back up 600 leaves 1900 and hides it.
        recyclerView.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                totalscroll += dy
                if (totalscroll > 2000) {
                    topIv.visibility = View.VISIBLE
                } else {
                    topIv.visibility = View.INVISIBLE
                }
            }
        })
        topIv.setOnClickListener {
            recyclerView.scrollToPosition(0)
            topIv.visibility = View.INVISIBLE
            totalscroll = 0
        }
        // Opens the tag popup anchored to R.id.view.
        findViewById<View>(R.id.show_pop_tab).setOnClickListener { tabPopupWindow.showPop(findViewById<View>(R.id.view)) }
    }

    /**
     * Built with a listener bound to tagsAdapter, so a choice in the popup acts on the same
     * adapter as the inline tag strip; dismissLivedata closes it.
     */
    val tabPopupWindow: TagsPopupWindow by lazy{
        TagsPopupWindow(activity, modle.TagsOnItemListener(tagsAdapter))
    }

    private fun initLiveData() {
        modle.shareClickLivedata.observe(this, Observer { itemIndex -> shareMaterial(itemIndex) })
        modle.dismissLivedata.observe(this, Observer { tabPopupWindow.dismiss() })
        // On success the page is loaded, and a refresh also overwrites the cache for this
        // materialType. On error a refresh first tries the cache; if the cache has items only the
        // spinner stops. Otherwise the error is shown and the spinner or load-more footer is
        // stopped.
        modle.getlistLIvedata().observeLivedata(this, success = {
            ListLoadUtil.getInstance().loadList(isRefresh, it, emptyView, curlistAdapter, listPageSize)
            if (isRefresh) DataCacheUtils.getInstance().saveListData(it?.data?.list, DataCacheUtils.SCHOOL_MATERIAL_LISTDATA + materialType)
        }, error = {
            if (!isRefresh || !loadCacheData()) {
                val response = it as Response<ResponseData<ListData<MaterialListMobel>>>
                if (isbeenCache) {
                    ToastUtil.showToast(activity, CommonUtil.getErrorText(response))
                } else {
                    emptyView.showError(CommonUtil.getErrorText(response.exception.message))
                }
                if(isRefresh){
                    recyclerView.swipeToRefresh.isRefreshing=false
                }else{
                    curlistAdapter.stopMore()
                }
            } else {
                recyclerView.swipeToRefresh.isRefreshing=false
            }
        })
    }


    /**
     * Type 6 items share the video URL directly without a download; every other type shows
     * progress and goes through shareImageOrUrl.
     */
    private fun shareMaterial(itemIndex: Int) {
        val mobel = curlistAdapter.getItem(itemIndex) as MaterialListMobel
        shareContent = mobel.content
        if (mobel.type == 6) {//视频
            saveImage = ArrayList()
            itemId = mobel.id
            saveImage!!.add(mobel.videoUrl)
            shareDialog(true)
        } else {
            showProgressDialog(activity)
            shareImageOrUrl(mobel)
        }
    }

    /**
     * Type 3 downloads its single picture and type 4 downloads its picture list. Any other type
     * shares a link with its preview picture URL. Each early return hides the progress dialog
     * first.
     */
    private fun shareImageOrUrl(listMobel: MaterialListMobel) {
        itemId = listMobel.id
        saveImage = null
        saveImage = ArrayList()
        if (listMobel.type == 3) {
            val imgList = ArrayList<String>()
            imgList.add(listMobel.singlePic)
            downloadSpreadImg(imgList, 0)
        } else if (listMobel.type == 4) {
            if (listMobel.pics == null || listMobel.pics.size < 1) {
                hideProgressDialog()
                return
            }
            downloadSpreadImg(listMobel.pics, 0)
        } else {
            if (listMobel.link == null || TextUtils.isEmpty(listMobel.link.picUrl)) {
                hideProgressDialog()
                return
            }
            // This local name points to the same list as the field.
            val saveImage = saveImage
            saveImage!!.add(listMobel.link.picUrl)
            hideProgressDialog()
            // A non-null url makes ShareDialog treat this as a link share rather than an image
            // share.
            shareDialog(listMobel.link.url, false)
        }


    }


    /**
     * Returns true only when the cache holds at least one item; it then fills the list as a
     * refresh and marks isbeenCache.
     */
    private fun loadCacheData(): Boolean {
        val listData = FindHelp.getInstens().getMaterialCache(materialType)
        if (listData.data.list != null && listData.data.list.size > 0) {
            isbeenCache = true
            ListLoadUtil.getInstance().loadList(true, listData, emptyView, listAdapter, listPageSize)
            return true
        }
        return false
    }

    /**
     * A null or empty tag result hides the tag bar, and any other result feeds the same list to
     * the inline strip and the popup. A failure also hides the bar, and reload refreshes the list.
     */
    private fun getTags(i: Int) {

        modle.toRequestTagList(String.format(Urls.URL_TAGS_2, i), tagId) {
            observeLivedata(this@ChildTabMaterialListFragment,
                    success = {
                        if (it == null || it.list.size <= 0) {
                            tagsView.visibility = View.GONE
                        } else {
                            tagsView.visibility = View.VISIBLE
                            customRecyclerView.setTagListAdapter(tagsAdapter, it.list)
                            tabPopupWindow.setData(it.list)
                        }
                    }, error = { tagsView.visibility = View.GONE }, reloadClick = {
                onRefresh()
            })
        }


    }


    /**
     * Downloads recursively, one image at a time, appending each local file path to saveImage.
     * With 3 URLs, indices 0, 1 and 2 download, then index 3 equals the size and the dialog opens.
     * Any error stops the chain, and a null body shows the permission hint instead of the toast.
     */
    private fun downloadSpreadImg(imgList: List<String>, downloadIndex: Int) {
        if (imgList.size == downloadIndex) {

            hideProgressDialog()
            shareDialog(null,false)
            return
        }
        ImageUtil.getInstance().downloadImage(activity, imgList[downloadIndex], object : DownloadFileCallback(imgList[downloadIndex]) {
            override fun onSuccess(response: com.lzy.okgo.model.Response<File>) {
                saveImage!!.add(response.body().absolutePath)
                downloadSpreadImg(imgList, downloadIndex + 1)
            }

            override fun onError(response: com.lzy.okgo.model.Response<File>) {
                hideProgressDialog()
                if (response.body() != null) {
                    super.onError(response)
                    ToastUtil.showToast(activity, "分享异常")
                } else {
                    shwoPermissionDialog()
                }
            }

        })


    }

    private fun shareDialog(isShareVideo: Boolean) {
        shareDialog(null, isShareVideo)
    }

    /**
     * A null url means an image share, and video shares hide the save button and get a download
     * listener; itemId serves as both the unique id and the discover id.
     */
    private fun shareDialog(url: String?, isShareVideo: Boolean) {
        ShareDialog(activity)
                .setShareGoodsSource("发圈")
                .setUniqueId(itemId)
                .shareUrl(url)
                .shareImages(saveImage)
                .shareTitle(shareContent)
                .shareDesc(shareContent)
                .isShareImage(url == null)
                .discoverId(itemId).isShowSave(!isShareVideo)
                .isShareVideo(isShareVideo)
                .shareVideoListener(if (isShareVideo) ShareVideoListener() else null)
                .show()
        isRepeatClick = false
    }

    /**
     * Hands the chosen platform and URL to ShareVideoUtils and clears isRepeatClick when the
     * download finishes, whether it succeeded or not.
     */
    inner class ShareVideoListener : ShareDialog.ShareVideoListener {
        override fun shareVideo(shareMedia: SHARE_MEDIA, videoUrl: String) {
            ShareVideoUtils.getInstance().downloadVideo(activity, shareMedia, videoUrl, object : DownloadFileCallback(videoUrl) {
                override fun onSuccess(response: Response<File>) {
                }

                override fun onFinish() {
                    super.onFinish()
                    isRepeatClick = false
                }


            })
        }

    }


    private fun shwoPermissionDialog() {
        AlertDialog.Builder(context)
                .setMessage(R.string.hint_permission)
                .setPositiveButton(R.string.button_confirm,null)
                .show()

    }

    /**
     * isRefresh must be set before getData, because the LiveData observer reads it to choose
     * between refresh and load-more handling.
     */
    override fun onRefresh() {
        super.onRefresh()
        isRefresh = true
        getData(true)
    }

    /**
     * Clearing isRefresh makes errors stop the load-more footer and skips the cache save.
     */
    override fun onMoreShow() {
        super.onMoreShow()
        isRefresh = false
        getData(false)
    }

    override fun getContentView(): Int {
        return R.layout.fragment_materia_list
    }
}
