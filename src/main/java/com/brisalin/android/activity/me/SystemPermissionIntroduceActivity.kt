/*
 * Shows an explanation page for one of seven device permissions. A caller passes a numeric type to
 * instance, which stores it in the companion object and starts the activity with a plain Intent.
 * When the screen is set up, init picks the matching SystemPermissionModel from the hard-coded
 * listData and fills the title bar. initView then copies that model's three question-and-answer
 * pairs into the layout, and initListener makes tvReadPrivacy open a fixed web address through
 * SchemeUtil. The selected type is shared static state rather than an Intent extra, so it must be
 * set before the activity is created and is read in init.
 */
package com.brisalin.android.activity.me

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseActivity
import com.brisalin.android.model.SystemPermissionModel
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.onClick

class SystemPermissionIntroduceActivity : BaseActivity() {

    companion object {

        /**
         * Selected permission type, kept on the companion so every instance of this activity reads
         * the most recent value. Until instance sets it, the default 0 matches no entry in
         * listData.
         */
        private var type = 0;
        /**
         * Writes type before calling startActivity, so the value is in place when init runs in the
         * new activity. A later call overwrites it, and each activity reads whatever value is
         * current when its init runs.
         */
        fun instance(context: Context, type: Int) {
            this.type = type
            context.startActivity(Intent(context, SystemPermissionIntroduceActivity::class.java))
        }

    }

    /**
     * Entry chosen in init and read again in initView. It stays null when type matches no entry.
     */
    private var mSystemPermissionModel: SystemPermissionModel? = null;

