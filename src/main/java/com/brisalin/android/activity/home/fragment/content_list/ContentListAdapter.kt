/*
 * Binds each ContentListModel into a list row showing the main picture, a title with optional tag
 * spans, a badge, tag chips, tips, platform name, publish time and view count. The constructor's
 * type picks one of two sets of analytics events. Type 1 gets home-page events and a visible close
 * button; any other value gets search-page events that also carry source and searchText. Tab and
 * classify titles from the chained setters are added to every event, so they should be set before
 * rows are bound. Closing a row goes through a login check and a feedback dialog, then removes the
 * row; tapping a row logs an event and opens item.url.
 */
package com.brisalin.android.activity.home.fragment.content_list

import android.graphics.Color
import android.print.PrintAttributes
import android.text.SpannableString
import android.text.Spanned
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.alibaba.android.arouter.launcher.ARouter
import com.brisalin.android.R
import com.brisalin.android.databinding.ItemHomeContentListBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.KotlinExecutorsUtil
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.TagBackgroundSpan
import com.brisalin.android.utils.insertZeroWidthSpaces
import com.brisalin.android.utils.onClick
import com.brisalin.android.utils.setInVisible
import com.brisalin.android.utils.setVisible
import com.vellevan.base.mmkv.MMKVUtil
import com.vellevan.base.model.ContentListModel
import com.vellevan.base.utils.date.DateUtil

/**
 * 内容列表项适配器
 */
