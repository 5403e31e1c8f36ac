/*
 * Shows a hot-goods material detail screen: it reads the item id, existed flag and shop type from
 * intent extras or a deep-link URI, posts for the material list, and appends each item that
 * HotGoodsHelp hands back to the list. Only after that request succeeds does it fetch the goods
 * detail, which fills the bottom buy/share bar and stores goodsModel. Until then, toBuy and
 * toShare return at once. Numbered indicator labels built from HotGoodsHelp.indicatorPosition mark
 * item groups. Clicking one scrolls to its group, and once every item is in the adapter a scroll
 * listener highlights the group of the last visible item. The screen shares state with
 * HotGoodsHelp's static fields and with indicatorClickState and recyclerViewState.
 */
package com.brisalin.android.activity.find

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.account.LoginActivity
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.activity.base.BaseLightStyleActivity
import com.brisalin.android.activity.find.adapter.HotGoodsDetailAdapter
import com.brisalin.android.activity.find.adapter.animator.HotGoodsItemAnimaAdapter
import com.brisalin.android.activity.find.help.FindHelp
import com.brisalin.android.activity.find.help.HotGoodsHelp
import com.brisalin.android.activity.goods.GoodsDetailActivity
import com.brisalin.android.activity.home.help.ConvertTKLHelp
import com.brisalin.android.activity.share.dialog.ZyShareDialog
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.callback.ShareCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.HotGoodsDetailModel
import com.brisalin.android.model.HotGoodsModel
import com.brisalin.android.model.ZYShareModel
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.model.type_enum.ShopTypeEnums
import com.brisalin.android.utils.ActivityUtil
import com.brisalin.android.utils.centerLine
import com.brisalin.android.utils.loadRoundImageBackup
import com.brisalin.android.utils.setVisible
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ConfigUtil
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.alibc.TaobaoAuthorUtil
import com.brisalin.android.view.recyclerview.CustomRecyclerView
import com.vellevan.base.model.GoodsModel
import com.vellevan.base.utils.LogUtil

import kotlinx.android.synthetic.main.activity_hot_goods_detail.*

import org.greenrobot.eventbus.EventBus

/**
 * 爆款素材详情
 */
class HotGoodsDetailActivity : BaseLightStyleActivity() {

    /**
     * Assigned in initView, so it is null before that and every use goes through safe calls.
     */
    var customRecyclerview: CustomRecyclerView<HotGoodsItemAnimaAdapter>? = null

    /**
     * Inserts and notifications go through this inner adapter, while the recycler view is given
     * the animated wrapper below.
     */
    var adapter = HotGoodsDetailAdapter(this, 0)
    var adapterAdapter = HotGoodsItemAnimaAdapter(adapter)

    /**
     * Set only by bottomViewRule after the detail request succeeds, and it gates toBuy and
     * toShare.
     */
    var goodsModel: GoodsModel? = null
    var itemId: String? = ""          //商品id
    var itemTitle: String? = ""       //商品title
    /**
     * Sent to the server only when it is non-empty and not the literal text "null".
     */
    var existed: String? = ""
    var shopType: String? = ""        //商品类型
    var selectionPoolId: String? = ""

    //指示器是否点击的开关
    var indicatorClickState = false

    private var queryStatus = -1

    //recyclerView滑动状态
    var recyclerViewState = 0

    /**
     * Extras provide a title at once. A deep link leaves the title unset until detailRequest sets
     * it from the loaded goods.
     */
    override fun init() {
        //获取参数
        val uri = intent.data
        if (uri == null) {
            itemId = intent.getStringExtra("BUNDLE_ITEM_ID")
            existed = intent.getStringExtra("BUNDLE_INDEX")
            shopType = intent.getStringExtra("BUNDLE_SHOP_TYPE")
            itemTitle = intent.getStringExtra("BUNDLE_ITEM_TITLE")
            //设置默认标题
            setTitleText(itemTitle)
        } else {
            itemId = uri.getQueryParameter("itemId")
            existed = uri.getQueryParameter("existed")
            shopType = uri.getQueryParameter("shopType")
        }

    }

