/*
 * Drives the second screen of a three-step publish flow for a goods item, collecting title,
 * category, paid price, quantity, start time, coupons, activities, add-ons and content images, and
 * then posting them. Editing of title, reason and list rows goes to a separate editor screen, and
 * the answers come back through onActivityResult, routed by request code. Each of the three lists
 * shares its backing ArrayList with its adapter and has an index field that remembers which row is
 * being edited. A view's isSelected flag marks both an enabled option and a field that holds user
 * text rather than prompt text. Publishing runs uploadOssPic, then uploadOssEnd, then toPublish,
 * which posts the form and opens step three.
 */
package com.brisalin.android.live

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.Response
import com.brisalin.android.NPlusApplicationLike
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseLightStyleActivity
import com.brisalin.android.callback.CountNumberChangeListener
import com.brisalin.android.callback.EditAfterChangeListener
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.dialog.ImageBrowseDialog
import com.brisalin.android.live.model.InformationAnalysisModel
import com.brisalin.android.live.view.CountNumberView
import com.brisalin.android.model.CategoryModel
import com.brisalin.android.model.FindConfigModel
import com.brisalin.android.model.PublishActivityModel
import com.brisalin.android.model.PublishCouponModel
import com.brisalin.android.model.PublishGoodsModel
import com.brisalin.android.model.UploadPicModel
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.BitmapUtil
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ConfigUtil
import com.brisalin.android.utils.DoubleClickUtils
import com.brisalin.android.utils.EditTextChangeDoubleInputListener
import com.brisalin.android.utils.FileUtils
import com.brisalin.android.utils.OssManager
import com.brisalin.android.utils.PermissionUtils
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.manager.DateSelectManager
import com.brisalin.android.utils.setVisible
import com.brisalin.android.utils.showRecommendSelectDialog
import com.brisalin.android.view.imageshowpickerview.ImageShowPickerBean
import com.brisalin.android.view.imageshowpickerview.ImageShowPickerListener
import com.brisalin.android.view.imageshowpickerview.ImageShowPickerView
import com.brisalin.android.view.imageshowpickerview.Loader
import com.vellevan.base.dialog.ProgressDialog
import com.vellevan.base.utils.date.DateStyle
import com.vellevan.base.utils.date.DateUtil
import com.vellevan.imagloader.ImageLoaderManager
import com.vellevan.imagloader.ImageLoaderOptions
import com.vellevan.imagloader.ImageRadius
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Calendar

class PublishCriticalGoodsStep2Activity : BaseLightStyleActivity(){

    var dateSelectManager: DateSelectManager? = null

    /**
     * Upload progress dialog created in uploadOssPic; the upload callbacks update it and close it
     * on success or failure.
     */
    var progressDialog: ProgressDialog? = null

    /**
     * Item being published. bindData prefills the title, coupon, goods images and price from it,
     * and toPublish copies itemId, pics, shopType and url into the request. When it is null, none
     * of those are filled or sent.
     */
    @JvmField
    var detail: InformationAnalysisModel.InformationItemBean? = null

    var findConfigModel: CategoryModel? = null

    /**
     * Each editor launch uses its own request code so onActivityResult can tell which field or
     * list the returned extras belong to.
     */
    val INTENT_CODE_GOODS_TITLE = 100
    val INTENT_CODE_ADD_GOODS_COUPON = 101
    val INTENT_CODE_EDIT_GOODS_COUPON = 102
    val INTENT_CODE_ADD_GOODS_ACTIVE = 103
    val INTENT_CODE_EDIT_GOODS_ACTIVE = 104
    val INTENT_CODE_ADD_GOODS_ADDON = 105
    val INTENT_CODE_EDIT_GOODS_ADDON = 106
    val INTENT_CODE_RECOMMEND_REASON = 107
    val INTENT_CODE_IMAGE_SELECT = 108

    /**
     * bindData adds this many milliseconds to the current time, so opening the screen at 12:00:00
     * shows a start time of 12:10:00.
     */
    var COUNT_TIME = 10 * 60 * 1000L  //定义默认10分钟后

    /**
     * Sets the header title and the back icon for this step.
     */
    override fun initView() {
        setTitleText("发布爆料(2/3)")
        setBack(R.mipmap.btn_back_black)
        hideCopyDialog()
    }

