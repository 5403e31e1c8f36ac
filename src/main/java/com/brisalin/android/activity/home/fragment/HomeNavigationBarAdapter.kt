/*
 * Builds the home page's module views from a list of NavigationModuleSortModel entries and leaves
 * the building of each view to the HomeHelp singleton. Construction first tears down any video, ad
 * and public-welfare views HomeHelp still holds from an earlier adapter and cancels the request
 * timer. It then registers the video listener. Views are created per view type and never rebound,
 * so each module is fully drawn when it is created.
 */
package com.brisalin.android.activity.home.fragment

import android.app.Activity
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.brisalin.android.activity.home.adapter.CustomArrayAdapter
import com.brisalin.android.activity.home.help.HomeHelp
import com.brisalin.android.activity.home.help.TimerRequestSingleton
import com.brisalin.android.activity.home.view.PublicWelfareView
import com.brisalin.android.activity.home.view.new_module.HomeAdView
import com.brisalin.android.activity.home.view.new_module.homeVideo.HomeVideoView
import com.brisalin.android.activity.home.view.new_module.homeVideo.OnHomeVideoListener
import com.brisalin.android.model.NavigationModuleSortModel
import com.brisalin.android.view.MyViewHolder

/**
 * 首页-绘制首页模块的adapter
 */
class HomeNavigationBarAdapter(
    activity: Activity?,
    fragment: Fragment,
    layoutId: Int,
    OnHomeVideoListener: OnHomeVideoListener?
) : CustomArrayAdapter<NavigationModuleSortModel, MyViewHolder>(layoutId) {
    /**
     * Assigned in the init block after releaseView runs, and passed to HomeHelp when views are
     * built.
     */
    var activity: Activity?
    var fragment: Fragment
    /**
     * Each held view is released and its HomeHelp reference cleared, so the next adapter starts
     * with none of them.
     */
    fun releaseView() {
        val homeVideoView: HomeVideoView? = HomeHelp.getInstens().getHomeVideoView()
        if (homeVideoView != null) {
            homeVideoView.restoreInit()
        }
        HomeHelp.getInstens().setHomeVideoView(null)
        val homeAdView: HomeAdView? = HomeHelp.getInstens().getHomeAdView()
        if (homeAdView != null) {
            homeAdView.release()
        }
        HomeHelp.getInstens().setHomeAdView(null)
        TimerRequestSingleton.getInstance().cancelTimer()
        val publicWelfareView: PublicWelfareView? = HomeHelp.getInstens().getPublicWelfareView()
        if (publicWelfareView != null) {
            publicWelfareView.release()
        }
        HomeHelp.getInstens().setPublicWelfareView(null)
    }

    override fun onBindView(
        holder: MyViewHolder,
        navigationModuleSortModel: NavigationModuleSortModel,
        position: Int
    ) {
    }

    override fun createView(parent: ViewGroup, viewType: Int): MyViewHolder {
            // viewType is used as an index into getAllData, so it must be a valid data position.
            return MyViewHolder(HomeHelp.getInstens().getItemView(activity, getAllData()[viewType] as NavigationModuleSortModel, fragment))
    }

    /**
     * This single-argument overload builds nothing.
     */
    override fun createView(parent: ViewGroup): MyViewHolder? {
        return null
    }

    init {
        releaseView()
        HomeHelp.getInstens().setListener(OnHomeVideoListener)
        this.activity = activity
        this.fragment = fragment
    }
}