    /**
     * Seven entries with type values 1 to 7, one per permission. Each holds a display name plus
     * three title/text pairs that are shown as questions and answers. Because the type values are
     * unique, the lookup in init finds at most one entry.
     */
    private val listData = mutableListOf<SystemPermissionModel>(
            SystemPermissionModel(
                    type = 1,
                    name = "位置信息",
                    whyNeededTitle = "为什么需要获取我的位置信息？",
                    whyNeeded = "我们访问您的位置信息，根据您的位置信息为您提供更契合您需求的页面展示和产品服务，向您推荐精准的导购内容（例如'身边优惠'模块向您提供附近的优惠)",
                    howSetUpTitle = "如何进行权限设置？能否停止授权？",
                    howSetUp = "您可以设置是否允许以下功能使用该权限，或者前往系统配置进行修改，请按照以下步骤操作：\n" +
                            "1.打开手机设置\n" +
                            "2.在应用列表内找到应用\n" +
                            "3.点击进入，查看或修改权限设置",
                    howGuaranteeTitle = "如何保证我的信息安全？",
                    howGuarantee = "我们会采取符合业界标准、合理可行的安全防护措施保护您提供的个人信息安全，防止个人信息遭到未经授权访问、公开披露、使用、修改、损坏或丢失。我们有行业先进的以数据为核心，围绕数据生命周期进行的数据安全管理体系，从组织建设、制度设计、人员管理、产品技术方面多维度提升整个系统的安全性。关于我们对于您个人信息的收集、使用、共享的详尽方式以及我们所能提供的个人信息安全技术措施，您可查看相应产品或服务的隐私政策。"
            ),
            SystemPermissionModel(
                    type = 2,
                    name = "相机",
                    whyNeededTitle = "为什么需要获取我的相机？",
                    whyNeeded = "我们访问您的相机是为了使您可以使用摄像头进行直接拍摄并上传图片用于评价、意见反馈、客服聊天沟通场景",
                    howSetUpTitle = "如何进行权限设置？能否停止授权？",
                    howSetUp = "如要开启或关闭权限授予，请按照以下步骤操作：\n" +
                            "1.打开手机设置\n" +
                            "2.在应用列表内找到应用\n" +
                            "3.点击进入，查看或修改权限设置",
                    howGuaranteeTitle = "如何保证我的信息安全？",
                    howGuarantee = "我们会采取符合业界标准、合理可行的安全防护措施保护您提供的个人信息安全，防止个人信息遭到未经授权访问、公开披露、使用、修改、损坏或丢失。我们有行业先进的以数据为核心，围绕数据生命周期进行的数据安全管理体系，从组织建设、制度设计、人员管理、产品技术方面多维度提升整个系统的安全性。关于我们对于您个人信息的收集、使用、共享的详尽方式以及我们所能提供的个人信息安全技术措施，您可查看相应产品或服务的隐私政策。"
            ),
            SystemPermissionModel(
                    type = 3,
                    name = "麦克风",
                    whyNeededTitle = "为什么需要获取我的麦克风？",
                    whyNeeded = "为响应您的客服或意见反馈需求，需要您主动开启麦克风权限以实现与人工客服联系或与客服机器人的语音交互；语音意见反馈上传",
                    howSetUpTitle = "如何进行权限设置？能否停止授权？",
                    howSetUp = "如要开启或关闭权限授予，请按照以下步骤操作：\n" +
                            "1.打开手机设置\n" +
                            "2.在应用列表内找到应用\n" +
                            "3.点击进入，查看或修改权限设置",
                    howGuaranteeTitle = "如何保证我的信息安全？",
                    howGuarantee = "我们会采取符合业界标准、合理可行的安全防护措施保护您提供的个人信息安全，防止个人信息遭到未经授权访问、公开披露、使用、修改、损坏或丢失。我们有行业先进的以数据为核心，围绕数据生命周期进行的数据安全管理体系，从组织建设、制度设计、人员管理、产品技术方面多维度提升整个系统的安全性。关于我们对于您个人信息的收集、使用、共享的详尽方式以及我们所能提供的个人信息安全技术措施，您可查看相应产品或服务的隐私政策。"
            ),
            SystemPermissionModel(
                    type = 4,
                    name = "媒体和文件",
                    whyNeededTitle = "为什么需要获取我的媒体和文件？",
                    whyNeeded = "我们访问您的媒体和文件可以帮助您实现您手机中的照片、图片或视频的取用和上传，便于您进行商品图片和视频的保存和分享、海报的保存和分享、下载文件的保存、上传图片和文件",
                    howSetUpTitle = "如何进行权限设置？能否停止授权？",
                    howSetUp = "您可以设置是否允许以下功能使用该权限，或者前往系统配置进行修改，请按照以下步骤操作：\n" +
                            "1.打开手机设置\n" +
                            "2.在应用列表内找到应用\n" +
                            "3.点击进入，查看或修改权限设置",
                    howGuaranteeTitle = "如何保证我的信息安全？",
                    howGuarantee = "我们会采取符合业界标准、合理可行的安全防护措施保护您提供的个人信息安全，防止个人信息遭到未经授权访问、公开披露、使用、修改、损坏或丢失。我们有行业先进的以数据为核心，围绕数据生命周期进行的数据安全管理体系，从组织建设、制度设计、人员管理、产品技术方面多维度提升整个系统的安全性。关于我们对于您个人信息的收集、使用、共享的详尽方式以及我们所能提供的个人信息安全技术措施，您可查看相应产品或服务的隐私政策。"
            ),
            SystemPermissionModel(
                    type = 5,
                    name = "通讯录",
                    whyNeededTitle = "为什么需要获取我的通讯录？",
                    whyNeeded = "我们访问您的通讯录是为了方便您在购买自营商品时更加便利的取用您的联系人的信息，无需重复填写其他联系人信息",
                    howSetUpTitle = "如何进行权限设置？能否停止授权？",
                    howSetUp = "您可以设置是否允许以下功能使用该权限，或者前往系统配置进行修改，请按照以下步骤操作：\n" +
                            "1.打开手机设置\n" +
                            "2.在应用列表内找到应用\n" +
                            "3.点击进入，查看或修改权限设置",
                    howGuaranteeTitle = "如何保证我的信息安全？",
                    howGuarantee = "我们会采取符合业界标准、合理可行的安全防护措施保护您提供的个人信息安全，防止个人信息遭到未经授权访问、公开披露、使用、修改、损坏或丢失。我们有行业先进的以数据为核心，围绕数据生命周期进行的数据安全管理体系，从组织建设、制度设计、人员管理、产品技术方面多维度提升整个系统的安全性。关于我们对于您个人信息的收集、使用、共享的详尽方式以及我们所能提供的个人信息安全技术措施，您可查看相应产品或服务的隐私政策。"
            ),
            SystemPermissionModel(
                    type = 6,
                    name = "电话",
                    whyNeededTitle = "为什么需要获取我的电话状态？",
                    whyNeeded = "我们访问您的电话状态是为了方便准确绑定您的账户和设备号",
                    howSetUpTitle = "如何进行权限设置？能否停止授权？",
                    howSetUp = "您可以设置是否允许以下功能使用该权限，或者前往系统配置进行修改，请按照以下步骤操作：\n" +
                            "1.打开手机设置\n" +
                            "2.在应用列表内找到应用\n" +
                            "3.点击进入，查看或修改权限设置",
                    howGuaranteeTitle = "如何保证我的信息安全？",
                    howGuarantee = "我们会采取符合业界标准、合理可行的安全防护措施保护您提供的个人信息安全，防止个人信息遭到未经授权访问、公开披露、使用、修改、损坏或丢失。我们有行业先进的以数据为核心，围绕数据生命周期进行的数据安全管理体系，从组织建设、制度设计、人员管理、产品技术方面多维度提升整个系统的安全性。关于我们对于您个人信息的收集、使用、共享的详尽方式以及我们所能提供的个人信息安全技术措施，您可查看相应产品或服务的隐私政策。"
            ),
            SystemPermissionModel(
                    type = 7,
                    name = "日历",
                    whyNeededTitle = "为什么需要获取我的日历？",
                    whyNeeded = "我们访问您的日历是为了方便您参加限时活动时为您设置日历提醒",
                    howSetUpTitle = "如何进行权限设置？能否停止授权？",
                    howSetUp = "您可以设置是否允许以下功能使用该权限，或者前往系统配置进行修改，请按照以下步骤操作：\n" +
                            "1.打开手机设置\n" +
                            "2.在应用列表内找到应用\n" +
                            "3.点击进入，查看或修改权限设置",
                    howGuaranteeTitle = "如何保证我的信息安全？",
                    howGuarantee = "我们会采取符合业界标准、合理可行的安全防护措施保护您提供的个人信息安全，防止个人信息遭到未经授权访问、公开披露、使用、修改、损坏或丢失。我们有行业先进的以数据为核心，围绕数据生命周期进行的数据安全管理体系，从组织建设、制度设计、人员管理、产品技术方面多维度提升整个系统的安全性。关于我们对于您个人信息的收集、使用、共享的详尽方式以及我们所能提供的个人信息安全技术措施，您可查看相应产品或服务的隐私政策。"
            )
    );

