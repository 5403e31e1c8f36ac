/*
 * Decides whether a VIP promotion dialog may appear for the logged-in user and, if so, shows it
 * with a type-specific Lottie animation or static image plus a tappable area laid over it. Callers
 * go through getInstance, which checks the model and a per-user show-frequency record stored in
 * MMKV, then parks the activity, model and dismiss callback in companion fields before showing a
 * fresh instance. The instance reads those fields in initData, initListener and onDismiss, so they
 * must be set before show. The frequency record is rewritten when the dialog is allowed, not when
 * it is actually seen.
 */
package com.brisalin.android.activity.me.dialog

import android.app.Activity
import android.content.DialogInterface
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.airbnb.lottie.LottieAnimationView
import com.torrerex.njia_lib_video.video.utils.ScreenUtil
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseNewDialog
import com.brisalin.android.activity.me.help.LottieTextModifierHelp
import com.brisalin.android.databinding.DialogVipGuideBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.getDayStartTime
import com.brisalin.android.utils.isSameMonthAs
import com.brisalin.android.utils.onClick
import com.brisalin.android.utils.setInVisible
import com.brisalin.android.utils.SchemeUtil
import com.vellevan.base.base.viewmodel.BaseViewModel
import com.vellevan.base.mmkv.MMKVUtil
import com.vellevan.base.model.VipGuideDialogModel
import com.vellevan.base.utils.LogUtil