    override fun getContentView(): Int {
        return R.layout.activity_hot_goods_detail
    }

    override fun isNeedPaddingTop(): Boolean {
        return false
    }

    /**
     * selectionPoolId is later passed to viewNotice.loadNotice after the detail loads.
     */
    override fun initView() {
        if (ConfigUtil.getInstance().appConfigInfo != null && ConfigUtil.getInstance().appConfigInfo.selectionPoolId != null)
            selectionPoolId = ConfigUtil.getInstance().appConfigInfo.selectionPoolId.toString()

        //初始化view
        customRecyclerview = findViewById(R.id.customRecyclerview)
        // isNeedPaddingTop returns false, so the header pads itself by the status bar height.
        viewHeader.setPadding(0, CommonUtil.getStatusBarHeight(this), 0, 0)
        (customRecyclerview?.layoutParams as ConstraintLayout.LayoutParams).apply {
            // goneTopMargin only applies while the view the list is constrained to is gone. It
            // reserves the status bar height plus 60dp, for example 24px plus 60dp converted to
            // px.
            goneTopMargin = CommonUtil.getStatusBarHeight(this@HotGoodsDetailActivity) + CommonUtil.dip2px(60F)
        }
        // The list starts empty, and items are appended later through AddItemDataListener.
        customRecyclerview?.setListAdapter(adapterAdapter, arrayListOf())
        adapter.setData(ArrayList())
        //请求数据
        getData()
    }

    override fun initListener() {
        ivBack.setOnClickListener { finish() }
        toShareView.setOnClickListener { toShare() }
        toBuyView.setOnClickListener { toBuy() }
    }

    /**
     * 初始化头部浮窗
     */
    fun initIndicator() {
        // With fewer than two groups no labels are created. For indicatorPosition [0,5,12], three
        // labels "1","2","3" with ids 10000 to 10002 are added.
        val indicatorPosition = HotGoodsHelp.indicatorPosition
        if (indicatorPosition.size < 2) return
        for (i in 0..indicatorPosition.size - 1) {
            val textview = TextView(this@HotGoodsDetailActivity)
            textview.id = 10000 + i
            textview.setPadding(0, 0, CommonUtil.dip2px(6F), 0)
            viewIndicator?.addView(textview)
            textview.text = "${i + 1}"
            textview.gravity = Gravity.RIGHT
            textview.setOnClickListener(IndicatorOnClickListener())
        }
        //默认
        upIndicatorUI(0)
    }

    /**
     * 更新头部浮窗的UI
     * @param isSelectPosition position
     */
    fun upIndicatorUI(isSelectPosition: Int) {
        // The selected label is drawn 26dp wide with the highlight image and white text. Every
        // other label is 20dp wide and grey. All labels are 20dp tall with an 8dp top margin. The
        // cast assumes viewIndicator lays out its children as a LinearLayout.
        for (position in 0..viewIndicator.childCount - 1) {
            val child: TextView = viewIndicator.getChildAt(position) as TextView
            val layoutParams: LinearLayout.LayoutParams = child.layoutParams as LinearLayout.LayoutParams
            layoutParams.apply {
                topMargin = CommonUtil.dip2px(8F)
            }
            if (position == isSelectPosition) {
                layoutParams.width = CommonUtil.dip2px(26F)
                child.setBackgroundResource(R.mipmap.img_group_highlight)
                child.setTextColor(Color.parseColor("#ffffff"))
            } else {
                layoutParams.width = CommonUtil.dip2px(20F)
                child.setBackgroundResource(R.drawable.shape_e6e6e6_round)
                child.setTextColor(Color.parseColor("#999999"))
            }
            layoutParams.height = CommonUtil.dip2px(20F)
            child.layoutParams = layoutParams
        }
    }