    /**
     * Assigned in initView and used in initListener to attach the click handler.
     */
    private var tvReadPrivacy:TextView? = null



    override fun init() {
        // findLast scans the whole list and keeps the last match. With unique types 1 to 7 this is
        // the single matching entry; for example, type 3 selects the third model. Any other value,
        // including the default 0, gives null.
        mSystemPermissionModel = listData.findLast {
            it.type == type
        }
        // White status bar with dark icons, so the icons stay visible against the light
        // background.
        ImmersionBar.with(this).statusBarColor(R.color.white).statusBarDarkFont(true).init()
        val vTitle = findViewById<TextView>(R.id.title_middle_text)
        // With a null model the title is set to null, which a TextView shows as empty text.
        vTitle.text = mSystemPermissionModel?.name;
        val vBack = findViewById<ImageView>(R.id.title_left_image_iv)
        // The back arrow closes this activity with finish.
        vBack.onClick {
            finish()
        }
    }

    override fun initView() {
        val vQ1 = findViewById<TextView>(R.id.tvQ1)
        val vQ2 = findViewById<TextView>(R.id.tvQ2)
        val vQ3 = findViewById<TextView>(R.id.tvQ3)
        val vA1 = findViewById<TextView>(R.id.tvA1)
        val vA2 = findViewById<TextView>(R.id.tvA2)
        val vA3 = findViewById<TextView>(R.id.tvA3)
        tvReadPrivacy = findViewById(R.id.tvReadPrivacy)
        // apply runs only for a non-null model. Otherwise the six views keep whatever text the
        // layout gives them.
        mSystemPermissionModel?.apply {
            // The pairs map as follows: Q1/A1 take the whyNeeded texts, Q2/A2 the howSetUp texts,
            // and Q3/A3 the howGuarantee texts.
            vQ1.text = whyNeededTitle
            vA1.text = whyNeeded
            vQ2.text = howSetUpTitle
            vA2.text = howSetUp
            vQ3.text = howGuaranteeTitle
            vA3.text = howGuarantee
        }
    }

    override fun initListener() {
        // Calls the BaseActivity version first, then adds this screen's own handler.
        super.initListener();
        // The ?. call registers nothing when tvReadPrivacy is still null, so initView must have
        // assigned it before this runs.
        tvReadPrivacy?.setOnClickListener(){
            // On each tap, passes this activity and a fixed web address to SchemeUtil.schemePage.
            // The address does not depend on type.
            SchemeUtil.schemePage(this,"https://m.app.example/act/persistent/prompt/privacy/20210803.html")
        }
    }

    /**
     * The layout must contain title_middle_text, title_left_image_iv, tvQ1 to tvQ3, tvA1 to tvA3
     * and tvReadPrivacy. findViewById returns null for a missing id, and setting text or a click
     * handler on that result in init or initView would then throw.
     */
    override fun getContentView(): Int {
        return R.layout.activity_system_permission_introduce
    }
}
