/*
 * Introduces the image-search floating window: a horizontal carousel of two feature cards, a
 * scroll indicator and a switch that turns the window on or off. The switch starts from
 * SearchPicPermissionManager's window-permission check, and ConfigUtil's search-pic state is kept
 * in step with it on each change. Turning the switch on posts SearchPicFloatEvent(true) over
 * EventBus only when the permission check passes; turning it off posts false. The activity is
 * registered on EventBus from initView until onDestroy, so a SearchPicFloatErrorEvent can reset
 * the switch while the screen is alive. When a result arrives under INTENT_WINDOW_PERMISSION,
 * overlay permission is checked again.
 */
package com.brisalin.android.search_pic.activity

import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseLightStyleActivity
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.event.SearchPicFloatErrorEvent
import com.brisalin.android.model.event.SearchPicFloatEvent
import com.brisalin.android.search_pic.adapter.SearchPicAdapter
import com.brisalin.android.search_pic.manager.SearchPicPermissionManager
import com.brisalin.android.search_pic.model.SearchPicTopModel
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ConfigUtil
import com.brisalin.android.utils.DoubleClickUtils
import com.brisalin.android.utils.OSUtils
import com.brisalin.android.utils.StateBarUtils
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.setVisible

import kotlinx.android.synthetic.main.activity_search_pic_introduce.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 搜索图片页面
 */
class SearchPicIntroduceActivity : BaseLightStyleActivity() {
    var searchPicAdapter: SearchPicAdapter? = null
    /**
     * Card models for the carousel, filled by initData and passed to SearchPicAdapter.
     */
    var list = mutableListOf<Any>()
    /**
     * Running horizontal scroll offset of the carousel, the sum of every onScrolled dx, so
     * scrolling back lowers it again.
     */
    var srcolX: Int = 0

    /** 打开设置权限界面请求码 */
    var INTENT_WINDOW_PERMISSION = 1000

    override fun initView() {

        //设置状态栏黑色文字
        StateBarUtils.statusBarLightMode(this)
        initData()
        // The switch follows the live permission check rather than the stored state, and the
        // stored state is then overwritten to match.
        searchPicView.setSwitchChecked(SearchPicPermissionManager().checkWindowPermissionOnMain())
        ConfigUtil.getInstance().setSearchPicState(SearchPicPermissionManager().checkWindowPermissionOnMain())
        // The guard stops a second initView call from registering twice, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // This hint is shown only on the system family that OSUtils.isMiui() detects.
        setVisible(tvXiaoMiHint, OSUtils.isMiui())
        val configInfoModel = ConfigUtil.getInstance().appConfigInfo
        val pltNotice = configInfoModel?.pltNotice()
        // If the config or its notice is missing or empty, the hint keeps its layout text.
        if (!TextUtils.isEmpty(pltNotice))
            tvPltHint.text = pltNotice
    }


