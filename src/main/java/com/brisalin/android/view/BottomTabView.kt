/*
 * Implements a bottom navigation bar: an optional AI chat tab driven by a Lottie animation,
 * followed by five fixed tabs whose icons and titles are held in a list of BottomTabViewModel. Tab
 * clicks go to a single listener with a position that is shifted by one when the AI tab is shown.
 * setSelectedState turns a position back into the same layout: it drives the AI animation and
 * selects, plays or resets the regular tabs that MainBottomUtil's bottomTabList matches by
 * sequence. refreshResAtBottomTab reloads tab resources from the MMKV cache and then reapplies the
 * stored tabPosition without playing any animation.
 */
package com.brisalin.android.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brisalin.android.R
import com.brisalin.android.model.BottomTabModel
import com.brisalin.android.model.BottomTabViewModel
import com.brisalin.android.utils.MainBottomUtil
import com.vellevan.base.mmkv.MMKVUtil

/**
 * Description: 底部导航栏
 */
class BottomTabView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Receives pos in the same shifted space that setSelectedState expects; the AI tab reports pos
     * 0 with a null model.
     */
    interface OnBottomTabClickListener {
        fun onTabClick(pos: Int, bottomTabModel: BottomTabModel?)
    }

    private var mOnBottomTabClickListener: OnBottomTabClickListener? = null
    private var mainBottomUtils: MainBottomUtil? = null
    private var ivAiChatView: LottieAnimationView? = null
    /**
     * Can be read from outside but is written only by setAiTabVisible; both click positions and
     * setSelectedState depend on it through getAiTabOffset.
     */
    var isAiTabVisible = false
        private set
    /**
     * Holds at most one pending end listener that hands over from the one-shot selected animation
     * to the unselected loop, so that it can be removed if the state changes first.
     */
    private var aiTabAnimListener: Animator.AnimatorListener? = null

    companion object {
        /** 旧资源配置的 key */
        const val TAB_RESOURCE_DATA = "tab_resource_data"

        /** 最新资源配置的 key */
        const val NEW_TAB_RESOURCE_DATA = "new_tab_resource_data"

        /**
         * Used as the minimum frame when the selected animation plays once to its end; the
         * unselected loop runs from frame 20 up to AI_TAB_LOOP_END_FRAME.
         */
        private const val AI_TAB_SELECTED_START_FRAME = 191
        private const val AI_TAB_LOOP_END_FRAME = 170

        var secondTabPage: String = ""
    }

    /**
     * 记录一下当前的tab位置
     */
    var tabPosition = 0

    /**
     * 遍历Tab的对象集合
     */
    private var mBottomTabViewModelList: MutableList<BottomTabViewModel>? = null

    /**
     * Loads the AI tab animation from assets and starts it at progress 0. The five tabs are listed
     * in layout order, so list index i belongs to the entry whose sequence is i + 1.
     */
    init {
        View.inflate(context, R.layout.view_bottom_tab, this)
        ivAiChatView = findViewById(R.id.ivAiChat)
        ivAiChatView?.apply {
            setImageAssetsFolder("ai_tab/images")
            setAnimation("ai_tab/data.json")
            progress = 0f
        }
        mainBottomUtils = MainBottomUtil()
        mBottomTabViewModelList = mutableListOf(
            BottomTabViewModel(findViewById(R.id.ivChoice), findViewById(R.id.tvChoice)),
            BottomTabViewModel(findViewById(R.id.ivHairRing), findViewById(R.id.tvHairRing)),
            BottomTabViewModel(findViewById(R.id.ivTTL), findViewById(R.id.tvTTL)),
            BottomTabViewModel(findViewById(R.id.ivBesidePreferential), findViewById(R.id.tvBesidePreferential)),
            BottomTabViewModel(findViewById(R.id.ivMe), findViewById(R.id.tvMe))
        )
        mBottomTabViewModelList?.let { mainBottomUtils?.setLottieAnimationViewList(it) }
        initListener()
    }

    /**
     * Converts between regular tab indexes and external positions. For example, with the AI tab
     * shown, TTL (index 2) is reported as pos 3.
     */
    private fun getAiTabOffset(): Int = if (isAiTabVisible) 1 else 0

    /**
     * Each regular tab reports its shifted position, together with the first bottomTabList entry
     * whose sequence minus 1 equals its index, or null if there is none.
     */
    private fun initListener() {
        findViewById<ConstraintLayout>(R.id.layoutAiChat).setOnClickListener {
            mOnBottomTabClickListener?.onTabClick(0, null)
        }
        findViewById<RelativeLayout>(R.id.layoutChoice).setOnClickListener {
            mOnBottomTabClickListener?.onTabClick(
                getAiTabOffset() + 0,
                mainBottomUtils?.bottomTabList?.firstOrNull { it.sequence?.minus(1) == 0 }
            )
        }
        findViewById<RelativeLayout>(R.id.layoutHairRing).setOnClickListener {
            mOnBottomTabClickListener?.onTabClick(
                getAiTabOffset() + 1,
                mainBottomUtils?.bottomTabList?.firstOrNull { it.sequence?.minus(1) == 1 }
            )
        }
        findViewById<RelativeLayout>(R.id.layoutTTL).setOnClickListener {
            mOnBottomTabClickListener?.onTabClick(
                getAiTabOffset() + 2,
                mainBottomUtils?.bottomTabList?.firstOrNull { it.sequence?.minus(1) == 2 }
            )
        }
        findViewById<RelativeLayout>(R.id.layoutBesidePreferential).setOnClickListener {
            mOnBottomTabClickListener?.onTabClick(
                getAiTabOffset() + 3,
                mainBottomUtils?.bottomTabList?.firstOrNull { it.sequence?.minus(1) == 3 }
            )
        }
        findViewById<RelativeLayout>(R.id.layoutMe).setOnClickListener {
            mOnBottomTabClickListener?.onTabClick(
                getAiTabOffset() + 4,
                mainBottomUtils?.bottomTabList?.firstOrNull { it.sequence?.minus(1) == 4 }
            )
        }
    }

    /**
     * Hiding the tab also drops any pending hand-over listener and stops the animation, so no loop
     * keeps running off screen.
     */
    fun setAiTabVisible(visible: Boolean) {
        isAiTabVisible = visible
        findViewById<ConstraintLayout>(R.id.layoutAiChat).visibility = if (visible) {
            View.VISIBLE
        } else {
            View.GONE
        }
        if (!visible) {
            clearAiTabAnimListener()
            if (ivAiChatView?.isAnimating == true) {
                ivAiChatView?.cancelAnimation()
            }
        }
    }

    private fun clearAiTabAnimListener() {
        aiTabAnimListener?.let { ivAiChatView?.removeAnimatorListener(it) }
        aiTabAnimListener = null
    }

    /**
     * Plays frames 20 to AI_TAB_LOOP_END_FRAME forever. The infinite repeatCount is what
     * setSelectedState later uses to tell this loop apart from the one-shot selected animation.
     */
    private fun startAiUnselectedLoop() {
        ivAiChatView?.apply {
            setMinAndMaxFrame(20, AI_TAB_LOOP_END_FRAME)
            repeatCount = ValueAnimator.INFINITE
            frame = 0
            playAnimation()
        }
    }

    /**
     * 判断Activity是否Destroy
     *
     * @param activity
     * @return true:已销毁
     */
    private fun isDestroy(activity: Activity): Boolean {
        return activity.isFinishing || activity.isDestroyed
    }

    /*  ------------------------ publish API start ------------------------  */
    /**
     * 设置底部TaB监听
     *
     * @param listener
     */
    fun setBottomTabClickListener(listener: OnBottomTabClickListener) {
        mOnBottomTabClickListener = listener
    }

    /**
     * 设置底部选中逻辑
     *
     * @param pos
     * @param isFirst
     */
    fun setSelectedState(pos: Int, isFirst: Boolean? = false) {
        // The AI tab is handled only while it is visible; when it is, pos 0 means the AI tab
        // itself.
        if (isAiTabVisible) {
            if (pos == 0) {
                clearAiTabAnimListener()
                if (ivAiChatView?.isAnimating == true) {
                    ivAiChatView?.cancelAnimation()
                }
                ivAiChatView?.apply {
                    repeatCount = 0
                    // Removes the frame-170 cap left by the unselected loop, so the selected
                    // animation can reach the last frame.
                    setMaxProgress(1f)
                    if (isFirst == true) {
                        // 直接展示选中态结束帧
                        setMinProgress(0f)
                        progress = 1f
                    } else {
                        setMinFrame(AI_TAB_SELECTED_START_FRAME)
                        frame = AI_TAB_SELECTED_START_FRAME
                        playAnimation()
                    }
                }
            } else {
                // repeatCount 0 while animating means the selected animation is still playing. The
                // loop is started only after that animation ends, so it is not cut off part way.
                if (ivAiChatView?.isAnimating == true && ivAiChatView?.repeatCount == 0) {
                    clearAiTabAnimListener()
                    aiTabAnimListener = object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            // Only the listener that is currently registered acts, so a hand-over
                            // that has been replaced or cleared cannot start the loop.
                            if (aiTabAnimListener == this) {
                                ivAiChatView?.removeAnimatorListener(this)
                                aiTabAnimListener = null
                                startAiUnselectedLoop()
                            }
                        }
                    }
                    ivAiChatView?.addAnimatorListener(aiTabAnimListener)
                } else if (ivAiChatView?.isAnimating != true) {
                    startAiUnselectedLoop()
                }
            }
        }
        // With the AI tab visible and pos 0, selectedIndex is -1, so no regular tab is selected
        // and every title is disabled.
        val selectedIndex = pos - getAiTabOffset()
        mainBottomUtils?.bottomTabList?.forEach {
            // tabPosition is stored only when at least one entry has a non-null sequence.
            it.sequence?.let { sequence ->
                tabPosition = pos
                val index = sequence.minus(1)
                // Skips sequences outside 1 to list size; sequence 0, for example, gives index -1.
                if (index < 0 || index >= (mBottomTabViewModelList?.size ?: 0)) {
                    return@let
                }
                // For imgType 1 or 2 only the selected flag is set. Types 3 and 4 drive the
                // animation. For any other type, only the title state below is updated.
                when (it.imgType) {
                    1, 2 -> {
                        mBottomTabViewModelList?.get(index)?.lottieAnimationView?.isSelected =
                            index == selectedIndex
                    }
                    3, 4 -> {
                        /*
                        * 这里有以下状态
                        * isSelect一直为true，外部state也为true  index == pos
                        * isSelect一直为false，外部state也为false index != pos
                        * 外部State为true，isSelect = false      isFirst ==true
                        * */
                        if (index == selectedIndex) {
                            // For image types 3 and 4 the first restore jumps to the end without
                            // playing, so the selected state appears finished at once.
                            if (isFirst == true) {
                                //设置进度条进度
                                mBottomTabViewModelList?.get(index)?.lottieAnimationView?.progress =
                                    1f
                            } else {
                                //播放动画
                                mBottomTabViewModelList?.get(index)?.lottieAnimationView?.playAnimation()
                            }
                        } else {
                            // Tabs that are not selected stop and return to their first frame, so
                            // a later selection plays from the start.
                            mBottomTabViewModelList?.get(index)?.lottieAnimationView?.cancelAnimation()
                            mBottomTabViewModelList?.get(index)?.lottieAnimationView?.progress = 0f
                        }
                    }
                }
                // The title is enabled only for the selected tab; this also applies to imgType
                // values that update no icon.
                mBottomTabViewModelList?.get(index)?.tvTitle?.isEnabled = index == selectedIndex
            }
        }
    }
    /**
     * 从缓存中设置底部导航栏
     *
     * @param activity
     */
    fun refreshResAtBottomTab(activity: Activity?) {
        // Returns without reapplying the selection if there is no activity, or if it is finishing
        // or destroyed.
        activity ?: return
        if (isDestroy(activity)) return
        // When no value is cached under NEW_TAB_RESOURCE_DATA, the default tab resources are used.
        if (MMKVUtil.mmkv?.decodeString(NEW_TAB_RESOURCE_DATA) != null) {
            val localList: List<BottomTabModel>? =
                Gson().fromJson<List<BottomTabModel>>(
                    MMKVUtil.mmkv?.decodeString(NEW_TAB_RESOURCE_DATA),
                    object : TypeToken<List<BottomTabModel>>() {}.type
                )
            // A cached "[]" or a JSON null both end here and fall back to the defaults.
            if (localList.isNullOrEmpty()) {
                // 当 mmkv 中的值为空时，使用默认底部导航栏资源
                mainBottomUtils?.setDefaultBottomTab(activity)
            } else {
                // 当 mmkv 中的值不为空时，使用缓存中的资源
                mainBottomUtils?.setBgImgBottomTab(activity, localList?.toMutableList())
            }
        } else {
            // 当 mmkv 中的值为 null 时，使用默认底部导航栏资源
            mainBottomUtils?.setDefaultBottomTab(activity)
        }
        // 重新设置底部导航栏选中状态
        setSelectedState(tabPosition, true)
    }
}
