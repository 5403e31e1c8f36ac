/*
 * Renders up to five bottom navigation tabs from BottomTabModel data onto BottomTabViewModel
 * views, choosing for each tab between a static two-state icon loaded by Glide and a Lottie
 * animation from a URL or an asset. setLottieAnimationViewList must be called first.
 * setDefaultBottomTab or setBgImgBottomTab then write into mBottomTabModelList, indexed by
 * sequence minus one, and run setSingleBottomTabRes for each slot, which classifies the model,
 * starts the matching loader and sets the title. A load failure calls
 * defaultDataUsedForLoadFailure, which puts the built-in entry for that sequence back in its slot
 * and renders it again.
 */
package com.brisalin.android.utils

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.os.Handler
import android.os.Looper
import android.webkit.URLUtil
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.brisalin.android.model.BottomTabModel
import com.brisalin.android.model.BottomTabViewModel
import com.brisalin.android.view.BottomTabView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.vellevan.base.mmkv.MMKVUtil
import com.vellevan.base.utils.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 主底部菜单生成点击 selector
 */
fun LottieAnimationView.setImgSelectorDrawable(press: Drawable, normal: Drawable) {
    // Drawables may arrive from a background coroutine, so the view change runs directly only on
    // the main thread and is posted to it otherwise.
    if (Looper.myLooper() == Looper.getMainLooper()) {
        setImgSelectorDrawableNow(press, normal)
    } else {
        Handler(Looper.getMainLooper()).post {
            setImgSelectorDrawableNow(press, normal)
        }
    }

}

/**
 * 主底部菜单生成点击 selector
 */
private fun LottieAnimationView.setImgSelectorDrawableNow(drawble: Drawable, unDrawble: Drawable) {
    // The selected state is added before its negation, and a StateListDrawable uses the first
    // matching entry, so a selected view shows drawble and any other view shows unDrawble.
    val drawable = StateListDrawable()
    drawable.addState(intArrayOf(android.R.attr.state_selected), drawble);
    drawable.addState(intArrayOf(-android.R.attr.state_selected), unDrawble);
    setImageDrawable(drawable)
    scaleType = ImageView.ScaleType.FIT_CENTER
}



class MainBottomUtil {

    companion object {
        /**默认图标*/
        const val DEFAULT_FIGURE = 0

        /**普通在线图标*/
        const val ORDINARY_FIGURE_ONLINE = 1

        /**普通本地图标*/
        const val ORDINARY_FIGURE_LOCAL = 2

        /**gif动画在线图标*/
        const val JSON_ANIMATION_FIGURE_ONLINE = 3

        /**gif动画本地图标*/
        const val JSON_ANIMATION_FIGURE_LOCAL = 4
    }

    /**
     * Views in tab order, where position 0 belongs to sequence 1. The list stays empty until
     * setLottieAnimationViewList is called, and both public setters refuse to render while it is
     * empty.
     */
    private var viewList: List<BottomTabViewModel> = ArrayList()

    fun setLottieAnimationViewList(list: List<BottomTabViewModel>): MainBottomUtil {
        this.viewList = list;
        return this;
    }

    /**
     * Returns one of the figure constants. When both static icon fields are present, their types
     * decide: two non-blank Strings give ORDINARY_FIGURE_ONLINE, two non-zero Ints give
     * ORDINARY_FIGURE_LOCAL, and any other mix gives DEFAULT_FIGURE without looking at
     * iconGifPicUrl. Otherwise a non-blank iconGifPicUrl gives the online animation type for http
     * or https, and the local type for anything else; for example "lottie_tabbar_1.json" gives
     * JSON_ANIMATION_FIGURE_LOCAL.
     */
    private fun determineWhichResourceGraphToLoad(bottomTabModel: BottomTabModel): Int {
        bottomTabModel.apply {
            if (iconPicUrlNoSelected != null && iconPicUrlNoSelected.toString().isNotBlank()
                && iconPicUrlSelected != null && iconPicUrlSelected.toString().isNotBlank()) {
                if (iconPicUrlSelected is String && iconPicUrlNoSelected is String
                    && !iconPicUrlSelected.isBlank() && !iconPicUrlNoSelected.isBlank()) {
                    return ORDINARY_FIGURE_ONLINE
                } else if (iconPicUrlSelected is Int && iconPicUrlNoSelected is Int
                    && iconPicUrlSelected != 0 && iconPicUrlNoSelected != 0) {
                    return ORDINARY_FIGURE_LOCAL
                }
                return DEFAULT_FIGURE
            }

            if (!iconGifPicUrl.isNullOrBlank()) {
                if (URLUtil.isHttpUrl(iconGifPicUrl) || URLUtil.isHttpsUrl(iconGifPicUrl)) {
                    return JSON_ANIMATION_FIGURE_ONLINE
                } else {
                    return JSON_ANIMATION_FIGURE_LOCAL
                }

            }
            return DEFAULT_FIGURE
        }

    }