    /**
     * Finds the clicked label by matching its id against each child, selects it, and
     * smooth-scrolls to that group's first adapter position. The click is logged with a 1-based
     * group id.
     */
    fun seeUpIndicatorUI(v: View?) {
        for (i in 0..viewIndicator!!.childCount - 1) {
            if ((v != null && v.id == viewIndicator.getChildAt(i).id)) {
                upIndicatorUI(i)

                // Setting this tells the scroll listener to skip the idle event that ends this
                // smooth scroll, so the clicked label stays selected.
                indicatorClickState = true
                customRecyclerview?.recyclerView?.let {
                    it.smoothScrollToPosition(HotGoodsHelp.indicatorPosition[i])
                }
                DotLog().setEventName("click_explosive_material_goods_grouping")
                        .add("id", i + 1)
                        .add("item_id", HotGoodsHelp.goodsModel?.itemIdStr)
                        .add("item_title", HotGoodsHelp.goodsModel?.itemTitle)
                        .add("shop_type", HotGoodsHelp.goodsModel?.shopType)
                        .commit()

            }
        }
    }

    /**
     * Navigation only happens when isLogin returns true. The buy-click event at the end is
     * committed even when it does not.
     */
    fun toBuy() {
        if (goodsModel == null) return
        //商品跳转
        if (AccountUtil.getInstance().isLogin(this)) {
            DotLog().setEventName("app_item_detail_buy_click")
                    .addGoodsModle(goodsModel)
                    .commit()
            // The switch uses the shopType read from the intent, not goodsModel.shopType. Any type
            // not matched here also falls through to the goods detail page.
            when (ShopTypeEnums.queryEnumByKey(shopType)) {
                ShopTypeEnums.TIANMAO,
                ShopTypeEnums.TAOBAO,
                ShopTypeEnums.JINGDONG_SALE,
                ShopTypeEnums.JINGDONG_NOMAL,
                ShopTypeEnums.PDD,
                ShopTypeEnums.RUYIZHUAN ->
                    toGoodsDetail()
                // Self-run and gift goods open their clickUrl through the scheme router instead of
                // the goods detail page.
                ShopTypeEnums.SELF,
                ShopTypeEnums.GIFT ->
                    SchemeUtil.schemePage(this, goodsModel?.clickUrl)

                else -> toGoodsDetail()
            }
        }

        DotLog().setEventName("click_explosive_material_goods_buy")
                .add("item_id", itemId)
                .add("item_title", itemTitle)
                .add("price", goodsModel?.itemPrice.toString())
                .add("discount", goodsModel?.discount)
                .add("rate", goodsModel?.rate)
                .add("shop_type", shopType)
                .commit()
    }

