/*
 * Gives static entry points that forward page jumps, map navigation, operation dialogs, user-info
 * clearing, loading indicators and sharing to one NJiaService instance. The instance is looked up
 * through ARouter at "/app/service" on first use and reused for every later call. Each method
 * passes its arguments on unchanged, so all behaviour lives in the service.
 */
package com.vellevan.base.service

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.launcher.ARouter
import com.vellevan.base.enums.PopupTypeEnum

class Scheme {
    companion object {

        /**
         * Resolved on first access only. The `as` cast throws if nothing is registered under
         * "/app/service" or the result is not an NJiaService, so the first caller of any method
         * here hits that failure.
         */
        private val appService: NJiaService by lazy {
            ARouter.getInstance().build("/app/service")
                .navigation() as NJiaService
        }

        fun schemePage(activity: FragmentActivity?, url: String?){
            appService?.scheme(activity,url)
        }

        fun schemePage(context: Context?, url: String?){
            appService?.scheme(context,url)
        }

        /**
         * forceLogin and handleType default to 0, so callers that omit them forward 0 rather than
         * leaving the values unset.
         */
        fun schemePage(
            activity: FragmentActivity?,
            url: String?, title: String?, subTitle: String?, source: String?,
            forceLogin: Int = 0, handleType: Int = 0
        ){
            appService?.scheme(activity,url,title,subTitle,source,forceLogin,handleType)
        }

        fun mapNav(
            activity: FragmentActivity?,
            startlatitude: String?, startlongitude: String?,
            endlatitude: String?,longitude: String?,
            fragmentManager: FragmentManager?){
            appService?.mapNav(activity, startlatitude, startlongitude, endlatitude, longitude, fragmentManager)
        }

        fun operationDialog(activity: FragmentActivity?,type: PopupTypeEnum){
            appService?.operationDialog(activity, type)
        }

        fun clearUserinfo(){
            appService?.clearUserinfo()
        }

        /**
         * Unlike the methods above, this one and those below take non-null arguments, so Kotlin
         * callers cannot pass null here.
         */
        fun showLoading(context: Context){
            appService.showLoading(context)
        }

        fun hideLoading(){
            appService.hideLoading()
        }

        fun share(
            activity: FragmentActivity,
            shareUrl: String, cardImage: String,
            title: String, subTitle: String
        ){
            appService.share(activity, shareUrl, cardImage, title, subTitle)
        }

    }
}