class ContentListAdapter(
    private val activity: FragmentActivity,
    private val type: Int,
    private val source: Int?,
    private val searchText: String?
) :
    BaseQuickAdapter<ContentListModel?, BaseViewHolder>(R.layout.item_home_content_list) {

    /**
     * Empty until setTabTitle is called; sent as "tab_title" with every exposure, close and click
     * event.
     */
    private var tabTitle =""
    private var classifyTitle =""

    /**
     * 设置埋点tab标题
     */
    fun setTabTitle(tabTitle: String?): ContentListAdapter {
        // A null argument becomes an empty string, so events never carry null, and returning this
        // lets both setters be chained after construction.
        this.tabTitle = tabTitle ?:""
        return this
    }

    /**
     * 设置埋点二级分类标题
     */
    fun setClassifyTitle(classifyTitle: String?): ContentListAdapter {
        this.classifyTitle = classifyTitle ?:""
        return this
    }
    
    /**
     * Runs on every bind and rebind, so the view binding is rebuilt from itemView each time and
     * each listener below is replaced with one that captures this bind's item and holder.
     */
    override fun convert(holder: BaseViewHolder?, item: ContentListModel?) {
        holder?.itemView?.let {
            val binding = ItemHomeContentListBinding.bind(it)
            //item 曝光埋点
            if (item != null && !item.isDotLog) {
                // The flag is stored on the model rather than the holder, so scrolling a row back
                // into view does not log exposure twice; a fresh model instance with the flag
                // unset will log again.
                item.isDotLog = true
                // Location is holder.layoutPosition at bind time, so it reflects the row's
                // position when it was exposed.
                if (type == 1) {
                    DotLog().setEventName("show_conthomepage_choice_goods")
                            .add("location", holder.layoutPosition)
                        .add("id", item.id ?:"")
                        .add("cont_title", item.title ?:"")
                        .add("tab_title", tabTitle)
                        .add("classify_title", classifyTitle)
                        .add("buryingPoint",item.buryingPoint ?:"")
                        .commit()

                }else{
                    DotLog().setEventName("show_searchpage_contsmarttab_shopsmart_article")
                        .add("location", holder.layoutPosition)
                        .add("id", item.id ?:"")
                        .add("source", source ?:0)
                        .add("title", searchText ?:"")
                        .add("cont_title", item.title ?:"")
                        .add("tab_title", tabTitle)
                        .add("classify_title", classifyTitle)
                        .commit()

                }
            }
            //关闭按钮
            binding.ivClose.setVisible(type == 1)
            // The close button is only made visible for type 1, but the listener is attached for
            // every type.
            binding.ivClose.onClick {
                //未登录
                if (!MMKVUtil.isLogin()) {
                    // A logged-out user is sent to the login route and nothing else happens: no
                    // close event is logged and no dialog opens.
                    ARouter.getInstance().build("/login/login").navigation(activity)
                    return@onClick
                }
                DotLog().setEventName("click_conthomepage_choice_goods_close")
                    .add("location", holder.layoutPosition)
                    .add("cont_title", item?.title ?:"")
                    .add("id", item?.id ?:"")
                    .add("itemId", item?.itemId ?:"")
                    .add("tab_title", tabTitle)
                    .add("classify_title", classifyTitle)
                    .add("buryingPoint",item?.buryingPoint ?:"")
                    .commit()
                // 打开关闭理由弹框
                ContentFeedbackDialog.getInstance(activity,item) {
                    //删除列表项
                    val index = data.indexOfFirst { model -> model === item }
                    // The row is found by identity (===) instead of the position captured at bind
                    // time, because earlier removals may have shifted it. If the model is no
                    // longer in data, index is -1 and nothing is removed.
                    if (index >= 0) remove(index)
                }
            }

            //主图
            Glide.with(mContext)
                .load(item?.mainPic?:"")
                .error(R.mipmap.icon_index_default)
                .placeholder(R.mipmap.icon_index_default)
                .into(binding.ivPic)
            //标题
            showTitleWithIcon(binding.tvTitle,item)
            //左侧角标
            binding.layoutLeftTag.setVisible(!item?.badge.isNullOrBlank())
            // The text is set even when the badge is blank; only the container's visibility
            // depends on it.
            binding.tvLeftTag.text = item?.badge ?:""
            //标签
            KotlinExecutorsUtil.initHorizontalAndAddData(
                binding.rvTags,item?.tags, CommonUtil.dip2px(4f),
                NewContentTagListAdapter(activity), true
            )
            //贴士
            binding.tvTips.text = item?.redText ?:""
            //商城名称
            binding.tvPlatformName.text = item?.shopTypeText?:""
            //发布时间
            val publishTime = item?.publishTime?:0L
            // A missing or zero publishTime hides both the time and its divider.
            if (publishTime>0){
                // The divider is shown only when a platform name is present, so it sits between
                // the name and the time.
                binding.layoutDividingLine.setInVisible(!item?.shopTypeText.isNullOrBlank())
                binding.tvTime.setInVisible(true)
                // The same publishTime value is formatted as a relative interval by
                // DateUtil.getIntervalDaysStrFind.
                binding.tvTime.text = DateUtil.getIntervalDaysStrFind(item?.publishTime?:0)
            }else{
                binding.layoutDividingLine.setInVisible(false)
                binding.tvTime.setInVisible(false)
            }
            //热度
            binding.tvHotNumber.text = "${item?.pv?:0}"
            //跳转事件
            it.onClick {
                //操作埋点
                if (type == 1) {
                    DotLog().setEventName("click_conthomepage_choice_goods")
                        .add("location", holder.layoutPosition)
                        .add("id", item?.id ?:"")
                        .add("cont_title", item?.title ?:"")
                        .add("tab_title", tabTitle)
                        .add("classify_title", classifyTitle)
                        .add("buryingPoint",item?.buryingPoint ?:"")
                        .commit()
                }else{
                    DotLog().setEventName("click_searchpage_contsmarttab_shopsmart_article")
                        .add("location", holder.layoutPosition)
                        .add("id", item?.id ?:"")
                        .add("source", source ?:0)
                        .add("title", searchText ?:"")
                        .add("cont_title", item?.title ?:"")
                        .add("tab_title", tabTitle)
                        .add("classify_title", classifyTitle)
                        .commit()
                }
                // A null url is passed on as an empty string.
                SchemeUtil.schemePage(mContext,item?.url ?:"")
            }
        }
    }

    /**
     * 显示标题
     */
    private fun showTitleWithIcon(textView: TextView?, item: ContentListModel?) {
        // Builds the title text, prefixing it with a red reminder tag and/or a grey expired tag
        // drawn as spans over the leading characters.
        if (textView==null){
            return
        }
        val isReminderTextNullOrBlank = item?.reminderText.isNullOrBlank()
        val hasReminderText = !isReminderTextNullOrBlank
        // Only validStatus exactly 0 counts as expired; a null item or null status does not.
        val isInvalid = item?.validStatus==0

        // Plain case: with no reminder and not expired, the title gets zero-width spaces inserted
        // and no spans.
        if (!hasReminderText && !isInvalid){
            textView.text = insertZeroWidthSpaces(item?.title ?:"")
            return
        }
        val reminder = item?.reminderText ?:""
        val validStatus = if (isInvalid) "已失效" else ""
        val title = insertZeroWidthSpaces(item?.title ?:"")
        // The text is laid out as reminder, then the expired label, then the title. For example,
        // reminder "Hot" on an expired item gives a red span over [0,3), a grey span over [3,6),
        // and the title starting at 6.
        val configText = reminder + validStatus + title
        if (configText.isNotBlank()) {
            val spannableString = SpannableString(configText)
            //提示文案
            if (reminder.isNotBlank()){
                ContextCompat.getDrawable(
                    mContext,
                    R.drawable.bg_ff0e38_2
                )?.mutate()?.let {
                    // mutate() stops the span's drawable from sharing state with other uses of the
                    // same resource. The bounds use the drawable's intrinsic size because a
                    // drawable with unset bounds draws nothing.
                    it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                    val tagRedBg = TagBackgroundSpan(
                        drawable = it,
                        textColor = Color.parseColor("#FF0E38"),
                        textSize = 11f,
                        paddingLeft = 4f,
                        paddingRight = 4f,
                        margins = PrintAttributes.Margins(0, 2, 6, 2)
                    )
                    // The span covers only the reminder's characters, from 0 to reminder.length.
                    spannableString.setSpan(
                        tagRedBg,
                        0,
                        reminder.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }
            //失效
            if (validStatus.isNotBlank()){
                ContextCompat.getDrawable(
                    mContext,
                    R.drawable.bg_bbbbbb_2
                )?.mutate()?.let {
                    it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                    val tagRedBg = TagBackgroundSpan(
                        drawable = it,
                        textColor = Color.parseColor("#ffffff"),
                        textSize = 11f,
                        paddingLeft = 4f,
                        paddingRight = 4f,
                        margins = PrintAttributes.Margins(0, 2, 6, 2)
                    )
                    // The span starts at reminder.length, which is 0 when there is no reminder, so
                    // the grey tag directly follows the red one.
                    spannableString.setSpan(
                        tagRedBg,
                        reminder.length,
                        reminder.length + validStatus.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }
            // If a drawable cannot be loaded, the text is still set without that tag's span.
            textView.text = spannableString
        } else {
            textView.text = ""
        }
    }
}