    /**
     * All listeners, including the price text watcher, must be attached before bindData runs.
     * Setting the prefilled price there then fires the watcher and fills the unit price.
     */
    override fun initListener() {

        findViewById<View>(R.id.ivBack).setOnClickListener { back() }
        // Opens the shared editor. The current title is passed only when isSelected marks it as
        // user text, so the prompt text is never sent in as a value.
        findViewById<TextView>(R.id.tvGoodsTitleValue).setOnClickListener {
            if (DoubleClickUtils.clickAble()) {
                val titleView = findViewById<TextView>(R.id.tvGoodsTitleValue)
                ARouter.getInstance().build("/me/live/PublishCriticalEditContentActivity")
                        .withString("etTitleValueStr", if (titleView.isSelected) titleView.text.toString() else "")
                        .navigation(this, INTENT_CODE_GOODS_TITLE)
            }
        }
        // The category list is read from the cached config on every tap. A missing cache or an
        // empty list means no dialog appears.
        findViewById<TextView>(R.id.tvCategoryValue).setOnClickListener {
            val type = object : TypeToken<FindConfigModel>() {}.type
            val categories = (ConfigUtil.getInstance().getCache("CACHE_FIND_CONFIG", type) as FindConfigModel?)?.informationCategory
            if (categories != null && categories.isNotEmpty()) {
                AlertDialog.Builder(this)
                        .setItems(categories.map { it.name ?: "" }.toTypedArray()) { _, which ->
                            findConfigModel = categories[which]
                            findViewById<TextView>(R.id.tvCategoryValue).text = categories[which].name
                        }
                        .show()
            }
        }
        // A quantity change recomputes the unit price from the current paid amount.
        findViewById<CountNumberView>(R.id.countNumberView).listener = (object : CountNumberChangeListener {
            override fun onChangeCount(value: Int?) {
                countItemPrice()
            }
        })
        // The paid amount field gets the decimal input filter plus a callback that recomputes the
        // unit price after each edit.
        findViewById<EditText>(R.id.etRealPayValue).addTextChangedListener(EditTextChangeDoubleInputListener(findViewById(R.id.etRealPayValue), object : EditAfterChangeListener {
            override fun afterTextChanged(s: Editable) {
                countItemPrice()
            }
        }))
        // Same input filter on the unit price field, but with no callback, so editing it by hand
        // changes nothing else.
        findViewById<EditText>(R.id.etDiscountPriceValue).addTextChangedListener(EditTextChangeDoubleInputListener(findViewById(R.id.etDiscountPriceValue), null))
        // The checked state decides whether toPublish sends presellTime at all.
        findViewById<ImageView>(R.id.ivStartTimeCheckBox).setOnClickListener {
            it.isSelected = !it.isSelected
        }
        // Picks a date and then a time. The pickers start from the present moment, not from the
        // value already shown.
        findViewById<TextView>(R.id.tvStartTimeValue).setOnClickListener {
            if (DoubleClickUtils.clickAble()) {
                val calendar = Calendar.getInstance()
                DatePickerDialog(this, { _, year, month, dayOfMonth ->
                    TimePickerDialog(this, { _, hourOfDay, minute ->
                        calendar.set(year, month, dayOfMonth, hourOfDay, minute, 0)
                        findViewById<TextView>(R.id.tvStartTimeValue).text =
                                DateUtil.getDateStr(calendar.timeInMillis / 1000, DateStyle.YYYY_MM_DD_HH_MM_SS)
                    }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show()
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
            }
        }
        initCoupon()
        initActive()
        initAddon()
        initGoodsImage()
        findViewById<TextView>(R.id.tvRecommendReasonValue).setOnClickListener {
            if (DoubleClickUtils.clickAble()) {
                val reasonView = findViewById<TextView>(R.id.tvRecommendReasonValue)
                ARouter.getInstance().build("/me/live/PublishCriticalEditContentActivity")
                        .withString("etTitleValueStr", if (reasonView.isSelected) reasonView.text.toString() else "")
                        .navigation(this, INTENT_CODE_RECOMMEND_REASON)
            }
        }
        initImageSelect()
        // Publishing always goes through the image upload path first, which calls toPublish once
        // URLs are known.
        findViewById<TextView>(R.id.tvPublish).setOnClickListener {
            if (DoubleClickUtils.clickAble()) {
                uploadOssPic()
            }
        }
        bindData()
    }

    /**
     * Unit price is the paid amount divided by the quantity, kept to 4 decimals with HALF_DOWN,
     * then shown with at most 2 decimals. For example, 100 / 3 = 33.3333 is shown as "33.33", and
     * 10 / 4 = 2.5000 is shown as "2.5". A quantity of 0 or less leaves the field untouched, which
     * avoids dividing by zero.
     */
    private fun countItemPrice() {
        val realPay = realPayPrice()
        val count = findViewById<CountNumberView>(R.id.countNumberView).getNumber()
        if (count > 0) {
            val countBigDecimal: BigDecimal = BigDecimal.valueOf(count.toLong())
            val itemPrice = realPay.divide(countBigDecimal, 4, RoundingMode.HALF_DOWN)
            // DecimalFormat rounds HALF_EVEN by default, so a value of 0.1250 is shown as "0.12".
            findViewById<EditText>(R.id.etDiscountPriceValue).setText(DecimalFormat("#.##").format(itemPrice).toString())
        }
    }

    /**
     * Fills the form from detail and the cached config. It runs once, at the end of initListener.
     */
    private fun bindData() {
        detail?.apply {
            title?.let {
                // Marking the title as selected lets the title editor receive it as the current
                // value.
                findViewById<TextView>(R.id.tvGoodsTitleValue).isSelected = true
                findViewById<TextView>(R.id.tvGoodsTitleValue).text = it
            }
        }
        val type = object : TypeToken<FindConfigModel>() {

        }.type
        val cache = ConfigUtil.getInstance().getCache("CACHE_FIND_CONFIG", type) as FindConfigModel?
        cache?.apply {
            // The first cached category is shown by default; findConfigModel stays null until the
            // user picks one.
            if (informationCategory != null && informationCategory!!.size > 0) {
                findViewById<TextView>(R.id.tvCategoryValue)?.text = informationCategory!![0].name
            }
        }
        val currentTimeMillis = System.currentTimeMillis()
        // Converts to seconds for DateUtil. For example, now = 1,000,000 ms plus 600,000 ms gives
        // 1,600 seconds.
        val nextS = (currentTimeMillis + COUNT_TIME) / 1000
        val timeText = DateUtil.getDateStr(nextS, DateStyle.YYYY_MM_DD_HH_MM_SS)
        findViewById<TextView>(R.id.tvStartTimeValue).text = timeText
        // A prefilled coupon is added only when both its name and its URL are non-empty. The
        // coupon checkbox is then set and the add button shown, as if the user had turned the
        // option on.
        if (!TextUtils.isEmpty(detail?.couponName) && !TextUtils.isEmpty(detail?.couponUrl)) {
            val couponModel = PublishCouponModel(detail?.couponName, detail?.couponUrl, true)
            detail?.let { couponModel.couponLimit = it.couponLimit }
            detail?.let { couponModel.couponMoney = it.couponMoney }
            couponList.add(couponModel)
            couponAdapter.notifyDataSetChanged()
            findViewById<ImageView>(R.id.ivCouponCheckBox).isSelected = true
            findViewById<TextView>(R.id.tvAddCoupon).setVisible(true)
        }
        detail?.apply {
            // pics holds a JSON array of image URL strings. Any parse or add failure is printed
            // and leaves goodsImages as it was.
            if (pics != null) {
                val type = object : TypeToken<List<String>>() {}.type
                try {
                    val list = Gson().fromJson<List<String>>(pics, type)
                    goodsImages.addAll(list)
                    goodsImagesAdapter.notifyDataSetChanged()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            price?.run {
                // Setting this text fires the text watcher, so the unit price is filled from the
                // prefilled amount.
                findViewById<EditText>(R.id.etRealPayValue).setText(CommonUtil.getNumber(this).toString())
            }
        }
    }

    /**
     * 发布
     */
    private fun toPublish(dataList: ArrayList<String>?) {
        if (!checkCanPublish()) {
            return
        }
        // Coupons, activities and add-ons are each sent as a JSON array only when the list is
        // non-empty and its checkbox is selected. Unchecking an option keeps the list on screen
        // but leaves it out of the request.
        val params: MutableMap<String, Any> = HashMap()
        if (activeList.isNotEmpty() && findViewById<ImageView>(R.id.ivNeedJoinActive).isSelected) {
            params["activityJson"] = Gson().toJson(activeList)
        }
        if (couponList.isNotEmpty() && findViewById<ImageView>(R.id.ivCouponCheckBox).isSelected) {
            params["couponJson"] = Gson().toJson(couponList)
        }

        if (addonList.isNotEmpty() && findViewById<ImageView>(R.id.ivUserAddOn).isSelected) {
            params["goodsJson"] = Gson().toJson(addonList)
        }
        if (findViewById<ImageView>(R.id.ivStartTimeCheckBox).isSelected) {
            // presellTime is sent as the displayed date string, not as a timestamp.
            params["presellTime"] = findViewById<TextView>(R.id.tvStartTimeValue).text.toString()
        }
        val category = findViewById<TextView>(R.id.tvCategoryValue).text
        if (!TextUtils.isEmpty(category)) {
            params["categoryName"] = category.toString()
        }
        val contentTitle = findViewById<TextView>(R.id.tvRecommendReasonValue).text
        // The reason is sent only when isSelected marks it as user text, so the prompt text is not
        // published.
        if (!TextUtils.isEmpty(contentTitle) && findViewById<TextView>(R.id.tvRecommendReasonValue).isSelected) {
            params["content"] = contentTitle.toString()
        }
        // contentImages is the JSON array of uploaded URLs; a null or empty list omits the key.
        if (dataList?.isNotEmpty() == true) {
            params["contentImages"] = Gson().toJson(dataList)
        }
        params["informationType"] = 1
        detail?.itemId?.run { params["itemId"] = this }
        detail?.pics?.run { params["pics"] = this }
        // Converts the paid amount to hundredths: "12.34" becomes 1234.00, since multiplying by
        // BigDecimal(100) keeps the scale of 2.
        val realPay = realPayPrice().multiply(BigDecimal(100))
        params["price"] = realPay
        params["quantity"] = findViewById<CountNumberView>(R.id.countNumberView).getNumber()
        detail?.shopType?.run { params["shopType"] = this }
        params["title"] = findViewById<TextView>(R.id.tvGoodsTitleValue).text.toString()
        detail?.url?.run { params["url"] = this }
        // The progress dialog is hidden in both the success and the error callback.
        showProgressDialog(this)
        HttpHelp.getInstance().requestPost(this, Urls.FIND_INFORMATION_CREATE, params, object : JsonCallback<ResponseData<Any?>>() {
            override fun onSuccess(response: Response<ResponseData<Any?>>?) {
                hideProgressDialog()
                // Only a body with isSuccess true moves on to step three, and this screen stays
                // open behind it. Any other body shows the error text.
                if (response != null && response.body() != null && true == response.body().isSuccess) {
                    ARouter.getInstance().build("/me/live/PublishCriticalGoodsStep3Activity")
                            .navigation(this@PublishCriticalGoodsStep2Activity)
                } else {
                    ToastUtil.showToast(this@PublishCriticalGoodsStep2Activity, CommonUtil.getErrorText(response))
                }
            }

            override fun onError(response: Response<ResponseData<Any?>?>) {
                super.onError(response)
                hideProgressDialog()
                ToastUtil.showToast(this@PublishCriticalGoodsStep2Activity, CommonUtil.getErrorText(response))
            }
        })
    }

    /**
     * 图片选择
     */
    private fun initImageSelect() {
        // Sets up the content image picker. Its dataList is what uploadOssPic and uploadOssEnd
        // read when publishing.
        findViewById<ImageShowPickerView>(R.id.imageShowPickerView).apply {
            setImageLoaderInterface(Loader())
            setShowAnim(true)
            setPickerListener(object : ImageShowPickerListener {
                override fun addOnClickListener(remainNum: Int) {
                    if (!DoubleClickUtils.clickAble()) {
                        return
                    }
                    // The gallery opens only after the storage permission is granted. Selected
                    // images arrive in onActivityResult under INTENT_CODE_IMAGE_SELECT.
                    PermissionUtils.getInstance().checkPermission(this@PublishCriticalGoodsStep2Activity, PermissionUtils.PermissionEnum.SD, object : PermissionUtils.PermissionListener {
                        override fun authorized() {
                            Matisse.from(this@PublishCriticalGoodsStep2Activity).choose(MimeType.ofImage())
                                    .showSingleMediaType(true)
                                    .countable(false)
                                    .maxSelectable(remainNum + 1)
                                    .imageEngine(GlideEngine())
                                    .thumbnailScale(0.85f)
                                    .forResult(INTENT_CODE_IMAGE_SELECT)
                        }

                        override fun unauthorized() {
                            // A refused permission shows a toast and opens nothing.
                            ToastUtil.showLongToast(this@PublishCriticalGoodsStep2Activity, "请开启存储权限")
                        }

                    });
                }

                override fun picOnClickListener(dataList: List<ImageShowPickerBean?>?, position: Int, remainNum: Int) {
                    // Builds the preview list from the picker beans. A null bean or URL becomes
                    // the string "null" through Kotlin's nullable toString.
                    val list: MutableList<String> = ArrayList()
                    if (dataList != null) {
                        for (bean in dataList) {
                            list.add(bean?.imageShowPickerUrl.toString())
                        }
                    }
                    val imageBrowseDialog: ImageBrowseDialog = ImageBrowseDialog.getInstance(list, position)
                    imageBrowseDialog.show(fragmentManager, "ImageBrowseDialog")
                }

                override fun delOnClickListener(position: Int, remainNum: Int) {

                }

            })
            // Shows the picker once its loader and listener are set.
            this.show()
        }
    }

    //region 商品图片
    val goodsImages = ArrayList<String>()

    /**
     * The adapter shares goodsImages, so adding to that list and calling notify is enough to
     * refresh the grid. Each image loads through the application context with 4dp rounded corners
     * and the placeholder shown while loading and on error.
     */
    val goodsImagesAdapter: BaseQuickAdapter<String, BaseViewHolder> = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_publish_image, goodsImages) {

        override fun convert(helper: BaseViewHolder, item: String) {
            val imageView = helper.getView<ImageView>(R.id.imageView)
            val options = ImageLoaderOptions.createImageOptions(imageView, item)
                    .placeholder(R.mipmap.image_placeholder)
                    .error(R.mipmap.image_placeholder)
                    .imageRadius(ImageRadius(CommonUtil.dip2px(4f), ImageRadius.RadiusType.ALL))
                    .build()
            ImageLoaderManager.getInstance().show(NPlusApplicationLike.getContext(), options)
        }
    }

    private fun initGoodsImage() {
        // Shows goods images in three columns. Tapping one opens the browser dialog at that index
        // over the whole list.
        findViewById<RecyclerView>(R.id.recyclerViewGoodsPic).layoutManager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.recyclerViewGoodsPic).adapter = goodsImagesAdapter
        goodsImagesAdapter.setOnItemClickListener { _, _, i ->
            val imageBrowseDialog: ImageBrowseDialog = ImageBrowseDialog.getInstance(goodsImages, i)
            imageBrowseDialog.show(fragmentManager, "ImageBrowseDialog")
        }
    }
    //endregion


    //region 用户加装补贴
    val addonList = ArrayList<PublishGoodsModel>()

    /**
     * Add-on rows show only their title; the editor returns the title and URL into
     * PublishGoodsModel.
     */
    val addonAdapter: BaseQuickAdapter<PublishGoodsModel, BaseViewHolder> = object : BaseQuickAdapter<PublishGoodsModel, BaseViewHolder>(R.layout.item_publish_coupon_edit, addonList) {
        override fun convert(helper: BaseViewHolder, item: PublishGoodsModel) {
            helper.setText(R.id.tvCouponName, item.title)
        }
    }


    /**
     * Row index of the add-on being edited; it stays -1 until a row is tapped. The edit branch of
     * onActivityResult reads it to update or remove that row.
     */
    var currentAddonIndex = -1

    private fun initAddon() {
        // Toggling the option shows or hides the add button. Existing rows stay in the list either
        // way.
        findViewById<ImageView>(R.id.ivUserAddOn).setOnClickListener {
            it.isSelected = !it.isSelected
            findViewById<TextView>(R.id.tvAddUserAddOne).setVisible(it.isSelected)
        }
        findViewById<TextView>(R.id.tvAddUserAddOne).setOnClickListener {
            if (DoubleClickUtils.clickAble()) {
                ARouter.getInstance().build("/me/live/PublishCriticalEditContentActivity").withString("titleValue", "可参与活动").withString("tvTitleTextStr", "活动名称").withString("tvTitleContentTextStr", "活动链接").navigation(this, INTENT_CODE_ADD_GOODS_ADDON)
            }
        }
        findViewById<RecyclerView>(R.id.recyclerViewUserAddOn).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerViewUserAddOn).adapter = addonAdapter
        // Records the tapped row and opens the editor prefilled with its title and URL, with the
        // delete button visible.
        addonAdapter.setOnItemClickListener { _, _, i ->
            if (DoubleClickUtils.clickAble()) {
                val item = addonList[i]
                currentAddonIndex = i
                ARouter.getInstance().build("/me/live/PublishCriticalEditContentActivity").withString("titleValue", "可参与活动").withString("tvTitleTextStr", "活动名称").withString("etTitleNameValueStr", item.title.toString()).withString("tvTitleContentTextStr", "活动链接").withString("etTitleValueStr", item.itemUrl.toString()).withBoolean("deleteBtnVisible", true).navigation(this@PublishCriticalGoodsStep2Activity, INTENT_CODE_EDIT_GOODS_ADDON)
            }
        }
    }
    //endregion

    //region 可参与活动
    val activeList = ArrayList<PublishActivityModel>()

    /**
     * Activity rows show their title; the URL is stored as activityUrl.
     */
    val activeAdapter: BaseQuickAdapter<PublishActivityModel, BaseViewHolder> = object : BaseQuickAdapter<PublishActivityModel, BaseViewHolder>(R.layout.item_publish_coupon_edit, activeList) {
        override fun convert(helper: BaseViewHolder, item: PublishActivityModel) {
            helper.setText(R.id.tvCouponName, item.title)
        }
    }

    /**
     * Row index of the activity being edited; it is set on tap and read when the editor returns.
     */
    var currentActiveIndex = -1

    private fun initActive() {
        findViewById<ImageView>(R.id.ivNeedJoinActive).setOnClickListener {
            it.isSelected = !it.isSelected
            findViewById<TextView>(R.id.tvAddJoinActive).setVisible(it.isSelected)
        }
        findViewById<TextView>(R.id.tvAddJoinActive).setOnClickListener {
            if (DoubleClickUtils.clickAble()) {
                ARouter.getInstance().build("/me/live/PublishCriticalEditContentActivity").withString("titleValue", "可参与活动").withString("tvTitleTextStr", "活动名称").withString("tvTitleContentTextStr", "活动链接").navigation(this, INTENT_CODE_ADD_GOODS_ACTIVE)
            }
        }
        findViewById<RecyclerView>(R.id.recyclerViewJoinActive).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerViewJoinActive).adapter = activeAdapter
        // Same edit flow as add-ons, using currentActiveIndex and INTENT_CODE_EDIT_GOODS_ACTIVE.
        activeAdapter.setOnItemClickListener { adapter, view, i ->
            if (DoubleClickUtils.clickAble()) {
                val item = activeList[i]
                currentActiveIndex = i
                ARouter.getInstance().build("/me/live/PublishCriticalEditContentActivity").withString("titleValue", "可参与活动").withString("tvTitleTextStr", "活动名称").withString("etTitleNameValueStr", item.title.toString()).withString("tvTitleContentTextStr", "活动链接").withString("etTitleValueStr", item.activityUrl.toString()).withBoolean("deleteBtnVisible", true).navigation(this@PublishCriticalGoodsStep2Activity, INTENT_CODE_EDIT_GOODS_ACTIVE)
            }
        }
    }
    //endregion

    //region 可叠加优惠券
    val couponList = ArrayList<PublishCouponModel>()

    /**
     * Coupon rows show the coupon name. The list can already hold the coupon prefilled by
     * bindData.
     */
    val couponAdapter: BaseQuickAdapter<PublishCouponModel, BaseViewHolder> = object : BaseQuickAdapter<PublishCouponModel, BaseViewHolder>(R.layout.item_publish_coupon_edit, couponList) {
        override fun convert(helper: BaseViewHolder, item: PublishCouponModel) {
            helper.setText(R.id.tvCouponName, item.couponName)
        }
    }

    /**
     * Row index of the coupon being edited; it is set on tap and read when the editor returns.
     */
    var currentEditCouponIndex = -1

    private fun initCoupon() {
        findViewById<ImageView>(R.id.ivCouponCheckBox).setOnClickListener {
            it.isSelected = !it.isSelected
            findViewById<TextView>(R.id.tvAddCoupon).setVisible(it.isSelected)
        }
        findViewById<TextView>(R.id.tvAddCoupon).setOnClickListener {
            if (DoubleClickUtils.clickAble()) {
                ARouter.getInstance().build("/me/live/PublishCriticalEditContentActivity").withString("titleValue", "可叠加优惠券").withString("tvTitleTextStr", "优惠券名称").withString("tvTitleContentTextStr", "优惠券链接").navigation(this, INTENT_CODE_ADD_GOODS_COUPON)
            }
        }
        findViewById<RecyclerView>(R.id.recyclerViewCoupon).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerViewCoupon).adapter = couponAdapter
        // Same edit flow as the other lists, prefilled with the coupon's name and URL.
        couponAdapter.setOnItemClickListener { adapter, view, i ->
            if (DoubleClickUtils.clickAble()) {
                val item = couponList[i]
                currentEditCouponIndex = i
                ARouter.getInstance().build("/me/live/PublishCriticalEditContentActivity").withString("titleValue", "可叠加优惠券").withString("tvTitleTextStr", "优惠券名称").withString("etTitleNameValueStr", item.couponName.toString()).withString("tvTitleContentTextStr", "优惠券链接").withString("etTitleValueStr", item.couponUrl.toString()).withBoolean("deleteBtnVisible", true).navigation(this@PublishCriticalGoodsStep2Activity, INTENT_CODE_EDIT_GOODS_COUPON)
            }
        }
    }
    //endregion

