/*
 * Builds a shareable card image from a feed share, two goods items and an author. After
 * createPersonalView stores its inputs, and only when the activity passes the author relation
 * check, it shows a progress dialog and runs a strictly sequential chain. The chain fetches a mini
 * code image over the network, then loads the user avatar, both goods images and the author
 * avatar. Each load starts the next only from inside its own callback, ending in loadOtherView,
 * which fills the text views, and createBitmap, which renders the root layout to a PNG in the app
 * image cache and hands its path to the listener. Required steps that fail call shareFailed, while
 * the two avatars may be missing.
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
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.activity.base.BaseActivity
import com.brisalin.android.activity.share.help.ShareHelp
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.callback.SharePersonalPhotoViewListener
import com.brisalin.android.live.model.AuthorInfo
import com.brisalin.android.live.model.FindFeedShareModel
import com.brisalin.android.model.ImageModel
import com.brisalin.android.model.result.ResponseData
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
 * Holds the share inputs in public fields; createPersonalView sets them before any loading step
 * reads them.
 */
class SharePersonalPhotoView : ConstraintLayout {
    var activity: Activity? = null
    var listener: SharePersonalPhotoViewListener? = null
    var goods1: GoodsModel? = null
    var goods2: GoodsModel? = null
    var feedShare: FindFeedShareModel? = null
    var authorInfo: AuthorInfo? = null

    /**
     * JvmOverloads generates the one-, two- and three-argument constructors used for creation from
     * code and from XML.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context, attrs, defStyleAttr
    ) {
        init()
    }

    private fun init() {
        // Inflates into this view itself, so every later findViewById resolves children of this
        // layout.
        inflate(context, R.layout.share_view_find_personal, this)
    }

    /**
     * Returns this so the call can be chained before createPersonalView.
     */
    fun bindListener(listener: SharePersonalPhotoViewListener): SharePersonalPhotoView {
        this.listener = listener
        return this
    }

    fun createPersonalView(
        activity: Activity?,
        goods1: GoodsModel?,
        goods2: GoodsModel?,
        authorInfo: AuthorInfo?,
        feedShare: FindFeedShareModel?
    ) {
        this.goods1 = goods1
        this.goods2 = goods2
        this.activity = activity
        this.feedShare = feedShare
        this.authorInfo = authorInfo
        // When the check fails nothing else happens: no dialog, no toast and no listener call. The
        // cast needs a non-null activity that is a BaseActivity.
        if (TaobaoAuthorUtil.getInstens().isAuthorRelationId(activity)) {
            (activity as BaseActivity).showProgressDialog(activity)
            getMinCode()
        }
    }

    private fun getMinCode() {
        // Kotlin's toString on a nullable gives the text "null", so a missing feedShare or field
        // is sent as that text.
        val params = HashMap<String, String?>()
        params["cardType"] = "1"
        params["page"] = feedShare?.page.toString()
        params["scene"] = feedShare?.scene.toString()
        params["platform"] = feedShare?.platform.toString()
        // Checked before the request, so no network call starts for an absent or destroyed
        // activity.
        if (activity == null || activity!!.isDestroyed) {
            shareFailed()
            return
        }
        ShareHelp(activity).getMinCode(params, object : JsonCallback<ResponseData<ImageModel>>() {
            override fun onSuccess(response: Response<ResponseData<ImageModel>>) {
                // A missing data object or an empty image URL ends the chain through shareFailed.
                if (response.body().data == null || TextUtils.isEmpty(response.body().data.image)) {
                    shareFailed()
                    return
                }
                // isToNext is false, so a failed mini code load stops the chain instead of
                // continuing with null.
                loadImage(response.body().data.image, false) { drawable: Drawable? ->
                    val ivMinCode = findViewById<ImageView>(R.id.ivMinCode)
                    // A drawable that is not a BitmapDrawable throws here; the try in
                    // onResourceReady catches it and calls shareFailed.
                    ivMinCode.setImageBitmap((drawable as BitmapDrawable).bitmap)
                    loadSelfHeader()
                }
            }

            override fun onError(response: Response<ResponseData<ImageModel>>) {
                super.onError(response)
                shareFailed()
            }
        })
    }