    /**
     * 跳转到分享
     *
     */
    fun toShare() {
        // Taobao, Tmall and RUYIZHUAN goods also need isAuthorRelationId to pass. JD and PDD goods
        // do not. In both groups an empty share URL shows a toast instead of opening the share
        // page.
        if (goodsModel == null) return
        if (AccountUtil.getInstance().isLogin(this)) {
            goodsModel?.logSource = "爆款素材"
            when (ShopTypeEnums.queryEnumByKey(shopType)) {
                ShopTypeEnums.TAOBAO, ShopTypeEnums.TIANMAO, ShopTypeEnums.RUYIZHUAN ->
                    if (TaobaoAuthorUtil.getInstens().isAuthorRelationId(this)) {
                        if (TextUtils.isEmpty(goodsModel!!.shareUrl)) ToastUtil.showToast(this, R.string.toast_coupon_url_null)
                        else jumpShareActivity()
                    }
                ShopTypeEnums.JINGDONG_NOMAL,
                ShopTypeEnums.JINGDONG_SALE,
                ShopTypeEnums.PDD -> if (AccountUtil.getInstance().isLogin(this))
                    if (TextUtils.isEmpty(goodsModel!!.shareUrl)) ToastUtil.showToast(this, R.string.toast_coupon_url_null)
                    else jumpShareActivity()

                // Self-run and gift goods share through ZyShareDialog with the mini-program QR
                // scene and path plus the single main picture. A successful share shows the
                // integral dialog.
                ShopTypeEnums.SELF,
                ShopTypeEnums.GIFT -> {
                    val picUrls = ArrayList<String>().apply {
                        add(goodsModel?.itemPicUrl!!)
                    }
                    // with(...) ends with this, so the filled model itself is passed to
                    // setShareDate. Inside the block, shopType means the model's property, which
                    // is why the activity's value is qualified. originPrice falls back to 0 when
                    // itemPrice is null.
                    ZyShareDialog(this).setShareDate(with(ZYShareModel()) {
                        scene = goodsModel?.selfQrcodeScene
                        isFind = true
                        shopType = this@HotGoodsDetailActivity.shopType
                        source = "爆款素材"
                        page = goodsModel?.selfQrcodePath
                        shareImgList = picUrls
                        productTitle = goodsModel?.itemTitle
                        price = goodsModel?.itemDiscountPrice
                        originPrice = goodsModel?.itemPrice ?: 0L
                        this
                    }).setShareListener(object : ShareCallback {
                        override fun onSuccess() {
                            FindHelp.getInstens().showIntegralDialog(this@HotGoodsDetailActivity)
                        }

                        override fun onAuth() {}
                    })
                            .show()
                }
                else ->
                    //淘宝鉴权，检查是否有了
                    if (TaobaoAuthorUtil.getInstens().isAuthorRelationId(this)) {
                        if (TextUtils.isEmpty(goodsModel!!.shareUrl))
                            ActivityUtil.upActivity(this, LoginActivity::class.java)
                        else jumpShareActivity()
                    }

            }
            // Logged for every logged-in share attempt, whatever the branch above decided.
            DotLog().setEventName("click_explosive_material_goods_share")
                    .add("item_id", itemId)
                    .add("item_title", itemTitle)
                    .add("price", goodsModel?.itemPrice.toString())
                    .add("discount", goodsModel?.discount)
                    .add("rate", goodsModel?.rate)
                    .add("shop_type", shopType)
                    .commit()
        }
    }

    /**
     * 跳转到分享页面
     */
    fun jumpShareActivity() {
        // The whole goods model is serialized with Gson and passed as the "extJson" string to the
        // "/goods/ShareActivity" route.
        goodsModel?.let {
            val gson = Gson()
            ARouter.getInstance()
                    .build("/goods/ShareActivity")
                    .withString("extJson", gson.toJson(it))
                    .navigation()
        }
    }

    /**
     * 获取详情
     */
    fun getData() {
        // Builds the material request from the launch fields. It only reaches detailRequest when
        // both the body and its data are present.
        val params = HashMap<String, Any?>()
        if (!TextUtils.isEmpty(existed) && existed != "null") {
            params["existed"] = existed
        }
        params["itemId"] = itemId
        params["shopType"] = shopType
        HttpHelp.getInstance().requestPost(this, Urls.URL_MATERIAL_DETAIL,
                params, object : JsonCallback<ResponseData<HotGoodsModel>>() {
            override fun onSuccess(response: Response<ResponseData<HotGoodsModel>>) {
                if (response.body() != null && response.body().data != null) {
                    var datalist = HotGoodsHelp.getConvertData(response.body().data.list, HotGoodsHelp::getIndicatorPosition)

                    // The converted list's size is stored as allDataSize before any item is
                    // appended.
                    adapter.allDataSize = datalist.size
                    // Reset to 0 before addItemData starts, so each load begins from the first
                    // converted item.
                    HotGoodsHelp.itemPosition = 0
                    HotGoodsHelp.headPic = response.body().data.headPic
                    HotGoodsHelp.addItemData(datalist, AddItemDataListener())
                    goodsVideoView.setData(response.body().data)
                    ivSubTitle.text = response.body().data.content

                    // Runs after addItemData has been called, using whatever indicatorPosition
                    // holds at that point. The goods detail request is chained only on this
                    // success path.
                    initIndicator()
                    detailRequest()
                }
            }

            override fun onError(response: Response<ResponseData<HotGoodsModel>>) {
                ToastUtil.showToast(this@HotGoodsDetailActivity, CommonUtil.getErrorText(response))
            }
        })
    }

