/*
 * Shows which of seven runtime permissions the app currently holds and opens the app's system
 * settings page so the user can change them. Each onResume rebuilds listData from
 * ContextCompat.checkSelfPermission results and hands it to the adapter. It then switches between
 * the content layout and the empty layout. Views are looked up in init, the list is attached to
 * recyclerView in initView, and both open-settings buttons are wired in initListener.
 */
package com.brisalin.android.activity.me

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseActivity
import com.brisalin.android.activity.me.adapter.SystemPermissionAdapter
import com.brisalin.android.model.SystemPermissionModel
import com.brisalin.android.utils.KotlinExecutorsUtil
import com.brisalin.android.utils.onClick
import com.vellevan.base.utils.ExpandKtUtil

/**
 * @description 系统权限管理
 */
class SystemPermissionActivity : BaseActivity() {

    companion object {
        /**
         * Starts this screen from the given context with a plain intent that carries no extras or
         * extra flags.
         */
        fun instance(context: Context) {
            val intent = Intent(context, SystemPermissionActivity::class.java)
            context.startActivity(intent)
        }
    }

    private var tvOpenSystemPage: TextView? = null
    private var tvEmptyOpenSystemPage: TextView? = null
    private var layoutEmpty: ConstraintLayout? = null
    private var layoutContent: LinearLayout? = null
    private var recyclerView: RecyclerView? = null
    /**
     * The same list instance is given to the adapter in initView and again in initData, which
     * clears and refills it in place rather than replacing it.
     */
    private var listData = mutableListOf<SystemPermissionModel>()

    private val mAdapter by lazy { SystemPermissionAdapter(this) }

    override fun getContentView(): Int {
        return R.layout.activity_system_permission
    }

    override fun init() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()

        layoutEmpty = findViewById(R.id.layoutEmpty)
        layoutContent = findViewById(R.id.layoutContent)
        recyclerView = findViewById(R.id.recyclerView)
        tvOpenSystemPage = findViewById(R.id.tvOpenSystemPage)
        tvEmptyOpenSystemPage = findViewById(R.id.tvEmptyOpenSystemPage)

        val tvTitle = findViewById<TextView>(R.id.title_middle_text)
        tvTitle.text = "系统权限管理"

        onClick(findViewById<ImageView>(R.id.title_left_image_iv)) {
            finish()
        }
    }

    override fun initView() {
        // The list is attached only if init has already found recyclerView; otherwise the let
        // block is skipped and nothing is bound.
        recyclerView?.let {
            KotlinExecutorsUtil.initVerticalAndAddData(it, listData, mAdapter)
        }
    }

    /**
     * Re-reading on every resume lets the list pick up permissions the user changed in the
     * settings page opened below and then returned from.
     */
    override fun onResume() {
        super.onResume()
        initData()
    }

    override fun initListener() {
        super.initListener()
        tvOpenSystemPage?.setOnClickListener {
            // Builds a "package:" URI from packageName so the system opens this app's own details
            // page, where permissions can be granted or revoked.
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            startActivity(intent)
        }
        // The empty-state button reuses the main button's handler by simulating a click, so both
        // always open the same page.
        tvEmptyOpenSystemPage?.setOnClickListener {
            tvOpenSystemPage?.performClick()
        }
    }

    /**
     * Clears and rebuilds the list on each call so that a revoked permission drops out; the type
     * values 1 to 7 follow the order of the checks.
     */
    private fun initData() {
        // 清空数据
        listData.clear()

        // 定位信息
        if (isHasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            listData.add(SystemPermissionModel(type = 1, name = "位置信息", describe = "根据您位置提供更契合您需求的页面展示"))
        }

        // 相机
        if (isHasPermission(Manifest.permission.CAMERA)) {
            listData.add(SystemPermissionModel(type = 2, name = "相机", describe = "进行拍摄，用于客服交流、意见反馈、直接拍摄上传图片等"))
        }

        // 麦克风
        if (isHasPermission(Manifest.permission.RECORD_AUDIO)) {
            listData.add(SystemPermissionModel(type = 3, name = "麦克风", describe = "为您提供语音购物或联系客服服务"))
        }

        // 媒体和文件
        if (isHasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            listData.add(SystemPermissionModel(type = 4, name = "媒体和文件", describe = "帮助您实现图片和文件的保存和读取"))
        }

        // 通讯录
        if (isHasPermission(Manifest.permission.GET_ACCOUNTS)) {
            listData.add(SystemPermissionModel(type = 5, name = "通讯录", describe = "方便您购买自营商品时取用您的联系人信息"))
        }

        // 电话状态
        if (isHasPermission(Manifest.permission.READ_PHONE_STATE)) {
            listData.add(SystemPermissionModel(type = 6, name = "电话状态", describe = "方便准确绑定您的账户和设备号"))
        }

        // 日历
        if (isHasPermission(Manifest.permission.READ_CALENDAR)) {
            listData.add(SystemPermissionModel(type = 7, name = "日历", describe = "方便您参加限时活动时为您设置日历提醒"))
        }

        // When no permission is granted, for example all seven denied, the empty layout shows and
        // the list is hidden; a single grant flips both.
        if (listData.size == 0) {
            layoutEmpty?.let { ExpandKtUtil.setVisible(it, true) }
            layoutContent?.let { ExpandKtUtil.setVisible(it, false) }
        } else {
            layoutEmpty?.let { ExpandKtUtil.setVisible(it, false) }
            layoutContent?.let { ExpandKtUtil.setVisible(it, true) }
        }
        // The refreshed list is passed to the adapter after the visibility switch, even when it is
        // empty.
        mAdapter.setNewData(listData)
    }

    /**
     * 判断是否拥有某个权限
     */
    private fun isHasPermission(permission: String): Boolean {
        // True only for PERMISSION_GRANTED, so denied and never-requested permissions both return
        // false and are left out of the list.
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
    }
}
