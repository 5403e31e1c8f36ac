/*
 * Wraps the steps to get a location for a fragment. It checks the GPS switch, asks the user to
 * turn it on, handles permission refusal, and reports each outcome through `method`. A result
 * launcher, registered when the fragment is created, opens the system location or app-permission
 * settings. When either screen returns, the launcher reruns getLocationInfo. isFrequently carries
 * whether that retry came from the location-switch page. Location updates are stopped when the
 * fragment is destroyed.
 */
package com.vellevan.base.utils

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.vellevan.base.BaseNjiaApplication
import com.vellevan.base.dot.DotLog
import com.vellevan.base.enums.LocationResultsEnums
import com.vellevan.base.model.LocationInfoModel

/**
 * `method` receives one LocationResultsEnums value per outcome, plus the model only for
 * LOCATION_RESULTS_DATA. If it is null, all outcomes are dropped.
 */
class CommonLocationManager(
        private val fragment: Fragment,
        private val method: ((locationResultsEnums: LocationResultsEnums, locationInfoModel: LocationInfoModel?) -> Unit)? = null
) {

    /**
     * Set true just before opening location settings, so the retry after returning passes true to
     * LocationUtil, then is reset to false.
     */
    private var isFrequently = false
    private var launcher: ActivityResultLauncher<Intent>? = null

    //在Fragment/Activity创建的时候,将launcher在LifecycleOwner创建时初始化.(必须)
    init {
        // registerForActivityResult throws once the fragment is STARTED. This observer receives
        // onCreate late if added afterwards, so the manager must be constructed before the
        // fragment starts.
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                launcher = fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                    // Runs for any result code, so backing out of settings without changing
                    // anything still retries and reports again.
                    getLocationInfo(isFrequently)
                    if (isFrequently) {
                        isFrequently = false
                    }
                }
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                LocationUtil.getInstance().stopLocation()
                fragment.lifecycle.removeObserver(this)
            }
        })
    }

    /**
     * 用这个方法获取位置信息
     * 简单介绍:当前类是尽量以最少的配置完成位置获取业务进程.
     * 使用规范:需要完全实现回调中unauthorizedClickCancel,unauthorizedClickOk,locationResult完成业务需求.
     */
    fun getLocationInfo(isFrequently: Boolean) {
        val positionSwitchOpen = isPositionSwitchOpen()
        // null means the switch check itself threw, for example when the fragment is not attached,
        // and it is reported the same as declining the switch.
        if (positionSwitchOpen == null) {
            method?.invoke(LocationResultsEnums.LOCATION_RESULTS_CANCEL_POSITION_SWITCH, null)
            return
        }
        try {
            // requireActivity throws if the fragment is detached. That case, or any exception from
            // the code below, ends in the catch and is reported as LOCATION_RESULTS_NO_PERMISSION.
            val currentActivity: FragmentActivity = fragment.requireActivity()
            if (positionSwitchOpen) {
                LocationUtil.getInstance().start(currentActivity, isFrequently,
                        object : LocationUtil.LocationListener {
                            override fun unauthorizedClickCancel() {
                                method?.invoke(LocationResultsEnums.LOCATION_RESULTS_NO_PERMISSION, null)
                            }

                            // Reports the refusal first, then opens the app details page.
                            // Returning from it triggers a retry with isFrequently false.
                            override fun unauthorizedClickOk() {
                                method?.invoke(LocationResultsEnums.LOCATION_RESULTS_REFUSE_PERMISSION, null)
                                toPermissionSettingsPage()
                            }

                            override fun locationResult(infoModel: LocationInfoModel) {
                                method?.invoke(LocationResultsEnums.LOCATION_RESULTS_DATA, infoModel)
                            }

                        },
                        *intArrayOf(
                                1
                        ))
            } else {
                // GPS is off, so the user is asked to open the location settings instead of
                // starting location.
                RecommendDialogManager(currentActivity)
                        //设置标题
                        .addTitle("定位服务未开启")
                        //设置副标题
                        .addSubTitle("为了给您推荐吃喝玩乐，需要获取您的位置，打开您的定位开关。")
                        //文字
                        .addStrOk("去设置")
                        //文字
                        .addStrCancel("暂不")
                        // 监听 RecommendDialogCallBack
                        .show(object : RecommendDialogCallBack {

                            override fun onClickCancel() {
                                DotLog().setEventName("click_peripheraldiscount_page_positioning_popwindow")
                                        .add("type", "暂不")
                                        .commit()
                                method?.invoke(LocationResultsEnums.LOCATION_RESULTS_CANCEL_POSITION_SWITCH, null)
                            }

                            override fun onClickOk() {
                                DotLog().setEventName("click_peripheraldiscount_page_positioning_popwindow")
                                        .add("type", "去设置")
                                        .commit()
                                // Sets isFrequently true before launching, so the launcher
                                // callback retries with true.
                                toPositionSwitchPage()
                            }
                        })
            }
        } catch (e: Exception) {
            method?.invoke(LocationResultsEnums.LOCATION_RESULTS_NO_PERMISSION, null)
        }
    }

    private fun isPositionSwitchOpen(): Boolean? {
        return try {
            // Only GPS_PROVIDER is checked. A device with network location on but GPS off is
            // treated as switched off.
            val locationManager = fragment.requireActivity().getSystemService(Context.LOCATION_SERVICE) as? LocationManager
            locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 用于去定位系统设置页面
     */
    fun toPositionSwitchPage() {
        isFrequently = true
        // If launcher is still null because onCreate has not run yet, nothing opens and no
        // callback follows.
        launcher?.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    /**
     * 用于去权限设置页面
     */
    fun toPermissionSettingsPage() {
        try {
            isFrequently = false
            // Opens this app's own details page in system settings, built from "package:" plus the
            // activity's package name.
            launcher?.launch(Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + fragment.requireActivity().packageName)
            ))
        } catch (e: Exception) {
            // 跳转失败时提示用户手动开启
            ToastUtil.showToast(BaseNjiaApplication.applicationContext, "无法跳转到权限设置页面，请前往手机设置页面开启")
        }
    }

}