    /**
     * 添加item数据的监听
     */
    inner class AddItemDataListener {
        /**
         * The incoming item's index equals the current item count. If that count equals a group
         * start, that group is highlighted. For [0,5,12], a count of 5 selects label 2. The item
         * is appended at the end and scrolled into view. When the count reaches
         * HotGoodsHelp.allData.size, the scroll listener is attached.
         */
        fun addItemData(hotGoodsDetailModel: HotGoodsDetailModel) {
            val itemCount = adapter.itemCount
            if (itemCount >= HotGoodsHelp.indicatorPosition.get(0)) {
                for (i in 0..HotGoodsHelp.indicatorPosition.size - 1) {
                    if (HotGoodsHelp.indicatorPosition[i] != null && itemCount == HotGoodsHelp.indicatorPosition[i]) {
                        upIndicatorUI(i)
                    }
                }
            }
            adapter.allData.add(adapter.itemCount, hotGoodsDetailModel)
            adapter.notifyItemInserted(adapter.allData.size - 1)
            customRecyclerview?.recyclerView?.scrollToPosition((adapter.allData.size - 1))
            if (adapter.itemCount == HotGoodsHelp.allData.size) {
                setRecyclerViewOnScrollListener()
            }
        }
    }

    /**
     * 头部浮窗点击监听
     */
    inner class IndicatorOnClickListener : View.OnClickListener {
        /**
         * If the list is still filling, clicking a label sets itemPosition to the full size, loads
         * every item at once, attaches the scroll listener and then selects and scrolls.
         */
        override fun onClick(v: View?) {
            if (adapter.itemCount != HotGoodsHelp.allData.size) {
                HotGoodsHelp.itemPosition = HotGoodsHelp.allData.size
                adapter.setData(HotGoodsHelp.allData)
                setRecyclerViewOnScrollListener()
                seeUpIndicatorUI(v)
                return
            }
            // With the full list present, clicks are ignored while the list is dragging or
            // settling.
            if (recyclerViewState != 0) return
            seeUpIndicatorUI(v)

        }

    }