    /**
     * 通过导航序列找到对应的View
     */
    private fun findView(pos: Int?): BottomTabViewModel? {
        if (pos == null) {
            return null
        }
        // Sequence is 1-based, so sequence 2 maps to viewList[1]. A sequence above the list size
        // gives null, and callers then skip that tab.
        if (pos <= viewList.size) {
            return viewList[pos - 1]
        } else {
            return null
        }
    }

    /**
     * 加载普通图标
     */
    private fun loadNormalImg(context: Context, bottomTabModel: BottomTabModel, lottieAnimView: LottieAnimationView) {
        try {

            // Both drawables are fetched one after the other on an IO coroutine with a blocking
            // get(). If either fetch fails, the fallback is posted to the main thread and nothing
            // is applied. The outer catch covers only the launch itself, not the work inside the
            // coroutine.
            GlobalScope.launch(Dispatchers.IO) {
                val drawableFutureSelect = Glide.with(context).asDrawable().load(bottomTabModel.iconPicUrlSelected).submit()
                val resource_select = try {
                    drawableFutureSelect.get()
                } catch (ignored: Exception) {
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        defaultDataUsedForLoadFailure(context, bottomTabModel)
                    } else {
                        Handler(Looper.getMainLooper()).post {
                            defaultDataUsedForLoadFailure(context, bottomTabModel)
                        }
                    }
                    return@launch
                }


                val drawableFutureNoSelect = Glide.with(context).asDrawable().load(bottomTabModel.iconPicUrlNoSelected).submit()
                val resource_no_select = try {
                    drawableFutureNoSelect.get()
                } catch (ignored: Exception) {
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        defaultDataUsedForLoadFailure(context, bottomTabModel)
                    } else {
                        Handler(Looper.getMainLooper()).post {
                            defaultDataUsedForLoadFailure(context, bottomTabModel)
                        }
                    }
                    return@launch
                }
                // On Dispatchers.IO this check is false, so in practice the else branch, which
                // posts to the main thread, is the one that runs.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    if (resource_select != null && resource_no_select != null) {
                        if (context is Activity) {
                            if (!context.isFinishing && !context.isDestroyed) {
                                Glide.with(context).clear(lottieAnimView)
                                lottieAnimView.setImageDrawable(null)
                                lottieAnimView.setBackgroundResource(0);
                                lottieAnimView.setImgSelectorDrawable(resource_select, resource_no_select)
                            }
                        }
                    } else {
                        defaultDataUsedForLoadFailure(context, bottomTabModel)
                    }
                } else {
                    Handler(Looper.getMainLooper()).post {
                        if (resource_select != null && resource_no_select != null) {
                            // The images are applied only when context is an Activity that is
                            // neither finishing nor destroyed; with any other Context the view is
                            // left as it is.
                            if (context is Activity) {
                                if (!context.isFinishing && !context.isDestroyed) {
                                    // Glide drops any request tied to this view, and the old image
                                    // and background are cleared before the selector is set.
                                    Glide.with(context).clear(lottieAnimView)
                                    lottieAnimView.setImageDrawable(null)
                                    lottieAnimView.setBackgroundResource(0);
                                    lottieAnimView.setImgSelectorDrawable(resource_select, resource_no_select)
                                }
                            }
                        } else {
                            defaultDataUsedForLoadFailure(context, bottomTabModel)
                        }
                    }
                }
            }

        } catch (exception: Exception) {
            defaultDataUsedForLoadFailure(context, bottomTabModel)
        }

    }

    /**
     * 加载json动画
     */
    private fun loadJsonImg(context: Context, bottomTabModel: BottomTabModel, lottieAnimView: LottieAnimationView) {

        // Does nothing when iconGifPicUrl is blank or when imgType is neither animation type.
        if (!bottomTabModel.iconGifPicUrl.isNullOrBlank()) {
            when (bottomTabModel.imgType) {
                /**json动画在线*/
                JSON_ANIMATION_FIGURE_ONLINE -> {
                    // The fetch runs on IO and the result is applied on Main. An exception held in
                    // the result, or thrown anywhere, falls back to the default tab. A result with
                    // neither a value nor an exception leaves the view unchanged.
                    GlobalScope.launch(Dispatchers.IO) {
                        try {
                            //耗时的异步操作
                            val result = LottieCompositionFactory.fromUrlSync(context, bottomTabModel.iconGifPicUrl)
                            withContext(Dispatchers.Main) {
                                //在Main线程刷新UI
                                if (result.exception != null) {
                                    defaultDataUsedForLoadFailure(context, bottomTabModel)
                                } else {
                                    result.value?.run {
                                        if (lottieAnimView.isAnimating) {
                                            lottieAnimView.cancelAnimation();
                                        }
                                        lottieAnimView.setComposition(this)
                                    }
                                }
                            }
                        } catch (exception: Exception) {
                            withContext(Dispatchers.Main) {
                                defaultDataUsedForLoadFailure(context, bottomTabModel)
                            }
                        }
                    }
                }
                /**json动画本地*/
                JSON_ANIMATION_FIGURE_LOCAL -> {
                    if (lottieAnimView.isAnimating) {
                        lottieAnimView.cancelAnimation();
                    }
                    // Here iconGifPicUrl is used as an asset file name, as in the built-in
                    // lottie_tabbar entries.
                    lottieAnimView.setAnimation(bottomTabModel.iconGifPicUrl)
                }
            }
        }
    }

    /**
     * 加载失败之后的数据
     */
    fun defaultDataUsedForLoadFailure(context: Context, bottomTabModel: BottomTabModel) {
        // Finds the built-in entry with the same sequence and copies the failed model's subscript
        // and title onto it, so the label survives. It then stores that entry in slot sequence − 1
        // (index 2 for sequence 3) and renders it again. The built-in object itself is changed,
        // and mBottomTabModelList holds the same objects from init. A null sequence, or one with
        // no built-in entry, leaves the tab as it was.
        val defaultMode = defaultTabModelList.firstOrNull { it.sequence == bottomTabModel.sequence }
        if (defaultMode != null) {
            defaultMode.subscript = bottomTabModel.subscript;
            defaultMode.title = bottomTabModel.title

            if ((defaultMode.sequence?.minus(1) ?: 0) < mBottomTabModelList.size) {
                mBottomTabModelList[defaultMode.sequence?.minus(1) ?: 0] = defaultMode
                setSingleBottomTabRes(context, defaultMode)
            }

        }
    }

    /**
     * 设置文字和导航模块标记
     */
    private fun setTitleAndTag(bottomTabModel: BottomTabModel) {
        // A blank title is filled with the built-in label for sequences 1 to 5, or with an empty
        // string for any other sequence. The text is set through tvTitle.post so it runs on the
        // view's UI thread. Sequence 2 also publishes its page, or an empty string, through
        // BottomTabView.secondTabPage.
        findView(bottomTabModel.sequence)?.apply {

            if (bottomTabModel.title.isNullOrBlank()) {
                when (bottomTabModel.sequence) {
                    1 -> bottomTabModel.title = "精选"
                    2 -> bottomTabModel.title = "一键价保"
                    3 -> bottomTabModel.title = "天天乐"
                    4 -> bottomTabModel.title = "吃喝玩乐"
                    5 -> bottomTabModel.title = "我的"
                    else -> bottomTabModel.title = ""
                }
            }
            tvTitle?.post {
                tvTitle?.setText(bottomTabModel.title)
            }

            if (bottomTabModel.sequence == 2) {
                // 记录价保数据
                BottomTabView.secondTabPage = bottomTabModel.page ?: ""
            }
        }
    }

    /**
     * 设置底部图标
     */
    private fun setBottomTabRes(context: Context, bottomTabModelList: MutableList<BottomTabModel>?) {

        bottomTabModelList?.forEach {
            setSingleBottomTabRes(context, it)
        }

    }

    /**
     * 设置单个底部图标
     */
    private fun setSingleBottomTabRes(context: Context, bottomTabModel: BottomTabModel) {
        /**加载图片*/
        bottomTabModel.imgType = determineWhichResourceGraphToLoad(bottomTabModel)
        // imgType is stored on the model first because loadJsonImg reads it back to choose between
        // online and local. DEFAULT_FIGURE only logs, but the title below is still applied.
        when (bottomTabModel.imgType) {
            DEFAULT_FIGURE -> LogUtil.debugLog("执行到这，就是数据报错啦")
            ORDINARY_FIGURE_ONLINE, ORDINARY_FIGURE_LOCAL -> {
                findView(bottomTabModel.sequence)?.apply {
                    loadNormalImg(context, bottomTabModel, lottieAnimationView)
                }

            }
            JSON_ANIMATION_FIGURE_ONLINE, JSON_ANIMATION_FIGURE_LOCAL -> {
                findView(bottomTabModel.sequence)?.apply {
                    loadJsonImg(context, bottomTabModel, lottieAnimationView)
                }
            }
        }
        /**设置标题和导航标记*/
        setTitleAndTag(bottomTabModel)
    }

    /**总共5个导航，需要维护本地入参。*/
    private var defaultTabModelList = mutableListOf<BottomTabModel>(
        BottomTabModel(null, null, "lottie_tabbar_1.json", "", 1, "精选")
        , BottomTabModel(null, null, "lottie_tabbar_2.json", "", 2, "一键价保", "https://m.shop.example/h5-official/appPages/general/priceProtect/index.html?hidNav=1&hideClipboardDialog=1&pageSource=homeBottom#/collection")
        , BottomTabModel(null, null, "lottie_tabbar_3.json", "", 3, "天天乐", "https://m.shop.example/h5-lottery/index.html")
        , BottomTabModel(null, null, "lottie_tabbar_4.json", "", 4, "吃喝玩乐")
        , BottomTabModel(null, null, "lottie_tabbar_5.json", "", 5, "我的")
    )
    /**
     * Current tab data, one slot per sequence, seeded in init with the same objects as
     * defaultTabModelList. init runs after both list initializers because Kotlin runs them in the
     * order they are written.
     */
    private val mBottomTabModelList: MutableList<BottomTabModel> = mutableListOf()

    init {
        mBottomTabModelList.addAll(defaultTabModelList)
    }

    /**
     * 获取配置好的底部导航数据
     */
    val bottomTabList: MutableList<BottomTabModel>
        get() = mBottomTabModelList


    /**
     * 设置默认的底部导航数据
     */
    fun setDefaultBottomTab(context: Context) {
        if (viewList.size == 0) {
            ToastUtil.showToast(context, "请先调用setLottieAnimationViewList()")
            return
        } else {
            // Renders whatever mBottomTabModelList holds now: the built-in entries, unless
            // setBgImgBottomTab or a fallback has replaced some of them.
            setBottomTabRes(context, mBottomTabModelList)
        }
    }

    /**
     * 设置本地和配置的底部导航
     */
    fun setBgImgBottomTab(context: Context, bottomTabModelList: MutableList<BottomTabModel>?) {
        if (viewList.size == 0) {
            ToastUtil.showToast(context, "请先调用setLottieAnimationViewList()")
            return
        } else {
            if (bottomTabModelList.isNullOrEmpty()) {
                return
            }

            val neededData: MutableList<BottomTabModel> = ArrayList()


            // An item is kept only when its sequence lies between 1 and the slot count and it has
            // either both static icons or an animation path. With five slots, sequence 0 or 6 is
            // skipped. Two items with the same sequence both pass, and the later one ends up in
            // the slot.
            for (item in bottomTabModelList) {
                val sequence = item.sequence
                val iconPicUrlNoSelected = item.iconPicUrlNoSelected
                val iconPicUrlSelected = item.iconPicUrlSelected
                val bigBool = (iconPicUrlNoSelected != null && iconPicUrlNoSelected.toString().isNotBlank()
                        && iconPicUrlSelected != null && iconPicUrlSelected.toString().isNotBlank());

                val secondBool = item.iconGifPicUrl != null && item.iconGifPicUrl!!.isNotBlank()

                if (sequence == null || sequence < 1 || sequence > mBottomTabModelList.size || (!bigBool && !secondBool)) {
                    continue
                }
                neededData.add(item)
            }
            for (b in neededData) {
                mBottomTabModelList[b.sequence?.minus(1) ?: 0] = b
            }
            // Slots with no kept item keep their earlier data, and all slots are rendered again.
            setBottomTabRes(context, mBottomTabModelList)
        }
    }


    /**
     * Page URL for a tab. It comes from the JSON list stored in MMKV under new_tab_resource_data
     * when that list exists and parses to a non-empty list, and from the built-in entries
     * otherwise. lastOrNull makes the last entry with that sequence win, and an unknown sequence
     * gives null.
     */
    fun getPageUrl(sequence: Int): String? {
        if (MMKVUtil.getMmkv()?.decodeString("new_tab_resource_data") == null) {
            return defaultTabModelList.lastOrNull { it.sequence == sequence }?.page
        }

        val gson = Gson();
        val decodeString: List<BottomTabModel>? = gson.fromJson(MMKVUtil.getMmkv()?.decodeString("new_tab_resource_data"), object : TypeToken<List<BottomTabModel>>() {}.type)

        if (decodeString.isNullOrEmpty()) {
            return defaultTabModelList.lastOrNull { it.sequence == sequence }?.page
        }
        return decodeString?.lastOrNull { it.sequence == sequence }?.page
    }

}