    /**
     *          监听事件初始化
     */
    override fun initListener() {
        tvBack.setOnClickListener {
            finish()
        }
        tipRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Maps scroll progress to the indicator's left margin. For example, with 44dp
                // equal to 132px at density 3 and a hidden length of 600px, an offset of 300px
                // gives 0.5 and a margin of 66px.
                srcolX += dx
                //viewSrcoll占据最大margin值
                val maxMargin = CommonUtil.dip2px(44f)
                //可滚动区域
                val hidetemTotalLenght = srcolX.toFloat() / searchPicAdapter?.getHidetemTotalLenght()!!
                //移动DI
                val magin = (maxMargin * hidetemTotalLenght).toInt()
                setSrcollViewMargin(magin)


            }
        })

        // Both arguments are ignored; the branch depends on searchPicView.switchChecked and on
        // whether DoubleClickUtils accepts the click.
        searchPicView?.switchBtn?.setOnCheckedChangeListener { _, _ ->
            if (DoubleClickUtils.clickAble()) {
                if (searchPicView == null)
                    return@setOnCheckedChangeListener
                // When unchecked, the window is told to hide and the stored state is set to off.
                if (!searchPicView.switchChecked) { //代码设置等于号变动， 会触发事件，关闭权限请求
                    EventBus.getDefault().post(SearchPicFloatEvent(false))
                    searchPicView?.setSwitchChecked(false)
                    ConfigUtil.getInstance().setSearchPicState(false)
                } else {
                    // When checked, the event and the stored on state depend on checkPermission.
                    checkPermission()
                }
            } else {
                // When a click is throttled, the switch and stored state are flipped to the
                // opposite of switchChecked and no event is posted; the open tracking event is
                // logged only on a flip from off to on.
                if (searchPicView != null) {
                    if (!searchPicView.switchChecked) {
                        ConfigUtil.getInstance().setSearchPicState(true)
                        searchPicView?.setSwitchChecked(true)
                        DotLog().setEventName("click_homepage_searchcamera_page_open").commit()
                    } else {
                        ConfigUtil.getInstance().setSearchPicState(false)
                        searchPicView?.setSwitchChecked(false)
                    }
                }
            }

        }

    }


    /**
     * 验证应用是否开启权限
     */
    fun checkPermission() {
        // On success the window is asked to show and the open is logged; on failure the switch and
        // stored state are forced off.
        if (SearchPicPermissionManager().checkPermission(this)) {
            //通知服务显示浮窗
            EventBus.getDefault().post(SearchPicFloatEvent(true))
            ConfigUtil.getInstance().setSearchPicState(true)
            DotLog().setEventName("click_homepage_searchcamera_page_open").commit()
        } else {
            ConfigUtil.getInstance().setSearchPicState(false)
            searchPicView?.setSwitchChecked(false)
        }
    }

    /**
     *              初始化内容
     */
    fun initData() {
        // Two fixed cards in carousel order, each with a cover drawable, an icon, a title and a
        // description.
        val searchPicTopModel = SearchPicTopModel()
        searchPicTopModel.setCoverImage(R.drawable.smartscan_img_tap)
        searchPicTopModel.setItemPic(R.mipmap.smartscan_icon_tap)
        searchPicTopModel.setTitle("点击识屏，一键搜同款")
        searchPicTopModel.setContent("浏览某音、某手、某书等应用时，点击浮窗可以直接搜索商品比价优惠信息")
        list.add(searchPicTopModel)


        val searchPicTopModel1 = SearchPicTopModel()
        searchPicTopModel1.setCoverImage(R.drawable.smartscan_img_longpress)
        searchPicTopModel1.setItemPic(R.mipmap.smartscan_icon_longpress)
        searchPicTopModel1.setTitle("长按拍照，轻松找好物")
        searchPicTopModel1.setContent("长按浮窗，可以拍摄好物，自动搜索出好物比价优惠信息")
        list.add(searchPicTopModel1)


        searchPicAdapter = SearchPicAdapter(list)
        // The horizontal orientation makes the cards scroll sideways, which feeds dx to the scroll
        // listener and moves the indicator.
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        tipRecyclerView?.layoutManager = layoutManager
        tipRecyclerView?.adapter = searchPicAdapter

    }

    override fun getContentView(): Int =
        R.layout.activity_search_pic_introduce

    override fun init() {

    }

    /**
     * 修改滚动指示条的左边距
     */
    private fun setSrcollViewMargin(mgin: Int) {
        Log.e("magin", "             $mgin")
        // The cast requires the indicator's parent to be a FrameLayout; assigning layoutParams
        // back triggers a new layout so the margin takes effect.
        val layoutParams = viewSrcoll.layoutParams as FrameLayout.LayoutParams
        layoutParams.leftMargin = mgin
        viewSrcoll.layoutParams = layoutParams
    }

    /**
     * With no threadMode given, EventBus calls this on the posting thread; an error from the float
     * window turns the switch and the stored state off.
     */
    @Subscribe
    fun SearchPicFloatError(searchPicFloatErrorEvent: SearchPicFloatErrorEvent) {
        ConfigUtil.getInstance().setSearchPicState(false)
        searchPicView?.setSwitchChecked(false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the overlay request code is handled. Below API 23 nothing happens, and a refused
        // grant only shows a toast without changing the switch.
        if (requestCode == INTENT_WINDOW_PERMISSION) { //开启悬浮窗之后的回调
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(this)) {
                    ToastUtil.showToast(this, "权限授予失败，无法开启悬浮窗")
                } else { //悬浮窗显示
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (Settings.canDrawOverlays(this)) {
                            // Once the permission is granted, the window is shown and both the
                            // switch and the stored state are set to on.
                            EventBus.getDefault().post(SearchPicFloatEvent(true))
                            searchPicView?.setSwitchChecked(true)
                            ConfigUtil.getInstance().setSearchPicState(true)
                        }
                    }
                }
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initView, so no events reach a destroyed activity.
        EventBus.getDefault().unregister(this)
    }


}
