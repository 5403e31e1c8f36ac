/*
 * Top-level helpers for an Android app. They gate login on a stored device parameter and a
 * one-time phone permission request, and start the AlibcTradeSDK, uploading its log files and
 * reporting an event when that start fails. They also bind RecyclerView adapters with linear or
 * grid layouts, load images with Glide only while the host is alive, build spannable product
 * titles and multi-color text, and read or write view margins. No state is shared between the
 * helpers: setMargins takes its defaults from the margin getters, and createColoredString relies
 * on isValidColor.
 */
package com.brisalin.android.utils

import android.app.Activity
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.baichuan.trade.common.AlibcTradeCommon
import com.baichuan.nb_trade.callback.AlibcTradeInitCallback
import com.baichuan.nb_trade.core.AlibcTradeSDK
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.NPlusApplication
import com.brisalin.android.R
import com.brisalin.android.activity.account.LoginPermissionListener
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.type_enum.ShopTypeEnums
import com.vellevan.base.devices.PhoneParamsManager
import com.vellevan.base.model.GoodsModel
import com.vellevan.base.model.StrColorList
import com.vellevan.base.utils.ConfigUtil
import com.vellevan.base.utils.LogUtil
import java.io.File

/**
 * 登录前检查设备参数，必要时先申请电话权限再登录
 */
fun logIn(activity: Activity, listener: LoginPermissionListener) {
    // Every branch below ends in listener.onLogin(). The permission request only happens when the
    // id is blank or starts with "njia" and the saved flag is still false.
    val deviceId = PhoneParamsManager.getInstance().getPhoneParam("did")
    if (!deviceId.isBlank() && !deviceId.startsWith("njia")) {
        listener.onLogin()
    } else {
        // Both permission callbacks save this flag as true, so once any answer is given, later
        // logins skip the request.
        if (ConfigUtil.getInstance().proactivelyPermissionDialog) {
            listener.onLogin()
        } else {
            PermissionUtils.getInstance().checkPermission(activity, PermissionUtils.PermissionEnum.PHONE,
                    object : PermissionUtils.PermissionListener {
                        override fun authorized() {
                            ConfigUtil.getInstance().saveProactivelyPermissionDialog(true)
                            // The finally block makes sure login still proceeds if updatePhoneInf
                            // throws; the exception then propagates after onLogin runs.
                            try {
                                PhoneParamsManager.getInstance().updatePhoneInf(activity)
                            } finally {
                                listener.onLogin()
                            }
                        }

                        override fun unauthorized() {
                            // A denial also saves the flag, so the user is not asked again on the
                            // next login.
                            ConfigUtil.getInstance().saveProactivelyPermissionDialog(true)
                            listener.onLogin()
                        }
                    })
        }
    }
}

/**
 * 初始化阿里百川
 */
fun initAliBaiChuan(
    methodSuccess: (() -> Unit)? = null,
    methodError: ((code: Int, msg: String?) -> Unit)? = null,
) {
    // Empty map with capacity 16, so the SDK receives no extra init properties.
    val properties = HashMap<String, Any?>(16)
    AlibcTradeSDK.asyncInit(
        NPlusApplication.getInstance(),
        properties,
        object : AlibcTradeInitCallback {
            override fun onSuccess() {
                LogUtil.debugLog("AlibcTradeSDK", "初始化成功")
                methodSuccess?.invoke()
            }

            override fun onFailure(code: Int, msg: String) {
                // All failure reporting is inside this try, and any exception is swallowed, so
                // methodError at the end is still reached.
                try {
                    LogUtil.debugLog("AlibcTradeSDK", "初始化失败：code：$code  msg：$msg")
                    val logFilePath = AlibcTradeCommon.getLogFilePath()
                    if (logFilePath.isNullOrBlank()) {
                        DotLog().setEventName("initAliBaiChuan").add("result", "失败").add("log_result", "getLogFilePath为空").add("code", code).add("msg", msg)
                                .commit()
                    } else {
                        val file = File(logFilePath)
                        // listFiles() returns null when the path is not a readable directory; null
                        // and an empty array both lead to the "no logs" event.
                        val filesArray = file.listFiles()
                        if (filesArray != null && filesArray.isNotEmpty()) {
                            val files = filesArray.toMutableList()
                            // The failure event is committed from the upload callback, carrying
                            // how many files were uploaded and how many failed, so its timing
                            // depends on uploadLogFile.
                            AliBaiChuanLogUtil.getInstance().uploadLogFile(files, "init_log") { successFile, errorFile ->
                                DotLog().setEventName("initAliBaiChuan").add("result", "失败")
                                        .add("log_result", "提交成功的日志:${successFile.size},提交失败的日志:${errorFile.size}").add("code", code)
                                        .add("msg", msg).commit()
                            }
                        } else {
                            DotLog().setEventName("initAliBaiChuan").add("result", "失败")
                                    .add("log_result", "没有获取到日志").add("code", code)
                                    .add("msg", msg)
                                    .commit()
                        }
                    }
                } catch (e: Exception) {
                }
                // Called on every failure, whatever happened while reporting.
                methodError?.invoke(code, msg)
            }
        })
}