    fun realPayPrice(): BigDecimal {
        // Empty text counts as 0, and anything else is parsed as a decimal, so "12.5" gives 12.5.
        // Text that BigDecimal cannot parse makes the constructor throw NumberFormatException.
        val balanceValueText = findViewById<EditText>(R.id.etRealPayValue).text.toString()
        val balance: BigDecimal
        if (TextUtils.isEmpty(balanceValueText)) {
            balance = BigDecimal(0)
        } else {
            balance = BigDecimal(balanceValueText)
        }
        return balance
    }

    fun discountPrice(): BigDecimal {
        // Same parsing rule for the unit price field: empty gives 0.
        val discountPriceText = findViewById<EditText>(R.id.etDiscountPriceValue).text.toString()
        val discountPrice: BigDecimal
        if (TextUtils.isEmpty(discountPriceText)) {
            discountPrice = BigDecimal(0)
        } else {
            discountPrice = BigDecimal(discountPriceText)
        }
        return discountPrice
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed editor result leaves every field and list as it was.
        if (Activity.RESULT_OK != resultCode) {
            return
        }

        if (requestCode == INTENT_CODE_GOODS_TITLE) {
            val value = data?.getStringExtra("contentValue")
            // An empty title puts the prompt text back and clears isSelected, so the prompt is not
            // passed to the editor next time.
            if (TextUtils.isEmpty(value)) {
                findViewById<TextView>(R.id.tvGoodsTitleValue).text = "请输入商品标题"
                findViewById<TextView>(R.id.tvGoodsTitleValue).isSelected = false
            } else {
                findViewById<TextView>(R.id.tvGoodsTitleValue).text = value
                findViewById<TextView>(R.id.tvGoodsTitleValue).isSelected = true
            }
        } else if (requestCode == INTENT_CODE_RECOMMEND_REASON) {
            val value = data?.getStringExtra("contentValue")
            // Same rule for the recommend reason. Because isSelected is cleared, toPublish will
            // not send the prompt text as content.
            if (TextUtils.isEmpty(value)) {
                findViewById<TextView>(R.id.tvRecommendReasonValue).text = "描述获得优惠的方法，分享真实的选品心得。会让爆料审核通过率增加哦~"
                findViewById<TextView>(R.id.tvRecommendReasonValue).isSelected = false
            } else {
                findViewById<TextView>(R.id.tvRecommendReasonValue).text = value
                findViewById<TextView>(R.id.tvRecommendReasonValue).isSelected = true
            }
        } else if (requestCode == INTENT_CODE_ADD_GOODS_COUPON) {
            val contentValue = data?.getStringExtra("contentValue")
            val contentTitleValue = data?.getStringExtra("contentTitleValue")
            // The editor's contentTitleValue becomes the coupon name and contentValue its URL, and
            // the new coupon is appended with false as its third argument.
            val firstBean = PublishCouponModel(contentTitleValue, contentValue, false)
            couponList.add(firstBean)
            couponAdapter.notifyDataSetChanged()
        } else if (requestCode == INTENT_CODE_EDIT_GOODS_COUPON) {
            val contentValue = data?.getStringExtra("contentValue")
            val contentTitleValue = data?.getStringExtra("contentTitleValue")
            val deleteFlag = data?.getBooleanExtra("deleteFlag", false)
            // The delete flag removes the row at the remembered index; otherwise that row's name
            // and URL are replaced in place and only it is redrawn.
            if (true == deleteFlag) {
                couponAdapter.remove(currentEditCouponIndex)
            } else {
                val couponItem = couponList[currentEditCouponIndex]
                couponItem.couponName = contentTitleValue
                couponItem.couponUrl = contentValue
                couponAdapter.notifyItemChanged(currentEditCouponIndex)
            }
        } else if (requestCode == INTENT_CODE_ADD_GOODS_ACTIVE) {
            val contentValue = data?.getStringExtra("contentValue")
            val contentTitleValue = data?.getStringExtra("contentTitleValue")
            // New activity appended with title from contentTitleValue and URL from contentValue.
            val firstBean = PublishActivityModel(contentTitleValue, contentValue)
            activeList.add(firstBean)
            activeAdapter.notifyDataSetChanged()
        } else if (requestCode == INTENT_CODE_EDIT_GOODS_ACTIVE) {
            val contentValue = data?.getStringExtra("contentValue")
            val contentTitleValue = data?.getStringExtra("contentTitleValue")
            val deleteFlag = data?.getBooleanExtra("deleteFlag", false)
            // The delete or update is applied to the row recorded in currentActiveIndex when it
            // was tapped.
            if (true == deleteFlag) {
                activeAdapter.remove(currentActiveIndex)
            } else {
                val activeItem = activeList[currentActiveIndex]
                activeItem.title = contentTitleValue
                activeItem.activityUrl = contentValue
                activeAdapter.notifyItemChanged(currentActiveIndex)
            }
        } else if (requestCode == INTENT_CODE_ADD_GOODS_ADDON) {
            val contentValue = data?.getStringExtra("contentValue")
            val contentTitleValue = data?.getStringExtra("contentTitleValue")
            // New add-on appended with title and item URL from the editor extras.
            val firstBean = PublishGoodsModel(contentTitleValue, contentValue)
            addonList.add(firstBean)
            addonAdapter.notifyDataSetChanged()
        } else if (requestCode == INTENT_CODE_EDIT_GOODS_ADDON) {
            val contentValue = data?.getStringExtra("contentValue")
            val contentTitleValue = data?.getStringExtra("contentTitleValue")
            val deleteFlag = data?.getBooleanExtra("deleteFlag", false)
            // The delete or update is applied to the row recorded in currentAddonIndex.
            if (true == deleteFlag) {
                addonAdapter.remove(currentAddonIndex)
            } else {
                val addonItem = addonList[currentAddonIndex]
                addonItem.title = contentTitleValue
                addonItem.itemUrl = contentValue
                addonAdapter.notifyItemChanged(currentAddonIndex)
            }
        } else if (requestCode == INTENT_CODE_IMAGE_SELECT) {
            // An empty selection changes nothing. Each chosen URI is wrapped with no remote URL
            // and the width and height read by BitmapUtil, and the result is handed to the picker
            // view.
            val list = Matisse.obtainResult(data)
            if (list.isEmpty()) {
                return
            }
            val picList = ArrayList<UploadPicModel>()
            picList.addAll(list.map { uri ->
                val size = BitmapUtil.getImageSize(uri)
                UploadPicModel(null, uri.toString(), size[0], size[1])
            })
            findViewById<ImageShowPickerView>(R.id.imageShowPickerView).addData(picList)
        }
    }

