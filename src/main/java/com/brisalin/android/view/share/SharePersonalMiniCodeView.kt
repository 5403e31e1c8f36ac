/*
 * Builds a share poster for two goods by loading each good's picture in turn, filling in titles,
 * prices and coupon labels, and then drawing the root layout into a PNG file. createPersonalView
 * stores the activity and both goods in fields, and every later step reads those fields. Each step
 * starts the next one from a Glide callback, in this order: left image, right image, text, bitmap.
 * Any failed step calls shareFailed, which hides the progress dialog and shows a toast. On success
 * the saved path goes to the listener.
 */
package com.brisalin.android.view.share

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseActivity
import com.brisalin.android.callback.SharePersonalPhotoViewListener
import com.brisalin.android.model.type_enum.ShopTypeEnums
import com.brisalin.android.utils.BitmapUtil
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.alibc.TaobaoAuthorUtil
import com.brisalin.android.utils.setVisible
import com.brisalin.android.view.roundview.RoundedImageView
import com.vellevan.base.enums.CouponStatus
import com.vellevan.base.model.GoodsModel
import com.vellevan.base.utils.CachePathUtil
import com.vellevan.base.utils.LogUtil

/**
 * 小程序二维码海报
 *
 * */
class SharePersonalMiniCodeView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    /**
     * Receives the saved image path through onPicSuccess; while null, a finished poster is not
     * reported anywhere.
     */
    var listener: SharePersonalPhotoViewListener? = null
    init {
        inflate(context, R.layout.share_view_find_personal_mini_code, this)
    }

    /**
     * Both goods need a non-empty picture URL, because their images are loaded with isToNext false
     * and an empty URL ends the chain in shareFailed.
     */
    var goods1: GoodsModel? = null
    var goods2:GoodsModel? = null
    var activity:Activity? = null

    /**
     * Returns this so the call can be chained with createPersonalView.
     */
    fun bindListener(listener: SharePersonalPhotoViewListener): SharePersonalMiniCodeView {
        this.listener = listener
        return this
    }

    /**
     * The fields are set before the authorization check, so shareFailed and the later steps can
     * use the activity and goods.
     */
    fun createPersonalView(activity: Activity?, goods1: GoodsModel?, goods2: GoodsModel?) {
        this.goods1 = goods1
        this.goods2 = goods2
        this.activity = activity
        // When the check fails, this returns with no dialog and no toast.
        if (!TaobaoAuthorUtil.getInstens().isAuthorRelationId(activity)) {
            return
         }

        (activity as BaseActivity).showProgressDialog(activity)
        // Only starts the chain; everything after this runs asynchronously from image-load
        // callbacks.
        loadMainImageLeft()



    }


    /**
     * Passes false, so a missing or failed picture stops the chain instead of calling the callback
     * with null.
     */
    private fun loadMainImageLeft() {
        loadImage(goods1?.itemPicUrl, false) { drawable: Drawable? ->
            val drawable1: BitmapDrawable = drawable as BitmapDrawable
            findViewById<RoundedImageView>(R.id.ivMainImage).setImageBitmap(drawable1.bitmap)
            // The right image is requested only after the left one is set, so the two loads never
            // overlap.
            loadMainImageRight()
        }
    }

    private fun loadMainImageRight(){
        loadImage(goods2?.itemPicUrl, false) { drawable: Drawable? ->
            val drawable1: BitmapDrawable = drawable as BitmapDrawable
            findViewById<RoundedImageView>(R.id.ivMainImage2).setImageBitmap(drawable1.bitmap)
            loadGoodsInfo()
        }
    }


    /**
     * With an empty URL or a failed load, callers passing isToNext true get the callback with
     * null; callers passing false get shareFailed.
     */
    private fun loadImage(image: String?,isToNext:Boolean? = true, method: ((Drawable?) -> Unit)) {
        if (TextUtils.isEmpty(image)) {
            if(isToNext == true){
                method.invoke(null)
            }else{
                shareFailed()
            }
            return
        }
        // Decodes each picture at 200 by 200 pixels, not at its full size.
        val options = RequestOptions().override(200, 200)
        Glide.with(this).load(image).apply(options).into(object : SimpleTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                // Any exception from the callback, such as a failed BitmapDrawable cast, ends in
                // shareFailed rather than escaping the Glide callback.
                try {
                    method.invoke(resource)
                } catch (e: Exception) {
                    e.printStackTrace()
                    shareFailed()
                }
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                if(isToNext == true){
                    method.invoke(null)
                }else{
                    shareFailed()
                }
            }
        })
    }


    private fun loadGoodsInfo() {
        // The activity may be destroyed while the images are loading, so this is checked before
        // any of its resources are used.
        if (activity == null || activity!!.isDestroyed || goods1 == null) {
            shareFailed()
            return
        }

        //单品信息 1
        goods1?.apply {
            findViewById<TextView>(R.id.tvGoodsName).text = titleStr.toString()
            findViewById<TextView>(R.id.tvPrice).text =
                    CommonUtil.getNumber(itemDiscountPrice)
            //优惠券
            val isShowCoupon = CouponStatus.isAvailable(couponStatus) && couponmoney > 0
            setVisible(
                    findViewById(R.id.tvCoupon),
                    isShowCoupon && !ShopTypeEnums.isGift(shopType) && !ShopTypeEnums.isSelf(shopType)
            )
            if (isShowCoupon) {
                findViewById<TextView>(R.id.tvCoupon).text = activity!!.getString(R.string.label_rmb_detail_mark, CommonUtil.getNumber(couponmoney))
            }
            //单品预估赚多少钱
            val tvPriceText = findViewById<TextView>(R.id.tvPriceText)
            // The label shows only for prices below 1000000; a price of exactly 1000000 hides it.
            setVisible(tvPriceText, itemDiscountPrice < 1000000)

            // Fixed text that does not depend on the good.
            findViewById<TextView>(R.id.tvMakeMoney).text = "奖？元"
        }

        //单品信息 2
        goods2?.apply {
            // Mirrors the first block on the second set of view ids; when goods2 is null these
            // views keep their layout defaults.
            findViewById<TextView>(R.id.tvGoodsName2).text = titleStr.toString()
            findViewById<TextView>(R.id.tvPrice2).text =
                    CommonUtil.getNumber(itemDiscountPrice)
            //优惠券
            val isShowCoupon = CouponStatus.isAvailable(couponStatus) && couponmoney > 0
            setVisible(
                    findViewById(R.id.tvCoupon2),
                    isShowCoupon && !ShopTypeEnums.isGift(shopType) && !ShopTypeEnums.isSelf(shopType)
            )
            if (isShowCoupon) {
                findViewById<TextView>(R.id.tvCoupon2).text = activity!!.getString(R.string.label_rmb_detail_mark, CommonUtil.getNumber(couponmoney))
            }
            //单品预估赚多少钱
            val tvPriceText = findViewById<TextView>(R.id.tvPriceText2)
            setVisible(tvPriceText, itemDiscountPrice < 1000000)

            findViewById<TextView>(R.id.tvMakeMoney2).text = "奖？元"
        }

        createBitmap()
    }

    /**
     * Does nothing when no activity was stored; otherwise the activity must be a BaseActivity for
     * the cast to succeed.
     */
    internal fun shareFailed() {
        if (activity == null) {
            return
        }
        (activity as BaseActivity?)!!.hideProgressDialog()
        ToastUtil.showToast(activity, R.string.toast_get_share_img_error)
    }

    private fun createBitmap() {

        // post runs after the pending layout pass, so clRoot's height reflects the text just set.
        post {
            LogUtil.errorLog("666666666666666    进行中")
            // The width is fixed at 750 pixels whatever the view's width; only the height follows
            // clRoot.
            val bitmap = Bitmap.createBitmap(750, findViewById<ConstraintLayout>(R.id.clRoot).height, Bitmap.Config.ARGB_8888)
                ?: return@post
            val canvas = Canvas(bitmap)
            // The white fill makes transparent parts of the layout come out white in the PNG.
            canvas.drawColor(Color.WHITE)
            findViewById<ConstraintLayout>(R.id.clRoot).draw(canvas)
            val path = BitmapUtil.saveImageFromBitmap(
                    CachePathUtil.getAppImageCachePath(context), bitmap,
                    Bitmap.CompressFormat.PNG, null)
            listener?.onPicSuccess(path)
            (activity as BaseActivity?)!!.hideProgressDialog()
            // Recycled right after saving, since only the file path leaves this method.
            bitmap.recycle()

        }



    }
}
