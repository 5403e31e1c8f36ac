/*
 * Binds red-envelope claim records, one per row, each showing the nickname, the claim time, the
 * amount in 元, a best-luck marker and a rounded avatar.
 */
package com.brisalin.android.live.adapter

import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.live.model.RedEnvelopeRecord
import com.brisalin.android.utils.CommonUtil
import com.vellevan.imagloader.ImageLoaderManager
import com.vellevan.imagloader.ImageLoaderOptions
import com.vellevan.imagloader.ImageRadius

/**
 * @description 红包记录适配器
 */
class LiveRedRecordAdapter(data: MutableList<RedEnvelopeRecord>?, mContext: Context) : BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.item_red_record, data) {

    override fun convert(helper: BaseViewHolder?, item: Any?) {
        convertItem(helper!!, item as RedEnvelopeRecord?)
    }


    open protected fun convertItem(helper: BaseViewHolder, record: RedEnvelopeRecord?) {
        helper.setText(R.id.tvNickName, record?.nickname)
        // A null record or createTime falls back to 0 before it is formatted as HH:mm.
        helper.setText(R.id.tvTime, CommonUtil.getTimeTransformDate(record?.createTime ?: 0, "HH:mm"))
        // The amount goes through CommonUtil.getNumber and then gets the 元 suffix.
        helper.setText(R.id.tvAmount, "${CommonUtil.getNumber(record?.amount)}元")
        // The marker shows only when bestLuck is exactly 1; any other value, or a null record,
        // hides it.
        helper.setVisible(R.id.ivTop, record?.bestLuck == 1)
        //用户头像
        val ivAvatar = helper.getView<ImageView>(R.id.ivAvatar)
        // this.mContext is BaseQuickAdapter's own context field. A missing avatar is passed as an
        // empty string, so the loader still receives the placeholder and error images and the 4dp
        // corners.
        ImageLoaderManager.getInstance().show(this.mContext, ImageLoaderOptions.createImageOptions(ivAvatar, record?.avatar ?: "")
                .placeholder(R.mipmap.avatar_default)//加载中显示图片
                .error(R.mipmap.avatar_default)//加载失败显示图片
                .imageRadius(ImageRadius(CommonUtil.dip2px(4f), ImageRadius.RadiusType.ALL))
                .build())
    }

}
