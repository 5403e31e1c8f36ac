/*
 * Builds the home header list from a NavigationBarModel, in a layout that either shows a video
 * module or leaves it out. setModelListData stores the activity, fragment and model, then edits
 * the model's moduleList in place. Without video, it removes the last video module. With video, it
 * takes out the last notification module and keeps it for later. When the fold button is tapped,
 * the adapter callback removes the video, puts that notification back at the top and notifies the
 * adapter. Each change to the header background also runs upStateBar, which picks the status bar
 * icon style.
 */
package com.brisalin.android.activity.home.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.brisalin.android.activity.home.HomeModuleType
import com.brisalin.android.activity.home.fragment.HomeNavigationBarAdapter
import com.brisalin.android.activity.home.listener.OnHomeHeaderListener
import com.brisalin.android.activity.home.manager.SwitchManager
import com.brisalin.android.activity.home.view.new_module.homeVideo.OnHomeVideoListener
import com.brisalin.android.databinding.LayoutHomeHeaderViewBinding
import com.brisalin.android.model.NavigationBarModel
import com.brisalin.android.model.NavigationModuleSortModel
import java.util.Locale

/**
 *description : 首页新版本头部视图
 */
class HomeHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated and attached to this layout as soon as the view is constructed.
     */
    private val binding: LayoutHomeHeaderViewBinding = LayoutHomeHeaderViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var navigationBarModel: NavigationBarModel? = null

    private var fragment: Fragment? = null
    private var homeNavigationBarAdapter: HomeNavigationBarAdapter? = null
    private var activity: Activity? = null
    /**
     * Only set in the video branch, so that the notification can be put back when the video is
     * folded.
     */
    private var notificationModel: NavigationModuleSortModel? = null

    fun setModelListData(activity: Activity?, fragment: Fragment?, navigationBarModel: NavigationBarModel?, listener: OnHomeHeaderListener?) {
        this.navigationBarModel = navigationBarModel
        this.fragment = fragment
        this.activity = activity
        setNavigationBarAdapter(listener)
    }

    /**
     * Once the adapter is nulled, later fold callbacks still edit the list but skip the notify
     * calls.
     */
    fun releaseView() {
        homeNavigationBarAdapter?.releaseView()
        homeNavigationBarAdapter = null
    }

    private fun setNavigationBarAdapter(listener: OnHomeHeaderListener?) {
        // Computed once, before moduleList is edited, because removing the video module would
        // change what isShowVideoModule returns.
        val isShowVideoModule = isShowVideoModule()
        if (!isShowVideoModule) {
            listener?.bgTopSearchModule(navigationBarModel?.navigationBarBgPicUrl, navigationBarModel?.navigationBarBgColor)
            upStateBar(listener)

            //把视频类型的模块找到并且移除掉
            val videoModule = navigationBarModel?.moduleList?.findLast {
                it.moduleType == HomeModuleType.HOME_VIDEO.value
            }
            if (null != videoModule){
                navigationBarModel?.moduleList?.remove(videoModule)
            }

        } else {
            //把通知类型的模块找到并且移除掉、后面要添加到新的位置上
            val notificationModel = navigationBarModel?.moduleList?.findLast {
                it.moduleType == HomeModuleType.HOME_NOTIFICATION.value
            }
            this.notificationModel = notificationModel
            if (null != notificationModel) {
                navigationBarModel?.moduleList?.remove(notificationModel)
            }
        }
        // The adapter is only created when a fragment is present. Otherwise a null adapter goes to
        // setListAdapter.
        homeNavigationBarAdapter = fragment?.let {
            HomeNavigationBarAdapter(activity, it, 0, object : OnHomeVideoListener {
                override fun onAssignSearchBoxBgColor(bgUrl: String?, barBgColor: String?) {
                    listener?.bgTopSearchModule(bgUrl, barBgColor)
                    upStateBar(listener)
                }

                override fun onClickFoldButton() {
                    listener?.bgTopSearchModule(navigationBarModel?.navigationBarBgPicUrl, navigationBarModel?.navigationBarBgColor)
                    upStateBar(listener)

                    //删除视频，插回通知
                    val index = navigationBarModel?.moduleList?.indexOfFirst {
                        it.moduleType == HomeModuleType.HOME_VIDEO.value
                    }
                    if (index != null && index >= 0) {
                        navigationBarModel?.moduleList?.removeAt(index)
                        homeNavigationBarAdapter?.notifyItemRemoved(index)
                    }
                    this@HomeHeaderView.notificationModel?.let {
                        // The notification goes back at position 0, matching the
                        // notifyItemInserted(0) that follows.
                        navigationBarModel?.moduleList?.add(0, it)
                        homeNavigationBarAdapter?.notifyItemInserted(0)
                    }
                }
            })
        }
        binding.customRecyclerview.setListAdapter(homeNavigationBarAdapter, navigationBarModel?.moduleList)
    }

    private fun isShowVideoModule(): Boolean {
        //视频已收起时不展示视频模块
        val switchModel = SwitchManager.getInstance().switchModel
        val hasFoldVideo = switchModel?.isFoldVideo
        // A folded video in the switch settings hides the video module, whatever the list
        // contains.
        if (hasFoldVideo == true) return false

        //存在带视频地址的视频模块时展示
        val videoModule = navigationBarModel?.moduleList?.findLast {
            // A video module only counts if it has a non-blank videoUrl. A video module with an
            // empty url makes this return false.
            it.moduleType == HomeModuleType.HOME_VIDEO.value && !it.indexGuideVideoResult?.videoUrl.isNullOrBlank()
        }
        return videoModule != null
    }

    /**
     * 更新状态栏
     */
    private fun upStateBar(listener: OnHomeHeaderListener?) {
        // Skips the update for a destroyed activity. A null activity still goes through.
        if (activity?.isDestroyed == true) return
        val mIsLightStyle: Boolean
        if (isShowVideoModule()) {
            val videoModule = navigationBarModel?.moduleList?.findLast {
                it.moduleType == HomeModuleType.HOME_VIDEO.value
            }

            // Light style is only chosen when there is no bgColorUrl and bgColor matches #f5f5f5
            // in any case. "#F5F5F5" gives true, "#ffffff" gives false, and a null colour becomes
            // "" and gives false.
            mIsLightStyle = if (videoModule?.indexGuideVideoResult?.bgColorUrl.isNullOrBlank()) {
                (videoModule?.indexGuideVideoResult?.bgColor ?: "").lowercase(Locale.ROOT) == "#f5f5f5"
            } else {
                false
            }
        } else {
            // Without video, the style is light only when there is no background picture and
            // isLightBarStyle is true.
            mIsLightStyle = navigationBarModel?.navigationBarBgPicUrl.isNullOrBlank() && navigationBarModel?.isLightBarStyle == true
        }
        listener?.statusBarIconColor(mIsLightStyle)
    }
}
