/*
 * Shows the home choice goods feed in a two-column grid. Pages are loaded from
 * Urls.URL_HOME_CHOICE_PAGE, and when a request fails while the list is empty, a locally cached
 * choice list is shown instead. Each response goes through convert, which tags some goods with
 * their own item type, splices topic area entries into the goods list, hands the page to the base
 * class's loadData and then rebuilds the new-user header from the parent HomeFragment. The
 * selectionPoolId and version from each response are kept in fields, sent with later pages, posted
 * on LiveEventBus and copied into the parent. Item clicks open a scheme link or
 * GoodsDetailActivity and record an analytics event carrying that version.
 */
package com.brisalin.android.activity.home.fragment

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.account.utils.AccountLoginGuard
import com.brisalin.android.activity.base.BaseRecyclerViewFragment
import com.brisalin.android.activity.goods.GoodsDetailActivity
import com.brisalin.android.activity.home.adapter.HomeDetailAdapter
import com.brisalin.android.activity.home.help.HomeHelp
import com.brisalin.android.callback.CanRefreshFragment
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.model.ChoiceListModel
import com.brisalin.android.model.GoodsModel
import com.brisalin.android.model.HomeNewAreaItemModel
import com.brisalin.android.model.HomeNewAreaModel
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.model.type_enum.ShopTypeEnums
import com.brisalin.android.utils.ClickGuard
import com.brisalin.android.utils.CommonUtils2
import com.brisalin.android.utils.ImageLoader2
import com.brisalin.android.utils.ItemTitleHelper
import com.brisalin.android.utils.SchemeJumpUtil
import com.brisalin.android.utils.ToastUtils
import com.brisalin.android.utils.alibc.AlibcNavigator
import com.brisalin.android.view.CountDownView
import com.vellevan.imagloader.ImageLoaderManager
import com.vellevan.imagloader.ImageLoaderOptions
import com.vellevan.imagloader.ImageRadius

import com.brisalin.android.analytics.EventBuilder

class HomeDetailSelectFragment : BaseRecyclerViewFragment<GoodsModel>(), CanRefreshFragment {

    private var isLoadingAdverts = false
    private var isLoadAdverted = false
    private var headerView: View? = null
    /**
     * Version of the last successful response (0 when absent). It is sent with later pages, used
     * in the click chooseType and reported in analytics.
     */
    var version: Int = 0
    /**
     * Pool id from the last successful response. It is sent with non-initial pages only when not
     * null.
     */
    var selectionPoolId: Long? = null
    /**
     * Built over the base class's shared list, so loadData and the click handler's list[i] see the
     * same items.
     */
    val adapter = HomeDetailAdapter(this@HomeDetailSelectFragment, list)
    private val recyclerView by lazy { findViewById(R.id.recyclerView) as RecyclerView }
    /**
     * Set from outside before initLogic runs, because it is attached there only once.
     */
    var scrollerListener: RecyclerView.OnScrollListener? = null

    override fun pageAdapter(): BaseQuickAdapter<GoodsModel, BaseViewHolder>? {
        return adapter
    }

    override fun pageLayoutManager(): RecyclerView.LayoutManager {
        // Two columns; the header view and area items share this grid.
        return GridLayoutManager(activity, 2)
    }

    override fun getContentView(): Int {
        return R.layout.fragment_home_detail_select
    }

    override fun pageRecyclerView(): RecyclerView? {
        return recyclerView
    }

    override fun pageSwipeRefreshLayout(): SwipeRefreshLayout? {
        return null
    }

    override fun initView() {
        super.initView()
    }

    override fun initData() {
        val map = HashMap<String, String>()
        map["requestTime"] = System.currentTimeMillis().toString()
        map["page"] = page.toString()
        map["size"] = pageSize.toString()
        // The first page carries no pool id or version. Later pages carry the values returned by
        // the previous response.
        if (page != initialPage) {
            if (selectionPoolId != null) {
                map["selectionPoolId"] = selectionPoolId.toString()
                map["version"] = version.toString()
            }
        }
        HttpHelp.getInstance().requestGet(activity, Urls.URL_HOME_CHOICE_PAGE, map, object : JsonCallback<ResponseData<ChoiceListModel>>() {

            override fun onSuccess(response: Response<ResponseData<ChoiceListModel>>) {
                if (response.body() != null && response.body().data != null) {
                    // Caches the choice list so onError can show it later.
                    AccountLoginGuard.getInstance().saveChoiceList(response.body().data as ChoiceListModel?)
                    selectionPoolId = response.body().data?.selectionPoolId
                    version = response.body().data?.version ?: 0

                    LiveEventBus.get<Any>("version").post(version)
                    // Mirrors the version into the parent; the cast assumes the parent is a
                    // HomeFragment.
                    if (parentFragment != null) {
                        (parentFragment as HomeFragment).version = response.body().data!!.version ?: 0
                    }
                    convert(response.body().data)
                    // Posted after convert, so listeners learn about the refresh only once the new
                    // page is in the list.
                    LiveEventBus.get<Any>("isRefresh").post(isRefresh)
                }
            }

            override fun onError(response: Response<ResponseData<ChoiceListModel>>) {
                ToastUtils.showToast(activity, CommonUtils2.getErrorMessage(response))

                val model = AccountLoginGuard.getInstance().chociesList
                // 列表为空且有本地缓存的优选数据时填充显示
                if (list.size == 0 && model != null) {
                    convert(model)
                    adapter.loadMoreEnd()
                } else {
                    // Taken whenever the list already has items or no cache exists.
                    showLoadError()
                }
            }

        })
    }

