/*
 * Backs one material list tab. It reads tab and tag settings from the fragment arguments, fetches
 * tag and content lists over HTTP into state LiveData, and wires the adapter's click handlers.
 * Call setArguments before any click, because copy logging and tag navigation read the
 * materialType, tabPosition, tagPosition and tagText it stores; without it they keep their
 * defaults of 1 and null. Image, share and copy clicks do nothing unless the user is logged in.
 * Share clicks and tag clicks reach the view through shareClickLivedata and dismissLivedata.
 */
package com.brisalin.android.activity.find.viewmodel

import android.app.AlertDialog
import android.os.Bundle
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.activity.base.viewmodel.BaseViewModel
import com.brisalin.android.activity.base.viewmodel.StateMutableLivedata
import com.brisalin.android.activity.find.TagsMaterialActivity
import com.brisalin.android.activity.find.VideoPlayerActivity
import com.brisalin.android.activity.find.adapter.MaterialListAdapter
import com.brisalin.android.activity.find.adapter.TagsAdapter
import com.brisalin.android.activity.find.help.FindHelp
import com.brisalin.android.activity.home.adapter.CustomArrayAdapter
import com.brisalin.android.activity.webview.CustomWebViewActivity
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.dialog.ImageBrowseDialog
import com.brisalin.android.model.MaterialListMobel
import com.brisalin.android.model.TagsModel
import com.brisalin.android.model.result.ListData
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.ActivityUtil
import com.brisalin.android.utils.CommonUtil

class ChildTabMaterialViewModel : BaseViewModel(){

    /**
     * A null or empty value selects the copy-log call that passes no tag name and a tag position
     * of 0.
     */
    private var tagText: String? = null
    /**
     * This and the two positions below keep 1 when a key is absent from the bundle.
     */
    private var materialType = 1
    private var tabPosition = 1
    private var tagPosition = 1
    /**
     * The caller configures this through the block passed to toRequestTagList, and it is fed by
     * every tag request.
     */
    private val tagsLIvedata = StateMutableLivedata<ListData<TagsModel>>()
    private val listLIvedata = StateMutableLivedata<ResponseData<ListData<MaterialListMobel>>>()
    /**
     * Set to 1 on a tag click, just before the tag page is opened.
     */
    val dismissLivedata = MutableLiveData<Int>()
    /**
     * Carries the adapter index of the item whose share button was tapped.
     */
    val shareClickLivedata = MutableLiveData<Int>()


    fun setArguments(arguments: Bundle?) {
        // A null bundle leaves every field at its default.
        if (arguments == null) return
        materialType = arguments.getInt("BUNDLE_INDEX", 1)
        tabPosition = arguments.getInt("BUNDLE_POSITION", 1)
        tagPosition = arguments.getInt("BUNDLE_TAG_POSITION", 1)
        tagText = arguments.getString("BUNDLE_ITEM_TITLE")

    }

    /**
     * 请求标签
     */
    fun toRequestTagList(url:String,tagid:String?, block: StateMutableLivedata<ListData<TagsModel>>.() -> Unit) {

        // The caller's block runs on the shared LiveData before the request is sent, so its setup
        // is in place when a result or error arrives.
        tagsLIvedata.apply(block)
        val map =  LinkedHashMap<String, Any?>()
        map["parentTagId"] = tagid
        HttpHelp.getInstance().requestGet(mActivity,url, map,
                object : JsonCallback<ResponseData<ListData<TagsModel>>>() {
                    override fun onSuccess(response: Response<ResponseData<ListData<TagsModel>>>) {
                        tagsLIvedata.value = response.body().data
                    }

                    override fun onError(response: Response<ResponseData<ListData<TagsModel>>>) {
                        tagsLIvedata._onError(response)
                    }

                    // Ends the loading state after either success or error.
                    override fun onFinish() {
                        tagsLIvedata._onFinished()
                    }
                })
    }

    fun getlistLIvedata(): StateMutableLivedata<ResponseData<ListData<MaterialListMobel>>> {
        return listLIvedata
    }


    /**
     * 请求内容
     */
    fun toRequestListContent(url:String,  map : Map<String,Any?>) {

        // This content request sets no finish callback, so listLIvedata only ever receives a
        // posted value or an error.
        HttpHelp.getInstance().requestGet(mActivity,url, map,
                object : JsonCallback<ResponseData<ListData<MaterialListMobel>>>() {
                    override fun onSuccess(response: Response<ResponseData<ListData<MaterialListMobel>>>) {
                        // Posts the whole response envelope, not just its data, so observers can
                        // read response-level fields as well as the list.
                        listLIvedata._postValue(response.body())
                    }

                    override fun onError(response: Response<ResponseData<ListData<MaterialListMobel>>>) {
                        listLIvedata._onError(response)
                    }
                })
    }