    /**
     * Drives every step. An empty URL or a failed load calls method with null when isToNext is
     * true, and calls shareFailed when it is false. A loaded drawable goes to method inside a try,
     * so an exception in that step also ends in shareFailed.
     */
    private fun loadImage(image: String?, isToNext: Boolean? = true, method: (Drawable?)->Unit) {
        if (TextUtils.isEmpty(image)) {
            if (true == isToNext) {
                method(null)
            } else {
                shareFailed()
            }
            return
        }
        // Requests a 400 by 400 target size, which bounds the memory of each decoded image.
        val options = RequestOptions().override(400, 400)
        val simpleTarget: SimpleTarget<Drawable> = object : SimpleTarget<Drawable>() {
            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable>?
            ) {
                try {
                    method(resource)
                } catch (e: Exception) {
                    e.printStackTrace()
                    shareFailed()
                }
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                if (true == isToNext) {
                    method(null)
                } else {
                    shareFailed()
                }
            }
        }
        // Glide.with(this) ties the request to the lifecycle of whatever hosts this view.
        Glide.with(this).load(image).apply(options).into(simpleTarget)
    }

    fun loadSelfHeader() {
        val userInfo = AccountUtil.getInstance(activity).userInfo
        val image = userInfo?.userInfo?.headPic
        // isToNext is true here, so an empty or failed avatar passes null to the lambda, which
        // then leaves the header image unset. The catch in onResourceReady does not wrap this path.
        loadImage(image, true) { drawable: Drawable? ->
            if (drawable != null) {
                val ivHeader = findViewById<RoundedImageView>(R.id.ivHeader)
                ivHeader.setImageBitmap((drawable as BitmapDrawable).bitmap)
            }
            loadLeftGoodsImage()
        }
    }

    private fun loadLeftGoodsImage() {
        // Goods images use false, so a goods item without a picture URL, or with a failed load,
        // aborts the whole share.
        loadImage(goods1?.itemPicUrl, false
        ) { drawable: Drawable? ->
            val ivMinCode = findViewById<RoundedImageView>(R.id.ivGoodsImage1)
            ivMinCode.setImageBitmap((drawable as BitmapDrawable).bitmap)
            loadRightGoodsImage()
        }
    }

    private fun loadRightGoodsImage() {
        loadImage(goods2?.itemPicUrl, false) { drawable: Drawable? ->
            val ivMinCode = findViewById<RoundedImageView>(R.id.ivGoodsImage2)
            ivMinCode.setImageBitmap((drawable as BitmapDrawable).bitmap)
            loadAnchorHeader()
        }
    }

    private fun loadAnchorHeader() {
        // Optional like the user avatar; the chain reaches loadOtherView whether or not it loads.
        loadImage(authorInfo?.avatar, true) { drawable: Drawable? ->
            if (drawable != null) {
                val ivMinCode = findViewById<RoundedImageView>(R.id.ivSenderHeader)
                ivMinCode.setImageBitmap((drawable as BitmapDrawable).bitmap)
            }
            loadOtherView()
        }
    }

    private fun loadOtherView() {
        val tvTitleName = findViewById<TextView>(R.id.tvTitleName)
        // The title is the current user's nickname followed by a fixed suffix literal.
        tvTitleName.text = StringBuilder().append(AccountUtil.getInstance().userInfo?.userInfo?.nickname).append("的分享").toString()
        //左边宝贝信息
        goods1?.let {
            findViewById<TextView>(R.id.tvGoodsTitle1).text = it.titleStr.toString()
            findViewById<TextView>(R.id.tvGoodsPrice1).text = CommonUtil.getNumber(it.itemDiscountPrice)
            // A coupon counts only when its status is available and its amount is positive. The
            // badge is also hidden for shop types that isGift or isSelf accept, though its text is
            // still set whenever isNowCoupon holds.
            val isNowCoupon = CouponStatus.isAvailable(it.couponStatus) && it.couponmoney > 0
            val tvCoupon = findViewById<TextView>(R.id.tvCoupon1)
            tvCoupon.setVisible(
                isNowCoupon && !ShopTypeEnums.isGift(it.shopType) && !ShopTypeEnums.isSelf(it.shopType)
            )
            val tvCouponText1 = findViewById<TextView>(R.id.tvCouponText1)
            // Shown only when the discount price is below 1000000. For example, 999999 shows it
            // and 1000000 hides it.
            tvCouponText1.setVisible(1000000 > it.itemDiscountPrice)
            if (isNowCoupon) {
                // activity!! relies on createPersonalView having stored a non-null activity, which
                // the gate at the start of the chain already needs.
                findViewById<TextView>(R.id.tvCoupon1).text = activity!!.getString(
                    R.string.label_rmb_detail_mark,
                    CommonUtil.getNumber(it.couponmoney)
                )
            }

            // The reward field always gets this fixed literal, not a value taken from the goods.
            findViewById<TextView>(R.id.tvMakeMoney1).text = "奖？元"
        }

        //右边
        goods2?.let {
            // The second item follows the same coupon and price rules as the first, applied to its
            // own views.
            findViewById<TextView>(R.id.tvGoodsTitle2).text = it.titleStr.toString()
            findViewById<TextView>(R.id.tvGoodsPrice2).text = CommonUtil.getNumber(it.itemDiscountPrice)
            val isNowCoupon = CouponStatus.isAvailable(it.couponStatus) && it.couponmoney > 0
            val tvCoupon = findViewById<TextView>(R.id.tvCoupon2)
            tvCoupon.setVisible(isNowCoupon && !ShopTypeEnums.isGift(it.shopType) && !ShopTypeEnums.isSelf(it.shopType))
            val tvCouponText2 = findViewById<TextView>(R.id.tvCouponText2)
            tvCouponText2.setVisible(1000000 > it.itemDiscountPrice)
            if (isNowCoupon) {
                findViewById<TextView>(R.id.tvCoupon2).text = activity!!.getString(
                    R.string.label_rmb_detail_mark,
                    CommonUtil.getNumber(it.couponmoney)
                )
            }
            findViewById<TextView>(R.id.tvMakeMoney2).text = "奖？元"
        }

        // Icon visibility and tag text both follow whether tagStr is empty; an empty tag shows a
        // fixed fallback literal.
        findViewById<ImageView>(R.id.ivVipIcon).setVisible(!TextUtils.isEmpty(authorInfo?.tagStr))
        if (TextUtils.isEmpty(authorInfo?.tagStr)) {
            findViewById<TextView>(R.id.tvVipTag).text = "发现达人"
        } else {
            findViewById<TextView>(R.id.tvVipTag).text = authorInfo?.tagStr.toString()
        }
        //主播信息
        findViewById<TextView>(R.id.tvSenderName).text = authorInfo?.nickname ?: ""
        findViewById<TextView>(R.id.tvIntroduction).text = authorInfo?.introduction.toString()
        createBitmap()
    }

    /**
     * Hides the dialog and shows an error toast; the listener is never told of failure, and a null
     * activity makes this do nothing.
     */
    fun shareFailed() {
        if (activity != null) {
            (activity as BaseActivity).hideProgressDialog()
            ToastUtil.showToast(activity, R.string.toast_get_share_img_error)
        }
    }

    //生成bitmap
    private fun createBitmap() {
        // post runs the drawing after pending layout work, so clRoot has a measured height by
        // then.
        post {
            LogUtil.errorLog("666666666666666    进行中")
            // Width is fixed at 750 pixels and height comes from clRoot; Bitmap.createBitmap
            // throws if that height is zero.
            val bitmap = Bitmap.createBitmap(
                750, findViewById<ConstraintLayout>(R.id.clRoot).height, Bitmap.Config.ARGB_8888
            )
            if (bitmap == null) {
                return@post
            }
            val canvas = Canvas(bitmap)
            // Filling white first makes transparent parts of the layout come out white in the PNG.
            canvas.drawColor(Color.WHITE)
            findViewById<ConstraintLayout>(R.id.clRoot).draw(canvas)
            // Saves into the app image cache as PNG; the returned path is what onPicSuccess
            // receives.
            val path = BitmapUtil.saveImageFromBitmap(
                CachePathUtil.getAppImageCachePath(
                    context
                ), bitmap, Bitmap.CompressFormat.PNG, null
            )
            (activity as BaseActivity).hideProgressDialog()
            if (listener != null) {
                listener!!.onPicSuccess(path)
            }
            // Recycled once saved, since only the file path leaves this block.
            bitmap.recycle()
        }
    }
}