    override fun initLogic() {
        adapter.setOnItemClickListener({ adapter, _, i ->
            if (!ClickGuard.check()) return@setOnItemClickListener
            // The position i indexes the shared list directly, which also holds the inserted area
            // entries.
            val goodsModel = list[i] as GoodsModel
            val isZYGoods = HomeHelp.getInstens().isZYGoods(goodsModel.shopType)
            if (isZYGoods) {
                SchemeJumpUtil.jump(activity, goodsModel.h5Url)
            } else {
                // A null or non-zero artificial gives, for example, "person_select,3" when version
                // is 3; only artificial == 0 gives "machine_select,".
                val chooseType = if (goodsModel.artificial == null || goodsModel.artificial != 0) "person_select," + version else "machine_select,"
                GoodsDetailActivity.startActivity(activity, goodsModel.itemIdStr, goodsModel.shopType, goodsModel.existed, chooseType, null, goodsModel.pvId)
            }

            // 埋点
            EventBuilder()
                    .event("click_homepage_choice_goods")
                    .param("pvid", goodsModel.pvId)
                    .param("location", i + 1)
                    .param("choice_type", goodsModel.artificial)
                    .param("choice_version", version)
                    .param("item_id", goodsModel.itemIdStr)
                    .param("shop_type", goodsModel.shopType)
                    .param("item_title", if(android.text.TextUtils.isEmpty(goodsModel.itemTitle)) goodsModel.itemFullTitle else goodsModel.itemTitle)
                    .track()
        })
        // First load is started here, after the click listener is in place.
        initData()
        scrollerListener?.let {
            pageRecyclerView()?.addOnScrollListener(it)
        }

        // 预加载
        adapter.setPreLoadNumber(2)
    }