/**
 * 初始化RecyclerView，垂直方向
 */
fun <T> RecyclerView.initVerticalAndAddData(listData: MutableList<T>?, mAdapter: BaseQuickAdapter<T, BaseViewHolder>?) {
    // A null adapter leaves the RecyclerView untouched.
    mAdapter ?: return
    layoutManager = LinearLayoutManager(context)
    adapter = mAdapter
    // A null list becomes a new empty list, so the adapter always receives non-null data.
    mAdapter.setNewData(listData ?: mutableListOf())
}

/**
 * 初始化 横向
 */
fun <T> RecyclerView.initHorizontalAndAddData(listData: MutableList<T>?, space: Int, mAdapter: BaseQuickAdapter<T, BaseViewHolder>?, isDecoration: Boolean) {
    mAdapter ?: return
    // When isDecoration is false, existing decorations are kept as they are.
    if (isDecoration) {
        if (itemDecorationCount > 0) {
            // Removing from the highest index down keeps the remaining indices valid. With 3
            // decorations it removes 2, 1, then 0, leaving only the spacing decoration added next.
            for (index in itemDecorationCount - 1 downTo 0) {
                removeItemDecorationAt(index)
            }
        }
        addItemDecoration(HorizontalSpaceItemDecoration(space))
    }
    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    adapter = mAdapter
    mAdapter.setNewData(listData ?: mutableListOf())
}

/**
 * 初始化 列表是一个网格
 * @param isDivider true:带距离隔开，false 不带距离隔开
 */
fun <T> RecyclerView.initGridViewAndAddDataNoEmpty(listData: MutableList<T>?, spanCount: Int? = 2, mAdapter: BaseQuickAdapter<T, BaseViewHolder>?, isDivider: Boolean? = false, spaceItem: Float = 9F) {
    mAdapter ?: return
    if (isDivider == true) {
        if (itemDecorationCount > 0) {
            for (index in itemDecorationCount - 1 downTo 0) {
                removeItemDecorationAt(index)
            }
        }
        // A null spanCount falls back to 2, and spaceItem is converted from dp to px before it
        // reaches the decoration.
        addItemDecoration(GridSpaceItemDecoration(spanCount ?: 2, CommonUtil.dip2px(context, spaceItem), false))
    }
    // Uses the same fallback of 2 as the decoration, so column count and spacing agree.
    layoutManager = GridLayoutManager(context, spanCount ?: 2, RecyclerView.VERTICAL, false)
    adapter = mAdapter
    mAdapter.setNewData(listData ?: mutableListOf())
}

/**
 * 用Glide加载图片
 */
fun ImageView.addImage(activity: Activity?, path: Any) {
    if (activity != null) {
        // No load starts for an Activity that is finishing or already destroyed, and a null
        // Activity does nothing.
        if (!activity.isFinishing && !activity.isDestroyed) {
            Glide.with(activity)
                    .load(path)
                    .placeholder(R.mipmap.image_placeholder)
                    .error(R.mipmap.image_placeholder)
                    .into(this)
        }
    }
}

/**
 * 用Glide加载图片
 */
fun ImageView.addImage(fragment: Fragment?, path: Any) {
    if (fragment != null) {
        // Loads only while the fragment is added and not detached.
        if (fragment.isAdded && !fragment.isDetached) {
            Glide.with(fragment)
                    .load(path)
                    .placeholder(R.mipmap.image_placeholder)
                    .error(R.mipmap.image_placeholder)
                    .into(this)
        }
    }
}

/**
 * 设置GoodsModel的名字
 */
