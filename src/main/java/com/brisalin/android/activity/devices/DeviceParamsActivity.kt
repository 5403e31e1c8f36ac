/*
 * Shows a screen that lists device identifiers as rows of label and value. init sets up the status
 * bar, title and back button, and looks up the RecyclerView. initView then checks the phone
 * permission and builds the list whether or not access is granted. The list and the lazily created
 * adapter go to KotlinExecutorsUtil. If recyclerView is still null when getListData runs, nothing
 * is shown, so init has to have run before it.
 */
package com.brisalin.android.activity.devices

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseActivity
import com.brisalin.android.start_up.init.manual.InitUmeng
import com.brisalin.android.utils.KotlinExecutorsUtil
import com.brisalin.android.utils.PermissionUtils
import com.brisalin.android.utils.onClick
import com.vellevan.base.devices.PhoneParamsManager
import com.vellevan.base.devices.PhoneParamsTool

class DeviceParamsActivity : BaseActivity() {

    override fun getContentView(): Int {
        return R.layout.activity_device_params
    }

    override fun init() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init()
        // This id comes from the com.vellevan.promotion R class, not this app's R, so the layout must
        // contain a view with that id.
        recyclerView = findViewById(com.vellevan.promotion.R.id.recyclerView)
        findViewById<TextView>(R.id.title_middle_text).text = "设备参数"

        onClick(findViewById<ImageView>(R.id.title_left_image_iv)) {
            finish()
        }

    }

    private var recyclerView: RecyclerView? = null
    override fun initView() {
        // Both callbacks load the same list, so refusing the permission does not block the screen.
        // Any value that comes back null is shown as the text "null" by the adapter.
        PermissionUtils.getInstance().checkPermission(this, PermissionUtils.PermissionEnum.PHONE, object :
            PermissionUtils.PermissionListener {
            override fun authorized() {
                getListData()
            }

            override fun unauthorized() {
                getListData()
            }

        })

    }

    private fun getListData() {
        val dataList = ArrayList<DeviceParams>().apply {
            add(DeviceParams("ANDROID_ID", PhoneParamsTool.getInstance().getAndroidId(this@DeviceParamsActivity)))
            add(DeviceParams("IMEI", PhoneParamsTool.getInstance().getIMEI(this@DeviceParamsActivity)))
            add(DeviceParams("MEID", PhoneParamsTool.getInstance().getMEID(this@DeviceParamsActivity)))
            // The OAID and UM_OAID rows both read InitUmeng.umOAID, so they always show the same
            // value.
            add(DeviceParams("OAID", InitUmeng.umOAID))
            add(DeviceParams("UM_OAID", InitUmeng.umOAID))
            add(DeviceParams("设备序列号", PhoneParamsTool.getInstance().getSerial(this@DeviceParamsActivity)))
            add(DeviceParams("UUID", PhoneParamsTool.getInstance().getUUID()))
            // DID is looked up by key from PhoneParamsManager rather than through a
            // PhoneParamsTool getter.
            add(DeviceParams("DID",PhoneParamsManager.getInstance().getPhoneParam("did")))

        }
        recyclerView?.let {
            KotlinExecutorsUtil.initVerticalAndAddData(it, dataList, mAdapter)
        }
    }

    /**
     * Created on first access, which happens inside getListData.
     */
    private val mAdapter: DeviceParamsAdapter by lazy {
        DeviceParamsAdapter()

    }
}