    fun initNewUserHeader(model: HomeNewAreaModel?) {
        // convert can run from a network callback after the activity is gone, so this exits before
        // inflating or touching views.
        if (activity == null || activity?.isDestroyed == true) {
            return
        }
        headerView?.let {
            // Stops any running countdown from the previous header before it is reused or removed.
            it.findViewById<CountDownView>(R.id.viewCountDown)?.stop()
        }
        if (model == null) {
            adapter.removeAllHeaderView()
            return
        }
        var itemModel: HomeNewAreaItemModel? = null
        try {
            // Types 1 and 2 use the first item. An empty or missing items list throws into the
            // catch, which drops the header.
            if (model.type == 1 || model.type == 2) {
                itemModel = model.items[0]
            }
        } catch (e: Exception) {
            e.printStackTrace()
            adapter.removeAllHeaderView()
            return
        }
        // Inflates a new header only when none exists or the adapter lost its headers; otherwise
        // the existing view is refilled in place.
        if (headerView == null || adapter.headerLayoutCount == 0) {
            adapter.removeAllHeaderView()
            headerView = LayoutInflater.from(activity).inflate(R.layout.view_home_new_head, null)
            adapter.addHeaderView(headerView)
            pageRecyclerView()?.scrollToPosition(0)
        }

        headerView?.setOnClickListener {
            // With forceLogin == 1, navigation runs only if checkLogin returns true; any other
            // value navigates directly.
            if (model.forceLogin == 1) {
                if (AccountLoginGuard.getInstance().checkLogin(activity!!)) {
                    AlibcNavigator.getInstance().navigate(activity!!, model.url, model.title, model.handleType)
                }
            } else {
                AlibcNavigator.getInstance().navigate(activity!!, model.url, model.title, model.handleType)
            }

            // 埋点
            EventBuilder().event("click_homepage_newborn_newborn_zone_choice")
                    .param("title", model.title)
                    .param("type", model.typeStr)
                    .track()
        }

        if (headerView == null) return
        headerView?.apply {
            val tvActiveTitle = findViewById<TextView>(R.id.tvActiveTitle)
            val viewCountDown = findViewById<CountDownView>(R.id.viewCountDown)
            val ivCoupon = findViewById<ImageView>(R.id.ivCoupon)
            val ivPlatform = findViewById<ImageView>(R.id.ivPlatform)
            val ivReceive = findViewById<ImageView>(R.id.ivReceive)
            val tvProductName = findViewById<TextView>(R.id.tvProductName)
            val tvSubTitle = findViewById<TextView>(R.id.tvSubTitle)
            val tvTextLeft = findViewById<TextView>(R.id.tvTextLeft)
            val tvTextRight = findViewById<TextView>(R.id.tvTextRight)
            val fl = findViewById<View>(R.id.fl)
            // Type 1 and 2 show a product card, and type 3 shows a single activity image. Any
            // other type leaves the header as it was last filled.
            when (model.type) {
                1, 2 -> {
                    tvActiveTitle.text = model?.title
                    // 平台图标
                    val platformPicId = ShopTypeEnums.queryHotMaterialIconWithoutDefault(itemModel?.shopType)
                    // -1 means the shop type has no icon, so the platform image is hidden.
                    if (platformPicId == -1) {
                        ivPlatform.visibility = View.GONE
                    } else {
                        ivPlatform.setImageResource(platformPicId)
                        ivPlatform.visibility = View.VISIBLE
                    }
                    tvProductName.text = itemModel?.itemTitle
                    //副标题
                    tvSubTitle.text = model?.subTitle
                    // 倒计时
                    if (model.type == 1) {
                        ItemTitleHelper.setViewVisible(viewCountDown, true)
                    } else {
                        ItemTitleHelper.setViewVisible(viewCountDown, false)
                        viewCountDown.stop()
                    }
                    viewCountDown.startCountLessDate(model.expiredDate)

                    // 商品图片
                    if (itemModel != null && !TextUtils.isEmpty(itemModel.itemPicUrl)) {
                        val options = ImageLoaderOptions.Builder(ivCoupon, itemModel.itemPicUrl)
                                .loadingresId(R.mipmap.image_placeholder)
                                .imageRadius(ImageRadius(CommonUtils2.dp2px(4F), ImageRadius.RadiusType.ALL))
                                .errorresId(R.mipmap.image_placeholder)
                                .build()
                        ImageLoaderManager.getInstance().load(context, options)
                    }

                    // 按钮文案
                    tvTextRight.text = model?.buttonContent

                    // 优惠后价格
                    val couponPrice = CommonUtils2.formatPrice(itemModel?.itemDiscountPrice)
                    val priceDesc = "￥$couponPrice ${itemModel?.priceDescription}"
                    // The span starts at index 1, after the ￥ sign, and ends at couponPrice.length
                    // + 1. For "12.50" that is 1 to 6, covering just the price, which is scaled by
                    // 1.6.
                    ImageLoader2.setTextSpan(tvTextLeft, priceDesc, 1.6f, 1, couponPrice.length + 1)

                    // 隐藏活动图，显示商品内容
                    ItemTitleHelper.setViewVisible(ivReceive, false)
                    ItemTitleHelper.setViewVisible(fl, true)
                }
                3 -> {
                    // 活动入口样式
                    ItemTitleHelper.setViewVisible(ivReceive, true)
                    ItemTitleHelper.setViewVisible(fl, false)
                    ItemTitleHelper.setViewVisible(viewCountDown, false)
                    viewCountDown.stop()

                    // 活动图
                    val options = ImageLoaderOptions.Builder(ivReceive, model.picUrl)
                            .loadingresId(R.mipmap.image_placeholder)
                            .errorresId(R.mipmap.image_placeholder)
                            .build()
                    ImageLoaderManager.getInstance().load(context, options)
                }
                else -> {

                }
            }
        }
    }

    override fun onRefresh() {
        super.onRefresh()
    }

    private fun convert(data: ChoiceListModel) {
        // A fresh local list, shadowing the base class's list; it becomes the page handed to
        // loadData.
        val list = ArrayList<GoodsModel>()
        data.goodsList.forEach {
            // Goods for which HomeHelp.isZYGoods is true get a separate adapter item type. The
            // same check in the click handler sends these goods to their h5Url.
            val isZyOrder = HomeHelp.getInstens().isZYGoods(it.shopType)
            if (isZyOrder) {
                it.itemType = HomeDetailAdapter.ITEM_TYPE_ZY_GOODS
            }
        }
        list.addAll(data.goodsList)

        data.topicList.forEach {
            val model = GoodsModel().apply {
                areaModel = it
                itemType = HomeDetailAdapter.ITEM_TYPE_AREA
            }
            try {
                // Each topic goes in at its sequence index in the list as it stands, so earlier
                // inserts shift later positions. With 10 goods and sequences 2 then 5, the second
                // topic lands after the first is already in. An index beyond the list size throws
                // and that topic is skipped.
                list.add(it.sequence, model)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // isEndPage tells the base class whether more pages may be requested.
        loadData(list, data.isEndPage)

        // 新用户头部
        val homeFragment = parentFragment as? HomeFragment
        homeFragment?.let {
            initNewUserHeader(it.navigationBarModel?.choiceNoviceAreaModule)
        }
    }

    override fun onToTop() {
        // Scrolls to the first position, which is the header when one is present.
        pageRecyclerView()?.scrollToPosition(0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