    /**
     * recyclerView添加滑动监听
     */
    fun setRecyclerViewOnScrollListener() {
        // On each idle state, the group containing the last visible item is selected, except for
        // the idle event caused by an indicator click.
        customRecyclerview?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                //数据太少便不再判断了
                if (HotGoodsHelp.indicatorPosition.size == 1) return
                recyclerViewState = newState
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (indicatorClickState) {
                        indicatorClickState = false
                        return
                    }
                    // Scans every adapter index and keeps the highest one that currently has a
                    // laid-out view, that is, the last visible item.
                    var position = 0
                    for (i in 0..HotGoodsHelp.allData.size - 1) {
                        if (recyclerView.layoutManager?.findViewByPosition(i) != null) {
                            position = i
                        }
                    }
                    var valu = HotGoodsHelp.indicatorPosition.size
                    for (i in 0..HotGoodsHelp.indicatorPosition.size - 1) {
                        // Tried in this order: up to the second group start means group 0, past
                        // the last start means the last group, otherwise the group whose range
                        // contains position. For [0,5,12], positions 5, 8 and 13 select labels 1,
                        // 2 and 3.
                        if (position <= HotGoodsHelp.indicatorPosition.get(1)) {
                            upIndicatorUI(0)
                            return
                        }
                        if (position > HotGoodsHelp.indicatorPosition.get(HotGoodsHelp.indicatorPosition.size - 1)) {
                            upIndicatorUI(HotGoodsHelp.indicatorPosition.size - 1)
                            return
                        }

                        // The range check is inclusive at both ends, so a position equal to a
                        // later start matches the earlier group first. With [0,5,12], position 12
                        // selects index 1.
                        if (i != HotGoodsHelp.indicatorPosition.size - 1) {
                            if (position >= HotGoodsHelp.indicatorPosition[i] && position <= HotGoodsHelp.indicatorPosition[i + 1]) {
                                upIndicatorUI(i)
                                return
                            }
                        }

                    }
                }
            }


        })
    }

    /**
     * Unregisters from EventBus and releases the video and notice views along with the activity.
     */
    override fun onDestroy() {
        super.onDestroy()

        EventBus.getDefault().unregister(this)
        goodsVideoView?.onDestroy()
        viewNotice?.onDestroy()
    }

    /**
     * The video and notice views receive the same restart and pause callbacks as the activity.
     */
    override fun onRestart() {
        super.onRestart()
        goodsVideoView?.onRestart()
        viewNotice?.onRestart()

    }

    override fun onPause() {
        super.onPause()
        goodsVideoView?.onPause()
        viewNotice?.onPause()
    }


    /**
     * 商品详情数据获取
     */
    private fun detailRequest() {
        // Unlike getData, itemId and shopType go through toString here, so a null becomes the text
        // "null".
        val params = HashMap<String, Any?>()
        params["itemId"] = itemId.toString()
        params["shopType"] = shopType.toString()
        if (!TextUtils.isEmpty(existed) && existed != "null") {
            params["existed"] = existed
        }
        HttpHelp.getInstance(false).requestGet(this, Urls.URL_GOODS_DETAIL,
                params, "", object : JsonCallback<ResponseData<GoodsModel>>() {
            override fun onSuccess(response: Response<ResponseData<GoodsModel>>) {
                //赋值
                val data = response.body()?.data ?: return
                bottomViewRule(data)

                //设置标题
                setTitleText(data.itemTitle)
                // Kept in HotGoodsHelp so the indicator click logging can report this item's id,
                // title and type.
                HotGoodsHelp.goodsModel = data

                viewNotice.loadNotice(itemId, shopType, existed, selectionPoolId)
            }

            override fun onError(response: Response<ResponseData<GoodsModel>>) {
                ToastUtil.showToast(this@HotGoodsDetailActivity, CommonUtil.getErrorText(response))
            }
        })
    }

    /**
     * Stores the model, which enables buy and share. A user counts as VIP when currentLevel is
     * above 1.
     */
    private fun bottomViewRule(goodsModel: GoodsModel) {
        this.goodsModel = goodsModel
        goodsVideoView.setGoodsTitle(goodsModel.itemTitle)
        //商品信息
        var couponAvailable = goodsModel.couponAvailable()
        var userIsVip = if (AccountUtil.getInstance().userInfo != null)
            AccountUtil.getInstance().userInfo.getUserInfo().currentLevel > 1
        else false

        ivMainImage.loadRoundImageBackup(this@HotGoodsDetailActivity, goodsModel.guidePicUrl, goodsModel.itemPicUrl, 4F)
        //是否权限，会员赚/优惠卷省 or 购买
        if (ShopTypeEnums.isTBJDPDD(goodsModel.shopType)) {
            toShareTv.text = resources.getString(R.string.label_share_make)
            toBuyTv.text = resources.getString(R.string.label_buy_save)
            saveMoneyPriceTv.setVisible(true)
            makeMoneyShareTv.setVisible(true)
        } else if (ShopTypeEnums.isSelf(goodsModel.shopType)) {
            if (userIsVip) {
                toShareTv.text = resources.getString(R.string.label_share_make)
                toBuyTv.text = resources.getString(R.string.label_buy_save)
                saveMoneyPriceTv.setVisible(true)
                makeMoneyShareTv.setVisible(true)
            } else {

                toShareTv.text = resources.getString(R.string.label_to_share)
                toBuyTv.text = resources.getString(R.string.label_to_buy)
                saveMoneyPriceTv.setVisible(false)
                makeMoneyShareTv.setVisible(false)
            }
        } else if (ShopTypeEnums.isGift(goodsModel.shopType)) {
            toBuyTv.text = resources.getString(R.string.label_to_buy)
            saveMoneyPriceTv.setVisible(false)
            if (userIsVip) {
                //分享
                toShareTv.text = resources.getString(R.string.label_share_make)
                makeMoneyShareTv.setVisible(true)
            } else {
                toShareTv.text = resources.getString(R.string.label_to_share)
                makeMoneyShareTv.setVisible(false)

            }
        }
        ivTitle.text = goodsModel?.itemTitle
        tvPrice.text = getString(R.string.label_rmb_price, CommonUtil.getNumber(goodsModel?.itemDiscountPrice))
        tvRulingPrice.text = getString(R.string.label_rmb_price, CommonUtil.getNumber(goodsModel?.itemPrice))
        tvRulingPrice.centerLine()
        // With a coupon, the saving is the coupon amount plus totalComm, for example 10 + 2.5 =
        // 12.5. Without one, it is totalComm alone.
        saveMoneyPriceTv.text = if (couponAvailable)
            getString(R.string.label_rmb_price, CommonUtil.getNumber(goodsModel.couponAmount + goodsModel.totalComm!!))
        else
            getString(R.string.label_rmb_price, CommonUtil.getNumber(goodsModel.totalComm))
        // Share earnings below 1, or a null value, are shown as 0. For example, 0.8 displays as 0.
        makeMoneyShareTv.text = if (goodsModel.shareSelfBuyComm != null)
            if (goodsModel.shareSelfBuyComm >= 1) getString(R.string.label_rmb_price, CommonUtil.getNumber(goodsModel.shareSelfBuyComm))
            else getString(R.string.label_rmb_price, CommonUtil.getNumber(0))
        else getString(R.string.label_rmb_price, CommonUtil.getNumber(0))
        //淘宝口令转换
        if (ConfigUtil.getInstance().appConfigInfo?.isGoodsBuyDegradation == true) {
            if (!TextUtils.isEmpty(this.goodsModel?.gettToken())) {
                toBuyTv.setText(R.string.button_tkl_buy)
                toBuyTv.setOnClickListener {
                    ConvertTKLHelp.getInstens().openTKLDialog(this,
                            this@HotGoodsDetailActivity.goodsModel?.gettToken())
                }
            }
        }
        //优惠券
        val builder = SpannableStringBuilder()
        // The coupon tag is shown only when a coupon is available, and is hidden otherwise.
        if (goodsModel.couponAvailable()) {
            builder.append(getString(R.string.label_rmb_detail_mark, CommonUtil.getNumber(goodsModel.couponAmount)))
            tvCouponsValue.text = builder
            tvCouponsValue.visibility = View.VISIBLE
        } else {
            tvCouponsValue.visibility = View.GONE
        }
    }


    /**
     * 商品点击统计
     */
    private fun downloadStatistic(size: Int) {
        val params = HashMap<String, Any?>()
        params["selectionPoolId"] = selectionPoolId
        params["itemId"] = itemId
        params["shopType"] = shopType
        params["size"] = size.toString()
        HttpHelp.getInstance().requestPost(this, Urls.URL_MATERIAL_STATISTICS,
                params, object : JsonCallback<ResponseData<Any>>() {
            override fun onSuccess(response: Response<ResponseData<Any>>?) {
                LogUtil.errorLog("onSuccess")

            }

            override fun onError(response: Response<ResponseData<Any>>?) {
                super.onError(response)
                LogUtil.errorLog("onError")
            }
        })

    }


    /**
     * 跳转到商品详情
     */
    private fun toGoodsDetail() {
        // Uses the loaded model's own itemId, shopType and existed rather than the values read at
        // launch, and passes an empty string as the last argument.
        GoodsDetailActivity.startActivity(this, goodsModel?.itemId, goodsModel?.shopType, goodsModel?.existed!!, "")
    }
}