fun TextView.setTitle(goods: GoodsModel?) {
    if (goods == null) return
    // The full title is preferred; the short title is used when the full one is null or empty.
    val title = if (TextUtils.isEmpty(goods.itemFullTitle)) {
        goods.itemTitle
    } else {
        goods.itemFullTitle
    }
    var spannableString = SpannableString(title)
    // 先根据店铺类型设置图标，如果没图标则直接使用店铺类型的文字信息
    val icon = ShopTypeEnums.queryEnumByKeyAndJdSale(goods.shopType, goods.jdSale).icon
    if (icon != -1) {
        val drawable = resources.getDrawable(icon)
        // Subtracting dip2px(0F) leaves the bounds at the drawable's intrinsic size.
        drawable.setBounds(0, 0, drawable.intrinsicWidth - CommonUtil.dip2px(0F), drawable.intrinsicHeight - CommonUtil.dip2px(0F))
        val imageSpan = ImageSpan(drawable, ImageSpan.ALIGN_BASELINE)
        // Two leading spaces: the image span replaces the first character, and the second stays as
        // a gap before the title.
        spannableString = SpannableString("  $title")
        spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    } else {
        val typeDesc = goods.shopTypeDesc
        if (!TextUtils.isEmpty(typeDesc)) {
            // For typeDesc "ABC" the text is "ABC title". The background span covers indices 0 to
            // 3, so the separating space at index 3 is not highlighted.
            spannableString = SpannableString("$typeDesc $title")
            val radiusBackgroundSpan = RadiusBackgroundSpan(Color.parseColor("#FF4C4C"), 4)
            spannableString.setSpan(radiusBackgroundSpan, 0, typeDesc.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(spannableString, 0, typeDesc.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    text = spannableString
}

/**
 * 颜色正则
 */
fun isValidColor(hexString: String): Boolean {
    // Accepts only the #RRGGBB form. For example, "#FF4C4C" passes, while "#FFF" and "#80FF4C4C"
    // fail.
    val hexColorRegex = Regex("^#[0-9a-fA-F]{6}$")
    return hexString.matches(hexColorRegex)
}

/**
 * 时间戳正则
 */
fun isValidTimestamp(timestamp: String): Boolean {
    // 正则表达式：匹配纯数字
    val regex = "^\\d+$".toRegex()
    // At least one digit is required, so an empty string fails; signs and decimal points such as
    // "-1" or "1.5" also fail.
    return timestamp.matches(regex)
}

/**
 *根据服务端下发的规则进行展示不同的文本+颜色
 *服务端返回的示例
 *[{"color":"#FF4C4C","text":"到手价"},{"color":"#FF4C4C","text":"3 .80"},{"color":"#333333","text":"元"},{"color":"#999999","text":""}]
 *@param strColorList 服务端返回的字段集合
 *@param defaultColor 默认颜色
 */
fun TextView.createColoredString(strColorList: List<StrColorList>?, defaultColor: String) {
    // For a null or empty list the text is cleared, and the loop below adds nothing.
    if (strColorList.isNullOrEmpty()) {
        text = ""
    }
    val result = SpannableStringBuilder()
    strColorList?.forEach {
        // Entries with null or blank text are skipped, such as the last element of the sample in
        // the comment above.
        if (!it.text.isNullOrBlank()) {
            val text = it.text ?: ""
            // Fallback chain: a non-blank validColor is used if it passes isValidColor, otherwise
            // defaultColor. defaultColor itself is not checked, so it must be a value
            // Color.parseColor accepts.
            var color = (it.validColor.takeIf { it?.isNotBlank() == true })
            color = color ?: defaultColor
            color = if (isValidColor(color)) {
                color
            } else {
                defaultColor
            }
            // Tracking start and end makes each span cover only the piece just appended. With
            // "到手价" then "3 .80", the spans are 0–3 and 3–8.
            val start = result.length
            result.append(text)
            val end = result.length
            val colorSpan = ForegroundColorSpan(Color.parseColor(color))
            result.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    // The builder is set with its spans, so the color spans built above reach the view; every
    // part shows in its own color.
    setText(result)
}

/**
 * 查找满足条件的元素和其索引
 * @return 返回元素和索引的 Pair，若无匹配则返回 (null, -1)
 */
inline fun <T> List<T>.findFirstMatch(condition: (T) -> Boolean): Pair<T?, Int> {
    // withIndex keeps the original position. Only the first match is returned, so [a, b, b] with
    // the condition "== b" gives (b, 1). A matched null element is still told apart from no match
    // by its index.
    return withIndex().firstOrNull { condition(it.value) }
            ?.let { it.value to it.index }
            ?: (null to -1)
}

/**
 * 设置 View 的 Margin（像素单位）
 */
fun View.setMargins(
        left: Int = getMarginLeft(),
        top: Int = getMarginTop(),
        right: Int = getMarginRight(),
        bottom: Int = getMarginBottom()
) {
    // Views whose layoutParams are not MarginLayoutParams are left unchanged; for them the getters
    // below return 0. Omitted arguments keep the current margins, so setMargins(top = 8) changes
    // only the top.
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(left, top, right, bottom)
    // Assigning layoutParams back goes through View.setLayoutParams, which requests a new layout
    // so the margins take effect.
    layoutParams = params
}

/**
 * 获取左边距
 */
fun View.getMarginLeft(): Int =
        (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0

/**
 * 获取上边距
 */
fun View.getMarginTop(): Int =
        (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0

/**
 * 获取右边距
 */
fun View.getMarginRight(): Int =
        (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0

/**
 * 获取下边距
 */
fun View.getMarginBottom(): Int =
        (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