    override fun getContentView(): Int {
        // Layout for this step.
        return R.layout.activity_publish_critical_goods_step2
    }

    override fun init() {
        // ARouter injects the route parameters into this activity's fields, which is how detail
        // can be filled.
        ARouter.getInstance().inject(this)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back key goes through the same confirmation as the header back button; other keys
        // use the base handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back()
            return false
        } else {
            return super.onKeyDown(keyCode, event)
        }
    }

    fun back() {
        // When checkHasEdit reports edits, the user must confirm before leaving; the confirm
        // action finishes the screen.
        if (checkHasEdit()) {
            showRecommendSelectDialog("离开页面后，已填写的内容将不会保存", "留在页面", "确认离开") {
                finish()
            }
        } else {
            finish()
        }
    }

    fun uploadOssPic() {
        // With no content images, the form is published straight away with a null image list.
        val pickerView: ImageShowPickerView? = findViewById(R.id.imageShowPickerView)
        val dataList = pickerView?.dataList
        if (dataList == null || dataList.isEmpty()) {
            toPublish(null)
        } else {
            val uploadFileList: MutableList<String> = ArrayList()
            for (bean in dataList) {
                // Only beans without a remote URL need uploading. Their local URIs are turned into
                // file paths, which also act as the keys in the upload result map.
                if (TextUtils.isEmpty(bean.url)) {
                    uploadFileList.add(getFilePathFromUri(Uri.parse(bean.localUrl)))
                }
            }
            // If every image already has a remote URL, for example after an earlier successful
            // upload, publishing goes on without uploading again.
            if (uploadFileList.isEmpty()) {
                uploadOssEnd()
            } else {
                // The progress dialog cannot be cancelled, so the user cannot leave while the
                // upload runs.
                progressDialog = ProgressDialog.getInstance(-1, getString(R.string.upload_pic))
                progressDialog?.setCancelable(false)
                progressDialog?.show(fragmentManager, "progressDialog")
                OssManager.getInstance().uploadFileToFeed(this, uploadFileList, object : OssManager.UploadCallback {
                    override fun onSuccess(uploadedResultMap: MutableMap<String, String>?) {
                        runOnUiThread {
                            // The result is dropped if the screen has been destroyed or is
                            // finishing, so nothing touches dead views.
                            if (isDestroyed || isFinishing) {
                                return@runOnUiThread
                            }
                            progressDialog?.onSuccess(Response())
                            uploadedResultMap?.run {
                                // Each returned local path is matched to a bean by recomputing
                                // that bean's path, and the remote URL is written onto the bean.
                                // uploadOssEnd then reads those URLs from the same list.
                                entries.forEach { item ->
                                    dataList.forEach { bean ->
                                        if (getFilePathFromUri(Uri.parse(bean.localUrl)) == item.key) {
                                            bean.url = item.value
                                        }
                                    }
                                }
                            }
                            uploadOssEnd()
                        }
                    }

                    override fun onFail(uploadedResultMap: MutableMap<String, String>?, failedPathList: MutableList<String>?) {
                        // The upload map passed here is not written back to the beans, so a retry
                        // uploads every pending file again.
                        runOnUiThread {
                            ToastUtil.showLongToast(this@PublishCriticalGoodsStep2Activity, "图片上传失败，请重试")
                            progressDialog?.dismissAllowingStateLoss()
                        }
                    }

                    override fun onProgress(progress: Int, max: Int) {
                        runOnUiThread {
                            // Integer percentage: progress 3 of max 4 gives 75.
                            val p: Int = progress * 100 / max
                            progressDialog?.progress(p)
                        }
                    }
                })
            }
        }
    }

    private fun uploadOssEnd() {
        // Gathers the remote URLs of all picker beans and publishes them. Beans still without a
        // URL are left out, and an empty picker list publishes nothing.
        val dataList = findViewById<ImageShowPickerView>(R.id.imageShowPickerView).dataList
        if (dataList != null && dataList.size > 0) {
            val urlList = ArrayList<String>()
            for (bean in dataList) {
                if (!TextUtils.isEmpty(bean.url)) {
                    urlList.add(bean.url)
                }
            }
            toPublish(urlList)
        }
    }

    /**
     * Get filePath by Uri
     * @param uri
     * @return  filePath if get success, or return ""
     */
    private fun getFilePathFromUri(uri: Uri?): String {
        // Both the upload list and the matching of upload results use this method, so the same URI
        // must always map to the same path for a result to find its bean.
        if (uri == null) {
            return ""
        }
        val file: File? = FileUtils.uri2File(uri)
        return file?.absolutePath ?: ""
    }

    private fun checkCanPublish(): Boolean {
        return true
    }

    private fun checkHasEdit(): Boolean {
        return true
    }
}
