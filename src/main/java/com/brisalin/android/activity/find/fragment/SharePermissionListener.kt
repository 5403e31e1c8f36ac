/*
 * Shares one list item after storage permission is granted, or shows a toast if permission is
 * refused. authorized copies the share arguments onto the fragment, converts the item index into
 * an adapter position, and then branches on the post type and on the shop type of the first item
 * detail. Material posts download their files and open a ShareDialog. Goods posts go through the
 * fragment's share methods or through FindHelp. The material path clears the fragment's
 * isRepeatClick on both of its exits, and some goods routes set it before sharing.
 */
package com.brisalin.android.activity.find.fragment

import android.text.TextUtils
import com.brisalin.android.R
import com.brisalin.android.activity.find.CircleType
import com.brisalin.android.activity.find.help.DailyBurstHelp
import com.brisalin.android.activity.home.help.HomeHelp
import com.brisalin.android.activity.share.dialog.ShareDialog
import com.brisalin.android.model.DailyBurstModel
import com.brisalin.android.utils.PermissionUtils
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.alibc.TaobaoAuthorUtil
import com.brisalin.android.utils.down.listener.MultiFileDownloadListener

/**
 * 分享，获取权限监听类
 */
class SharePermissionListener(
    private val itemIndex: Int,
    private val fragment: GoodStuffListFragment,
    private val burstModel: DailyBurstModel,
    private val multipleProductDataLocations: Int,
    private val isCopyPassword: Boolean,
) : PermissionUtils.PermissionListener {

    override fun authorized() {
        val index = itemIndex
        fragment.mBurstModel = burstModel
        fragment.itemIndex = index
        fragment.multipleProductDataLocations = multipleProductDataLocations
        fragment.isCopyPassword = isCopyPassword
        fragment.mBurstModel = burstModel
        // The adapter's items do not include the header, so when a header exists, an index above 0
        // is moved down by one. For example, index 3 reads item 2, while index 0 stays 0.
        val position = if (fragment.curlistAdapter.headerCount > 0 && index > 0) index - 1 else index
        val item = fragment.curlistAdapter.getItem(position)
        val model = item as DailyBurstModel
        if (CircleType.GOODS_MATERIAL.type == model.type) {// 大促素材分享
            fragment.showProgressDialog(fragment.context)
            // The progress dialog stays visible until the download callback runs and hides it.
            DailyBurstHelp.getInstens().shareGoodsMateria(fragment.activity, model, object : MultiFileDownloadListener() {
                override fun onDownResult(failNum: Int, successlNum: Int, path: ArrayList<String>) {
                    fragment.hideProgressDialog()
                    // Having no downloaded paths counts as failure, whatever failNum and
                    // successlNum report.
                    if (path.size < 1) {
                        ToastUtil.showToast(fragment.activity, R.string.toast_share_fail)
                        fragment.isRepeatClick = false
                        return
                    }
                    ShareDialog(fragment.activity).setShareGoodsSource("发圈")
                        .setUniqueId(model.id)
                        .shareImages(path)
                        .isCopyPassword(isCopyPassword)
                        .shareTitle(model.content)
                        .shareDesc(model.content)
                        .isShareImage(true)
                        .discoverId(model.id)
                        .isShowSave(true)
                        .shareVideoListener(null)
                        .show()
                    // Cleared after the dialog is shown, in the same way as on the failure exit
                    // above.
                    fragment.isRepeatClick = false
                }
            })
        } else {
            val itemDetails = model.itemDetails
            // Goods shares need at least one detail, because the first detail's shop type chooses
            // the route below. This exit leaves isRepeatClick unchanged.
            if (itemDetails == null || itemDetails.size < 1) {
                ToastUtil.showToast(fragment.activity, R.string.toast_share_fail)
                return
            }
            model.source = "发圈"
            val shopType = itemDetails[0].shopType
            // Single-goods posts whose shop type passes isZYGoods, and any post whose shop type
            // passes isVipGoods, take this branch. A non-empty videoUrl sends them to
            // shareImageOrVideo; otherwise they go to FindHelp.shareZYOrVip.
            if ((CircleType.SINGLE_GOODS.type == model.type && itemDetails.size > 0 && HomeHelp.getInstens().isZYGoods(shopType)) || fragment.findHelp.isVipGoods(shopType)) {
                if (!TextUtils.isEmpty(model.videoUrl)) {
                    fragment.shareImageOrVideo(model)
                } else {
                    fragment.findHelp.shareZYOrVip(fragment.activity, model, false, null)
                }
            } else if (fragment.findHelp.isVipGoods(shopType)) {
                fragment.shareGoods(model)
            } else if (HomeHelp.getInstens().isTBGoods(shopType)) {
                // TB goods are shared only when TaobaoAuthorUtil accepts the relation id;
                // otherwise nothing happens on this route.
                if (TaobaoAuthorUtil.getInstens().isAuthorRelationId(fragment.activity)) {
                    fragment.isRepeatClick = true
                    fragment.shareGoods(model)
                }
            } else {
                // Any other shop type sets isRepeatClick and shares right away.
                fragment.isRepeatClick = true
                fragment.shareGoods(model)
            }
        }
    }

    override fun unauthorized() {
        // Refusal only shows the storage-permission toast; the fragment's state is left as it was.
        ToastUtil.showToast(fragment.activity,"请检查手机储存权限")
    }
}