class VipGuideDialog : BaseNewDialog<DialogVipGuideBinding, BaseViewModel>(
    DialogVipGuideBinding::inflate, BaseViewModel::class.java
) {

    /**
     * Companion fields carry state from getInstance to the instance it creates; because they are
     * static, a later getInstance call overwrites the model and callback that a still-open dialog
     * reads in its click handler and onDismiss.
     */
    companion object {
        private var mActivity: Activity? = null
        private var mVipGuideDialogModel: VipGuideDialogModel? = null
        private var dismissMethod: (()-> Unit)? = null  // 关闭弹窗回调
        /**
         * MMKV key for the list of VipGuideDialogShowFrequencyModel records; lookups take the last
         * entry whose userId matches, and every update path below removes the old entry before
         * adding a new one.
         */
        const val VIP_GUIDE_DIALOG_SHOW_FREQUENCY_KEY = "vip_guide_dialog_show_frequency"

        /**
         * Three outcomes: a dead activity returns with no callback at all, a null model or a
         * frequency refusal calls noShowDialog, and otherwise the dialog is shown and
         * dismissMethod fires later from onDismiss.
         */
        fun getInstance(
            activity: Activity?,
            vipGuideDialogModel: VipGuideDialogModel?,
            noShowDialog:()-> Unit,
            dismissMethod: (()-> Unit)? =null
        ) {

            // A null, destroyed or finishing activity returns silently, so neither noShowDialog
            // nor dismissMethod is ever invoked for that call.
            if (activity == null || activity.isDestroyed || activity.isFinishing) return

            if (vipGuideDialogModel == null) {
                noShowDialog.invoke()
                return
            }

            val type = vipGuideDialogModel.type
            val deadlineTime = vipGuideDialogModel.deadlineTime

            // 判断是否可以显示
            if (!canShowDialog(type ?: 0, deadlineTime)) { // 不显示
                noShowDialog.invoke()
                return
            }

            // These assignments must come before show(), since initData and initListener on the
            // new instance read mVipGuideDialogModel from the companion.
            mActivity = (activity)
            mVipGuideDialogModel = vipGuideDialogModel
            this.dismissMethod = dismissMethod

            VipGuideDialog().show(activity)
        }

        /**
         * 根据弹窗类型来决定是否显示弹窗， 已显示过的类型，默认从当前时间开始，设置的频率期内，不显示
         * 7种类型：1:[当天新用户+没开通VIP+三天内] 2:新用户+会员有效期小于一天 3:老用户+时间或金额有一个不为零 4:老用户+成长值小900+没开会员 5:[开通会员成功+时间或金额有一个不为零] 6:会员过期+上个月金额为0 7:会员过期+上个月金额不为0
         * type 区间  [1,7]
         */
        private fun canShowDialog(type: Int, deadlineTime: Long? = 0): Boolean {
            // Only types 1 through 7 are handled; anything else, including the 0 passed for a null
            // type, never shows and writes nothing.
            if (type > 7 || type <= 0) return false // 不存在的类型

            val userId = MMKVUtil.getUserId()
            // No record is read or written for a user id of zero or below.
            if (userId <= 0) return false // 用户未登录，不显示弹窗

            val showFrequencyModels = MMKVUtil.decodeListModel(VIP_GUIDE_DIALOG_SHOW_FREQUENCY_KEY, VipGuideDialogShowFrequencyModel::class.java)
            // With no stored list, the first record is created with the current time and deadline,
            // and the dialog always shows.
            if (showFrequencyModels.isNullOrEmpty()) {  // 数据为空
                val currentTimeMillis = System.currentTimeMillis()
                MMKVUtil.encodeListModel(VIP_GUIDE_DIALOG_SHOW_FREQUENCY_KEY, mutableListOf(VipGuideDialogShowFrequencyModel(userId, type, currentTimeMillis, deadlineTime)))
                return true
            }

            val frequencyList = showFrequencyModels.toMutableList()

            // lastOrNull picks the newest entry for this user if duplicates exist; other users'
            // entries are kept untouched in the list.
            val frequencyModel = frequencyList.lastOrNull { it.userId == userId }
            if (frequencyModel == null) {  // 当前用户首次打开
                val currentTimeMillis = System.currentTimeMillis()
                frequencyList.add(VipGuideDialogShowFrequencyModel(userId, type, currentTimeMillis, deadlineTime))
                MMKVUtil.encodeListModel(VIP_GUIDE_DIALOG_SHOW_FREQUENCY_KEY, frequencyList)
                return true
            }

            // 无论什么原因，只要这次的弹框类型跟之前弹过的类型不一致，则刷新当前用户记录（移除当前用户旧记录，并添加新记录）
            if (frequencyModel.showType != type) {
                frequencyList.remove(frequencyModel)
                val currentTimeMillis = System.currentTimeMillis()
                frequencyList.add(VipGuideDialogShowFrequencyModel(userId, type, currentTimeMillis, deadlineTime))
                MMKVUtil.encodeListModel(VIP_GUIDE_DIALOG_SHOW_FREQUENCY_KEY, frequencyList)
                return true
            }

            val showTime = frequencyModel.showTime  // 上次弹窗的时间
            // Elapsed time is measured from dayStart, derived from the last show time by
            // getDayStartTime, rather than from showTime itself, so the waiting period counts from
            // that value.
            val dayStart = showTime.getDayStartTime()
            val currentTimeMillis = System.currentTimeMillis()

            // 时间频率则按天算
            when (type) {
                1 -> { // 每三天一次
                    /**
                     * currentTimeMillis：当前时间
                     * dayStart：上次弹出的这天开始时间
                     * 两者相差时间大于三天，需要对记录进行刷新
                     */
                    if (currentTimeMillis - dayStart > 3 * 24 * 60 * 60 * 1000) {
                        frequencyList.remove(frequencyModel)
                        val refreshTime = System.currentTimeMillis()
                        // The refreshed record is built without deadlineTime, so it takes the
                        // constructor's default; only the first-time, type-change and type 5 paths
                        // store the passed deadline.
                        frequencyList.add(VipGuideDialogShowFrequencyModel(userId, type, refreshTime))
                        MMKVUtil.encodeListModel(VIP_GUIDE_DIALOG_SHOW_FREQUENCY_KEY, frequencyList)
                    } else { // 时间相差 小于 三天
                        return false
                    }
                } 2 -> { // 每一天首次
                    /**
                     * currentTimeMillis：当前时间
                     * dayStart：上次弹出这天开始时间
                     * 两者相差时间大于一天，需要对记录进行刷新
                     */
                    if (currentTimeMillis - dayStart > 24 * 60 * 60 * 1000) {
                        frequencyList.remove(frequencyModel)
                        val refreshTime = System.currentTimeMillis()
                        frequencyList.add(VipGuideDialogShowFrequencyModel(userId, type, refreshTime))
                        MMKVUtil.encodeListModel(VIP_GUIDE_DIALOG_SHOW_FREQUENCY_KEY, frequencyList)
                    } else { // 时间相差 小于 一天
                        return false
                    }
                }
                3, 4 -> {
                    /**
                     * currentTimeMillis：当前时间
                     * dayStart：上次弹出这天开始时间
                     * 两者相差时间大于7天，需要对记录进行刷新
                     */
                    if (currentTimeMillis - dayStart > 7 * 24 * 60 * 60 * 1000) {
                        frequencyList.remove(frequencyModel)
                        val refreshTime = System.currentTimeMillis()
                        frequencyList.add(VipGuideDialogShowFrequencyModel(userId, type, refreshTime))
                        MMKVUtil.encodeListModel(VIP_GUIDE_DIALOG_SHOW_FREQUENCY_KEY, frequencyList)
                    } else { // 天数相差 小于 7天
                        return false
                    }
                }
                6, 7 -> {  // 每个月第一次显示
                    // Types 6 and 7 show again once the current time falls in a different month
                    // from dayStart, as decided by isSameMonthAs, regardless of how few days have
                    // passed.
                    val isSameMonth = currentTimeMillis.isSameMonthAs(dayStart)
                    if (!isSameMonth) {
                        frequencyList.remove(frequencyModel)
                        val refreshTime = System.currentTimeMillis()
                        frequencyList.add(VipGuideDialogShowFrequencyModel(userId, type, refreshTime))
                        MMKVUtil.encodeListModel(VIP_GUIDE_DIALOG_SHOW_FREQUENCY_KEY, frequencyList)
                    } else{
                        return false
                    }
                }
                5 -> {  // 开通会员成功，有效期内不再展示
                    /**
                     * currentTimeMillis：当前时间
                     * endTime：上次记录的VIP过期时间
                     * currentTimeMillis > endTime：当前时间 大于 上次记录的过期时间，需要对记录进行刷新
                     */
                    val endTime = (frequencyModel.deadlineTime ?: 0)
                    // Type 5 uses the deadline stored with the previous record, not the one just
                    // passed in; if that stored value is null or zero, type 5 stays suppressed
                    // until a different type replaces the record.
                    if (endTime > 0 && currentTimeMillis > endTime) {
                        frequencyList.remove(frequencyModel)
                        val refreshTime = System.currentTimeMillis()
                        // Unlike the other refresh branches, this one stores the new deadlineTime
                        // so the next type 5 check has an expiry to compare against.
                        frequencyList.add(VipGuideDialogShowFrequencyModel(userId, type, refreshTime, deadlineTime))
                        MMKVUtil.encodeListModel(VIP_GUIDE_DIALOG_SHOW_FREQUENCY_KEY, frequencyList)
                    }else{
                        return false
                    }
                }
                else -> { return false }
            }

            // Reaching here means a refresh branch rewrote the record; every refusal returned
            // earlier without touching storage.
            return true
        }
    }

    /**
     * Created in initData and released in onDismiss; it loads the Lottie JSON assets and rewrites
     * their text layers.
     */
    private lateinit var lottieModifier: LottieTextModifierHelp


    override fun initData() {
        // The modifier is built and the dialog content configured only when the binding has a
        // lottieView.
        binding?.lottieView?.let {
            // 展示类型
            lottieModifier = LottieTextModifierHelp(it, binding?.virtualButtonView)
            showVipGuideDialog(mVipGuideDialogModel)
        }
    }

    override fun initListener() {
        super.initListener()
        binding?.apply {
            virtualButtonView.onClick {
                // With a blank or null url the button does nothing and the dialog stays open;
                // otherwise it logs the click with type and saveMoney, opens the url through
                // SchemeUtil and dismisses.
                if (!mVipGuideDialogModel?.url.isNullOrBlank()) {
                    DotLog().setEventName("click_mine_popwindow").add("type", mVipGuideDialogModel?.type ?: 0)
                        .add("commission", (mVipGuideDialogModel?.saveMoney ?: "").toString()).commit()
                    SchemeUtil.schemePage(context, mVipGuideDialogModel?.url)
                    dismissAllowingStateLoss()
                }
            }
            ivExit.onClick {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Order matters: the animation helper is released first, then the caller's callback runs,
        // then the activity reference is cleared; the model and callback fields stay set until the
        // next getInstance overwrites them.
        lottieModifier.release()
        dismissMethod?.invoke()
        mActivity = null
    }

    private fun showVipGuideDialog(vipGuideDialogModel: VipGuideDialogModel?) {
        // Guards against a null model or a missing view before any layout or logging happens.
        if (vipGuideDialogModel == null || binding?.lottieView == null) {
            LogUtil.debugLog("VIP引导弹框：模型为空或LottieView未初始化")
            return
        }

        // Exit-button timing and margin are applied before the type dispatch, so every type,
        // including an unknown one, gets them.
        initCommonDialogConfig(vipGuideDialogModel)

        binding?.lottieView?.let { lottieView ->

            DotLog().setEventName("show_mine_popwindow").add("type", vipGuideDialogModel.type)
                .add("commission", (vipGuideDialogModel.saveMoney ?: "").toString()).commit()

            when (vipGuideDialogModel.type) {
                // 1. 当天新用户 + 没开通VIP + 三天内
                1 -> handleType1NewUserNoVip(lottieView, vipGuideDialogModel)
                 // 2. 新用户 + 会员有效期小于一天
                2 -> handleType2NewUserVipExpiring(lottieView, vipGuideDialogModel)
                // 3. 老用户 + 时间或金额有一个不为零
                3 -> handleType3OldUserRenewable(lottieView, vipGuideDialogModel)
                // 4. 老用户 + 成长值小900 + 没开会员
                4 -> handleType4OldUserLowGrowth(lottieView, vipGuideDialogModel)
                // 5. 开通会员成功 + 时间或金额有一个不为零
                5 -> handleType5RenewSuccess(lottieView, vipGuideDialogModel)
                // 6. 会员过期 + 上个月金额为0
                6 -> handleType6VipExpired(lottieView)
                // 7. 会员过期 + 上个月金额不为0
                7 -> handleType7VipExpired(lottieView)
                else -> LogUtil.debugLog("VIP引导弹框：不存在的类型[${vipGuideDialogModel.type}]")
            }
        }
    }

    private fun initCommonDialogConfig(vipGuideDialogModel: VipGuideDialogModel) {
        binding?.ivExit?.let {
            val type = vipGuideDialogModel.type
            setInVisible(it,false)
            // Types 1 and 5 reveal the exit button after 500 ms, all others after 1500 ms; it is
            // hidden first so the delay is visible.
            val delayTime = if (type == 1 || type == 5) 500L else 1500L
            it.postDelayed({
                setInVisible(it,true)
            },delayTime)

            // For types 1 and 5 the exit button is pulled up 80 dp with a negative top margin,
            // only when its params are RelativeLayout.LayoutParams.
            if (type == 1 || type == 5) {
                (it.layoutParams as? RelativeLayout.LayoutParams)?.apply {
                    topMargin = -CommonUtil.dip2px(80f)
                }
            }
        }
    }

    // ==================== 类型处理方法 ====================

    /**
     * 类型1：当天新用户 + 没开通VIP + 三天内
     */
    private fun handleType1NewUserNoVip(lottieView: LottieAnimationView, model: VipGuideDialogModel) {
        // 配置布局参数
        configureLottieSize(lottieView, heightRatio = 1.53333333f)

        // Example: on a 1080 px wide screen the animation is 1080 by 1656 px (1080 × 1.53333333),
        // and the button area takes 68% width and 11% height, centred horizontally and biased 71%
        // down.
        modifyPositionOfVirtualButton(widthRatio = 0.68f , heightRatio = 0.11f , horizontalRatio = 0.5f, verticalRatio = 0.71f)

        val jsonAssetName = "vip_jsons/vipReceive.json"
        // Type 1 plays the receive animation from frame 55 with no text replaced.
        lottieModifier.loadAnimationAndModifyText(jsonAssetName, startFrame = 55, modifications = null)
    }


    /**
     * 类型2：新用户 + 会员有效期小于一天
     */
    private fun handleType2NewUserVipExpiring(lottieView: LottieAnimationView, model: VipGuideDialogModel) {
        // 配置布局参数
        configureLottieSize(lottieView, heightRatio = 0.96f)

        modifyPositionOfVirtualButton(widthRatio = 0.68f , heightRatio = 0.17f , horizontalRatio = 0.5f, verticalRatio = 0.82f)

        val jsonAssetName = "vip_jsons/vipCountdown_showgrow.json"
        val textModifications = getType2TextModifications(model)
        lottieModifier.loadAnimationAndModifyText(jsonAssetName, startFrame = 75, modifications = textModifications)
    }

    /**
     * 类型3：老用户 + 时间或金额有一个不为零
     */
    private fun handleType3OldUserRenewable(lottieView: LottieAnimationView, model: VipGuideDialogModel) {
        // 配置布局参数
        configureLottieSize(lottieView, heightRatio = 0.96f)

        modifyPositionOfVirtualButton(widthRatio = 0.68f , heightRatio = 0.17f , horizontalRatio = 0.5f, verticalRatio = 0.82f)

        val saveMoney = model.saveMoney ?: 0L

        // A positive saving picks the animation with an amount layer; zero or null falls back to a
        // countdown-only animation.
        if (saveMoney > 0) {
            val jsonAssetName = "vip_jsons/vipCountdown_showsave.json"
            val textModifications = getType3WithSaveTextModifications(model)
            lottieModifier.loadAnimationAndModifyText(jsonAssetName, startFrame = 75, modifications = textModifications)
        } else {
            val jsonAssetName = "vip_jsons/vipCountdown_onlydate.json"
            val textModifications = getType3WithoutSaveTextModifications(model)
            lottieModifier.loadAnimationAndModifyText(jsonAssetName, startFrame = 75 , modifications = textModifications)
        }
    }

    /**
     * 类型4：老用户 + 成长值小900 + 没开会员
     */
    private fun handleType4OldUserLowGrowth(lottieView: LottieAnimationView, model: VipGuideDialogModel) {
        // 配置布局参数
        configureLottieSize(lottieView,heightRatio = 0.96f)

        modifyPositionOfVirtualButton(widthRatio = 0.68f , heightRatio = 0.17f , horizontalRatio = 0.5f, verticalRatio = 0.82f)

        val saveMoney = model.saveMoney ?: 0L

        // For type 4, a zero or null saving reuses the grow-value animation used by type 2, filled
        // with the user's growth value.
        if (saveMoney > 0) {
            val jsonAssetName = "vip_jsons/vipCountdown_showsave.json"
            val textModifications = getType4WithSaveTextModifications(model)
            lottieModifier.loadAnimationAndModifyText(jsonAssetName, startFrame = 75, modifications = textModifications)
        } else {
            val jsonAssetName = "vip_jsons/vipCountdown_showgrow.json"
            val textModifications = getType4WithoutSaveTextModifications(model)
            lottieModifier.loadAnimationAndModifyText(jsonAssetName, startFrame = 75, modifications = textModifications)
        }
    }

    /**
     * 类型5：开通会员成功 + 时间或金额有一个不为零
     */
    private fun handleType5RenewSuccess(lottieView: LottieAnimationView, model: VipGuideDialogModel) {
        // 配置布局参数
        configureLottieSize(lottieView,heightRatio = 1.4346666f)

        modifyPositionOfVirtualButton(widthRatio = 0.68f , heightRatio = 0.1f , horizontalRatio = 0.5f, verticalRatio = 0.675f)

        val saveMoney = model.saveMoney ?: 0L

        // Type 5 starts at frame 0; with no saving it plays an animation that has no text to
        // replace.
        if (saveMoney > 0) {
            val jsonAssetName = "vip_jsons/vipRenew_text.json"
            val textModifications = getType5WithSaveTextModifications(model)
            lottieModifier.loadAnimationAndModifyText(jsonAssetName, startFrame = 0, modifications = textModifications)
        } else {
            val jsonAssetName = "vip_jsons/vipRenew_notext.json"
            lottieModifier.loadAnimationAndModifyText(jsonAssetName, startFrame = 0, modifications = null)
        }
    }

    /**
     * 类型6：会员过期 + 上个月金额为0
     */
    private fun handleType6VipExpired(lottieView: LottieAnimationView) {
        // 配置布局参数
        configureLottieSize(lottieView,heightRatio = 0.6533333f)

        modifyPositionOfVirtualButton(widthRatio = 0.68f ,  heightRatio = 0.2f , horizontalRatio = 0.5f, verticalRatio = 0.89f)

        // Types 6 and 7 show a static image instead of an animation, so lottieModifier never loads
        // JSON for them; only the image resource differs.
        lottieView.setImageResource(R.mipmap.ic_vip_expired)
    }

    /**
     * 类型7：会员过期 + 上个月金额不为0
     */
    private fun handleType7VipExpired(lottieView: LottieAnimationView) {
        // 配置布局参数
        configureLottieSize(lottieView,heightRatio = 0.6533333f)

        modifyPositionOfVirtualButton(widthRatio = 0.68f ,heightRatio = 0.2f , horizontalRatio = 0.5f, verticalRatio = 0.89f)

        lottieView.setImageResource(R.mipmap.ic_vip_expired_500)
    }

    /**
     * 修改virtualButton的宽高比和相对lottieView的位置
     * @param heightRatio virtualButton的高度与lottieView的比例（如0.1f 表示10%）
     * @param widthRatio virtualButton的宽度与lottieView的比例
     * @param horizontalRatio virtualButton在lottieView内的水平偏移比例
     * @param verticalRatio virtualButton在lottieView内的垂直偏移比例
     */
    private fun modifyPositionOfVirtualButton(widthRatio: Float, heightRatio: Float, horizontalRatio: Float, verticalRatio: Float) {
        binding?.apply {
            val constraintSet = ConstraintSet()
            // Cloning copies the current constraints of viewGoodsDetails so only
            // virtualButtonView's constraints change when the set is applied back.
            constraintSet.clone(viewGoodsDetails)

            // Clearing first drops any constraints from the layout XML or an earlier call, so
            // repeated calls do not accumulate conflicting connections.
            constraintSet.clear(virtualButtonView.id)
            // All four sides are tied to lottieView's edges, so the biases below place the button
            // within lottieView's bounds rather than the whole layout.
            constraintSet.connect(virtualButtonView.id,ConstraintSet.LEFT ,lottieView.id, ConstraintSet.LEFT , 0)
            constraintSet.connect(virtualButtonView.id, ConstraintSet.RIGHT,lottieView.id,ConstraintSet.RIGHT,0)
            constraintSet.connect(virtualButtonView.id, ConstraintSet.TOP,lottieView.id,ConstraintSet.TOP,0)
            constraintSet.connect(virtualButtonView.id, ConstraintSet.BOTTOM,lottieView.id,ConstraintSet.BOTTOM,0)
            //设置宽高比例
            constraintSet.constrainPercentWidth(virtualButtonView.id, widthRatio)
            constraintSet.constrainPercentHeight(virtualButtonView.id, heightRatio)

            // A bias of 0.5 centres the button; 0.82 places it 82% of the way through the free
            // vertical space, near the bottom of the animation.
            constraintSet.setHorizontalBias(virtualButtonView.id,horizontalRatio)
            constraintSet.setVerticalBias(virtualButtonView.id,verticalRatio)

            // applyTo writes the modified constraints back onto viewGoodsDetails, which
            // repositions virtualButtonView.
            constraintSet.applyTo(viewGoodsDetails)
        }
    }

    /**
     * 配置Lottie动画的大小（统一处理宽度和高度）
     */
    private fun configureLottieSize(lottieView: LottieAnimationView,widthRatio: Float = 1f, heightRatio: Float) {
        // Both dimensions derive from screen width, keeping the asset's aspect ratio; for example
        // 1080 px × 0.96 = 1036.8, truncated by toInt to 1036 px high.
        val screenWidth = ScreenUtil.getWidth(requireContext())
        lottieView.layoutParams.apply {
            width = (screenWidth * widthRatio).toInt()
            height = (screenWidth * heightRatio).toInt()
        }
    }

    // ==================== 文本修改配置方法 ====================

    /**
     * 类型2的文本修改配置
     */
    private fun getType2TextModifications(model: VipGuideDialogModel): MutableList<LottieTextModifierHelp.TextModification> {
        // Null countdownDays or growthValue render as "0"; the strings replace text in the Lottie
        // layers named countdown_date and grow_value.
        return mutableListOf(
            createTextModification("countdown_date", "${model.countdownDays ?: 0}", 16f , "#FF0E38"),
            createTextModification("grow_value", "${model.growthValue ?: 0}", 10f , "#B0601F")
        )
    }

    /**
     * 类型3（有优惠）的文本修改配置
     */
    private fun getType3WithSaveTextModifications(model: VipGuideDialogModel): MutableList<LottieTextModifierHelp.TextModification> {
        return mutableListOf(
            createTextModification("countdown_date", "${model.countdownDays ?: 0}", 16f , "#FF0E38"),
            createTextModification("save_amount", "${CommonUtil.getNumber(model.saveMoney ?: 0L)}元", 14f , "#ff0e38"),
            createTextModification("grow_value", "快来领取新一年的VIP特权👇", 10f , "#B0601F"),
            createTextModification("btn_text", "立即领取", 11f , "#FFFFFF")
        )
    }

    /**
     * 类型3（无优惠）的文本修改配置
     */
    private fun getType3WithoutSaveTextModifications(model: VipGuideDialogModel): MutableList<LottieTextModifierHelp.TextModification> {
        // Without a saving, type 3 changes only the countdown layer and leaves the asset's other
        // text as shipped.
        return mutableListOf(
            createTextModification("countdown_date", "${model.countdownDays ?: 0}", 16f , "#FF0E38")
        )
    }

    /**
     * 类型4（有优惠）的文本修改配置
     */
    private fun getType4WithSaveTextModifications(model: VipGuideDialogModel): MutableList<LottieTextModifierHelp.TextModification> {
        return mutableListOf(
            createTextModification("countdown_date", "${model.countdownDays ?: 0}", 16f , "#FF0E38"),
            createTextModification("save_amount", "${CommonUtil.getNumber(model.saveMoney ?: 0L)}元", 14f , "#ff0e38"),
            createTextModification("grow_value", "成长值满900直接免！费！续！", 10f , "#B0601F"),
            createTextModification("btn_text", "立即续期", 11f , "#FFFFFF")
        )
    }

    /**
     * 类型4（无优惠）的文本修改配置
     */
    private fun getType4WithoutSaveTextModifications(model: VipGuideDialogModel): MutableList<LottieTextModifierHelp.TextModification> {
        return mutableListOf(
            createTextModification("countdown_date", "${model.countdownDays ?: 0}", 16f , "#FF0E38"),
            createTextModification("grow_value", "${model.growthValue ?: 0}", 10f , "#B0601F")
        )
    }

    /**
     * 类型5（有优惠）的文本修改配置
     */
    private fun getType5WithSaveTextModifications(model: VipGuideDialogModel): MutableList<LottieTextModifierHelp.TextModification> {
        // Type 5 replaces only the amount, in a smaller 9f size and a brown colour.
        return mutableListOf(
            createTextModification("save_amount", "${CommonUtil.getNumber(model.saveMoney ?: 0L)}元", 9f , "#B0601F")
        )
    }

    /**
     * 创建文本修改对象
     */
    private fun createTextModification(layerName: String, newText: String, newSize: Float , newColor: String): LottieTextModifierHelp.TextModification {
        // Named arguments pass each value through unchanged; colours stay as hex strings for
        // LottieTextModifierHelp to interpret.
        return LottieTextModifierHelp.TextModification(layerName = layerName, newText = newText, newSize = newSize, newColor = newColor)
    }
}
