/*
 * Builds a shareable picture for a feed item by filling a layout with images and text and then
 * rendering it into a bitmap file. createPersonalView stores the inputs and, only when
 * TaobaoAuthorUtil accepts the activity, shows a progress dialog and starts a strictly ordered
 * chain: fetch the image from getMinCode, load the author header, load the goods image, bind text
 * and tags, then render. Each step starts the next from its own callback, so all views are set
 * before drawing. Any failure ends the chain in shareFailed, and success ends in
 * listener.onPicSuccess with the saved path.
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
import android.view.View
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
import com.brisalin.android.live.model.FeedDetail
import com.brisalin.android.live.model.FeedShare
import com.brisalin.android.model.ImageModel
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.model.type_enum.ShopTypeEnums
import com.brisalin.android.utils.BitmapUtil
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.alibc.TaobaoAuthorUtil
import com.brisalin.android.utils.bindTags
import com.brisalin.android.utils.setInVisible
import com.brisalin.android.utils.setVisible
import com.vellevan.base.model.GoodsModel
import com.vellevan.base.model.UserInfoModel
import com.vellevan.base.utils.CachePathUtil
import com.vellevan.base.utils.LogUtil
import kotlinx.android.synthetic.main.share_view_hot_goods.view.*

/**
 * 好物发现分享图
 *
 */
class ShareHotGoodsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    // Receives the saved image path once the chain completes.
    var listener: SharePersonalPhotoViewListener? = null
    // Used for the progress dialog, the destroyed checks and the ShareHelp request; it is cast to
    // BaseActivity, so callers must pass one.
    var activity: Activity? = null
    var feedDetail: FeedDetail? = null
    private var imageUrl: String? = null
    private var title: String? = null
    var goods: GoodsModel? = null
    var tagList: List<String>? = null
    var userInfo: UserInfoModel.UserInfo? = null
    var feedShare: FeedShare? = null

    var authorInfo: AuthorInfo? = null

    init {
        View.inflate(context, R.layout.share_view_hot_goods, this)
    }

    // Returns this so it can be chained with createPersonalView.
    fun bindListener(listener: SharePersonalPhotoViewListener): ShareHotGoodsView {
        this.listener = listener
        return this
    }

    // If isAuthorRelationId returns false, nothing is loaded, no dialog appears and the listener
    // is never called.
    fun createPersonalView(
        activity: Activity?,
        feedDetail: FeedDetail?,
        feedShare: FeedShare?,
        imageUrl: String?
    ) {
        this.feedDetail = feedDetail
        goods = feedDetail?.goods
        this.activity = activity
        this.feedShare = feedShare
        authorInfo = feedDetail?.authorInfo
        this.imageUrl = imageUrl
        this.title = feedDetail?.title
        this.tagList = feedDetail?.tagList
        userInfo = AccountUtil.getInstance().userInfo?.userInfo
        if (TaobaoAuthorUtil.getInstens().isAuthorRelationId(activity)) {
            (activity as BaseActivity).showProgressDialog(activity)
            getMinCode()
        }
    }

    private fun getMinCode() {
        val params = mutableMapOf<String, String>()
        params["cardType"] = "1"
        // A null feedShare or field turns into the text "null" here, because toString is called on
        // a nullable value.
        params["page"] = feedShare?.page.toString()
        params["scene"] = feedShare?.scene.toString()
        params["platform"] = feedShare?.platform.toString()
        // This is checked before the network call because the request and the later dialog calls
        // both need a live activity.
        if (activity == null || activity!!.isDestroyed) {
            shareFailed()
            return
        }
        ShareHelp(activity!!).getMinCode(
            params,
            object : JsonCallback<ResponseData<ImageModel>>() {

                override fun onSuccess(response: Response<ResponseData<ImageModel>>) {
                    // The image from this request is required, so a missing body or an empty URL
                    // stops the chain.
                    if (response.body().data == null || TextUtils.isEmpty(response.body().data.image)) {
                        shareFailed()
                        return
                    }
                    // isToNext is false, so if this image fails to load the chain stops instead of
                    // continuing without it.
                    loadImage(response.body().data.image, false) {
                        ivMinCodeViewShare.setImageBitmap((it as BitmapDrawable).bitmap)
                        loadAuthorHeader()
                    }
                }

                override fun onError(response: Response<ResponseData<ImageModel>>) {
                    super.onError(response)
                    shareFailed()
                }
            })
    }

    // isToNext selects the policy for a missing or failed image: true passes null to method so the
    // chain continues, and false calls shareFailed and stops. Example: an empty headPic with true
    // still reaches loadGoodsImage, while an empty imageUrl with false ends the chain.
    private fun loadImage(
        image: String?,
        isToNext: Boolean = true,
        method: ((Drawable?) -> Unit)
    ) {
        if (TextUtils.isEmpty(image)) {
            when (isToNext) {
                true -> method.invoke(null)
                false -> shareFailed()
            }
            return
        }
        // Asks Glide to decode at 400x400, which bounds the memory used by each bitmap placed in
        // the layout.
        val options = RequestOptions().override(400, 400)
        Glide.with(this).load(image)
            .apply(options).into(
                object : SimpleTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        // The continuation casts to BitmapDrawable, so a thrown exception here is
                        // reported as a failed share rather than ending the chain silently.
                        try {
                            method.invoke(resource)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            shareFailed()
                        }
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        when (isToNext) {
                            true -> method.invoke(null)
                            false -> shareFailed()
                        }
                    }
                })
    }

    /**
     * 加载 用户头像
     */
    internal fun loadAuthorHeader() {
        // The header is optional; on a null drawable the existing image in ivHeaderViewShare is
        // kept and the chain goes on.
        loadImage(userInfo?.headPic, true) {
            if (it != null) {
                ivHeaderViewShare.setImageBitmap((it as BitmapDrawable).bitmap)
            }
            loadGoodsImage()
        }
    }

    /**
     * 加载 商品首图
     */
    private fun loadGoodsImage() {
        // The goods image is required, so a failure here ends in shareFailed.
        loadImage(imageUrl, false) {
            ivImageViewShare.setImageBitmap((it as BitmapDrawable).bitmap)
            loadOtherView()
        }
    }


    /**
     * 加载 其他数据
     */
    private fun loadOtherView() {
        // The activity may have been destroyed while the images were loading.
        if (activity == null || activity!!.isDestroyed) {
            shareFailed()
            return
        }
        llTagView.bindTags(
            tagList, 574,
            R.layout.layout_find_home_tag_share, 32, 10
        )
        // hasSale is nullable; the true == and true != comparisons below treat null as no bound
        // goods.
        val hasSale = feedDetail?.hasBindGoods()
        goods?.let {
            // Falls back to the platform name from ShopTypeEnums when the goods carry no shop
            // name.
            val shopName = if (TextUtils.isEmpty(it.shopName)) {
                ShopTypeEnums.queryPlatform(it.shopType)
            } else
                it.shopName
            tvPlatformPrice.text = "${shopName}单价¥${CommonUtil.getNumber(it.itemPrice)}"
            tvPrice.text = CommonUtil.getNumber(it.itemDiscountPrice)
        }
        tvGoodsName.text = title ?: ""
        tvPriceHint.setInVisible(true == hasSale)
        tvPrice.setInVisible(true == hasSale)
        tvPlatformPrice.setInVisible(true == hasSale)
        // The subtitle hint is meant only for items without bound goods and needs a non-empty
        // subtitle.
        tvGoodsHint.setInVisible(true != hasSale && !TextUtils.isEmpty(feedDetail?.subTitle))
        tvGoodsHint.text = feedDetail?.subTitle.toString()
        tvSenderName.text = userInfo?.nickname ?: ""
        ivVipIcon.setVisible(false)
        tvVipTag.text = "爆料达人"
        createBitmap()
    }

    /**
     * 分享图生成失败
     */
    internal fun shareFailed() {
        // Without an activity there is neither a dialog nor a toast target, so the failure is
        // dropped.
        if (activity == null)
            return
        (activity as BaseActivity).hideProgressDialog()
        ToastUtil.showToast(activity, R.string.toast_get_share_img_error)
    }

    /**
     * 获取 分享图片
     */
    private fun createBitmap() {
        // Posting defers rendering until after the next layout pass, so clRoot.height reflects the
        // text and tags just bound.
        post {
            LogUtil.errorLog("666666666666666    进行中")
            // The width is fixed at 750 pixels whatever clRoot's width is, and the height follows
            // the laid-out root.
            val bitmap = Bitmap.createBitmap(750, clRoot.height, Bitmap.Config.ARGB_8888)
                ?: return@post
            val canvas = Canvas(bitmap)
            // Fills the canvas with white first so that transparent areas of the layout do not
            // stay transparent in the PNG.
            canvas.drawColor(Color.WHITE)
            clRoot.draw(canvas)
            val path = BitmapUtil.saveImageFromBitmap(
                CachePathUtil.getAppImageCachePath(context), bitmap, Bitmap.CompressFormat.PNG, null
            )
            (activity as BaseActivity).hideProgressDialog()
            listener?.onPicSuccess(path)
            // Only the path is passed on, so the bitmap is recycled after it has been saved.
            bitmap.recycle()
        }
    }
}