    /**
     * 内容列表item点击事件 适配器内部view事件
     */
    fun setListItemClickListener(adapter: MaterialListAdapter){

        adapter.setItemClickListener(object : MaterialListAdapter.ItemClickListener{
            override fun imageClick(itemIndex: Int, imgIndex: Int) {
                // The item is looked up before the login check, using the adapter index of the
                // tapped row.
                val item: MaterialListMobel = adapter.getItem(itemIndex)
                if (!AccountUtil.getInstance().isLogin(mActivity)){//未登录则不处理
                    return
                }
                // Type 5 opens the item's link in the web view. Every other type goes to seePics
                // with the tapped image index.
                if(item.type == 5){//图文链接
                    CustomWebViewActivity.startActivity(mActivity,"",item.link.getUrl(),false)
                }else{
                    seePics(item,imgIndex)
                }
            }

            override fun shareClick(itemIndex: Int) {
                //点击分享item
                if (!AccountUtil.getInstance().isLogin(mActivity)){//未登录则不处理
                    return
                }
                shareClickLivedata.value = itemIndex
            }

            override fun copyClick(id: String, text: String, position: Int) {
                if (!AccountUtil.getInstance().isLogin(mActivity)){//未登录则不处理
                    return
                }
                // Copies the text first, then logs the copy, then offers the paste dialog.
                CommonUtil.copy(mContext, text, false)

              // Without a tag text, the log gets null and 0 in place of the tag name and tag
              // position. With one, it gets tagText and tagPosition.
              if (TextUtils.isEmpty(tagText)) {
                  FindHelp.getInstens().copyCommtentDotLog(
                          id,
                          "宣传素材",
                          2,
                          FindHelp.getInstens().getMaterialTypeText(materialType),
                          tabPosition, null, 0, position, text
                  )
              }else {
                  FindHelp.getInstens().copyCommtentDotLog(
                          id,
                          "宣传素材",
                          2,
                          FindHelp.getInstens().getMaterialTypeText(materialType),
                          tabPosition, tagText, tagPosition, position, text
                  )
              }

                // The dialog's positive button calls CommonUtil.openWx, and its negative button
                // just closes the dialog.
                showPasteDialog()
            }
        })
    }

    /**
     *点击查看大图
     */
    private fun seePics(listMobel: MaterialListMobel, imgIndex: Int) {

        // A non-empty videoUrl takes precedence over the item type and opens the player instead of
        // the image viewer.
        if (!TextUtils.isEmpty(listMobel.videoUrl)) {//视频
            VideoPlayerActivity.startActivity(mActivity, listMobel.videoUrl)
        } else {//单图或多图
            var currentUrls: ArrayList<String>? = null
            // Type 3 wraps the single picture in a new list. Type 4 uses getPics only when it is
            // non-empty. Any other type leaves the list null, so nothing is shown.
            if (listMobel.getType() == 3) {// 单图
                currentUrls = ArrayList()
                currentUrls.add(listMobel.getSinglePic())
            } else if (listMobel.getType() == 4 && listMobel.getPics().size > 0) {// 多张图片
                currentUrls = listMobel.getPics()
            }
            if (currentUrls != null && currentUrls.size > 0) {

               // imgIndex chooses the image the browser opens on.
               ImageBrowseDialog.getInstance(currentUrls, imgIndex).apply {
                    // This return leaves seePics, so the dialog is not shown when the activity or
                    // its fragment manager is null.
                    if (mActivity?.fragmentManager == null) return
                    show(mActivity?.fragmentManager,"ImageBrowseDialog")
                }

            }
        }
    }
    /***
     * 粘贴
     */
    private fun showPasteDialog() {
        AlertDialog.Builder(mContext)
                .setMessage(R.string.label_comment_copy)
                .setPositiveButton(R.string.button_to_wx_paste) { dialog, which -> CommonUtil.openWx(mContext) }
                .setNegativeButton(R.string.button_no_paste, null)
                .show()
    }

    /**
     * 标签点击事件
     */
   inner class TagsOnItemListener(val tagsAdapter: TagsAdapter) : CustomArrayAdapter.OnItemClickListener {
        override fun onItemClick(position: Int) {//tab标签点击
            val tagsModel: TagsModel? = tagsAdapter.getItemData(position)
            // A null item at this position stops the click before any logging or navigation.
            if (tagsModel == null) return

            // Positions are logged and passed on 1-based: a tap on position 0 is recorded as 1.
            FindHelp.getInstens().classTwoTabDotLog(materialType, tabPosition, tagsAdapter.getItemData(position).tagName, position + 1)
            val bundle = HashMap<String, Any>()

            // Concatenation turns the id into a String, whatever its type.
            bundle["BUNDLE_ITEM_ID"] = "" + tagsAdapter.getItemData(position).id
            bundle["BUNDLE_TYPE"] = materialType
            bundle["BUNDLE_TITLE"] = tagsAdapter.getItemData(position).tagName
            bundle["BUNDLE_POSITION"] = tabPosition
            bundle["BUNDLE_TAG_POSITION"] = position + 1
            bundle["BUNDLE_PARENTTAGID"] = tagsAdapter.getItemData(position).parentTagId

            // The dismiss signal is set before navigation starts, so the observing view can react
            // first.
            dismissLivedata.value = 1
            ActivityUtil.upActivity(mActivity, TagsMaterialActivity::class.java, bundle)

        }
    }

}
