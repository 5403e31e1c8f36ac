/*
 * Runs the discounts and rebates search request and turns its reply into a response model for the
 * screen. When the first page returns no goods, it falls back to a guess-you-like request instead.
 * getSearchResultList builds the POST body with getRequestMap and, on the first page, syncs the
 * stored user's pddOauthResult from the reply. It then returns early, hands off to
 * getGuessYouLikeData, or merges both result lists before invoking its callback. Both requests
 * report their outcome through RequestFailStatusEnum plus currentPage, so callers can tell
 * first-page results from later-page results. The other methods map sort keys to labels and build
 * the tab and filter lists.
 */
package com.brisalin.android.activity.search.fragment.discounts_rebates

import android.content.Context
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.activity.base.viewmodel.BaseViewModel
import com.brisalin.android.activity.search.help.SearchHelp
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.model.SearchModel
import com.brisalin.android.model.SearchTab
import com.brisalin.android.model.request.LikeRequest
import com.brisalin.android.model.result.ListData
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.LoadingUtil
import com.vellevan.base.devices.PhoneParamsManager
import com.vellevan.base.mmkv.MMKVUtil
import com.vellevan.base.model.GoodsModel
import com.vellevan.base.model.UserRelationModel

/**
 * No state is declared here; each method either builds data or fires a request whose result
 * reaches only the callbacks passed in.
 */
class DiscountsRebatesViewModel : BaseViewModel() {

    /**
     * methodSearch gets the search outcome; methodGuessYouLike is called only when page 0 has no
     * goods, and in that case methodSearch is not invoked at all.
     */
    fun getSearchResultList(context: Context, isShowLoading: Boolean, requestModel: DiscountsRebatesRequestModel,
                            methodSearch: ((DiscountsRebatesResponseModel) -> Unit),
                            methodGuessYouLike: ((GuessYouLikeResponseModel) -> Unit)) {
        if (isShowLoading) {
            LoadingUtil.getInstance().showProgressDialog(context)
        }
        // Pages count from 0, so page 0 is the first page; this flag drives the authorization
        // sync, the early return and the choice between FIRST_ and MORE_ statuses.
        val isFirstPage = requestModel.page == 0
        HttpHelp.getInstance().requestPost(context, Urls.URL_SEARCH, getRequestMap(requestModel), object : JsonCallback<ResponseData<SearchModel>>() {
            override fun onSuccess(response: Response<ResponseData<SearchModel>>?) {
                val data = response?.body()?.data
                val model = DiscountsRebatesResponseModel()
                // Stored user info is updated only on the first page and only when the reply
                // carries a pddOauthResult.
                if (isFirstPage && data?.pddOauthResult != null) {
                    when (requestModel.type) {
                        100 -> {
                            // For type 100 only the isOauth flag is copied, with null becoming
                            // false; if any nested part of the stored record is null the
                            // assignment is skipped but saveUserInfo still runs with what
                            // getUserInfo returned.
                            val userInfo = MMKVUtil.getUserInfo()
                            userInfo?.userRelationResult?.pddOauthResult?.isOauth = data.pddOauthResult?.isOauth ?: false
                            MMKVUtil.saveUserInfo(userInfo)
                        }
                    }
                    when (requestModel.type) {
                        3 -> {
                            val userInfo = MMKVUtil.getUserInfo()
                            if (userInfo?.userRelationResult != null) {
                                // For type 3 the reply object is round-tripped through Gson JSON
                                // to convert it into UserRelationModel.PDDOauthModel, which
                                // replaces the stored object whole; this inner model is local and
                                // does not touch the response model.
                                val model = Gson().toJson(data.pddOauthResult)
                                if (!model.isNullOrBlank()) {
                                    val pddOauthModel = Gson().fromJson(model, UserRelationModel.PDDOauthModel::class.java)
                                    if (pddOauthModel != null) {
                                        userInfo.userRelationResult?.pddOauthResult = pddOauthModel
                                        MMKVUtil.saveUserInfo(userInfo)
                                    }
                                }
                            }
                        }
                    }
                }
                // Read back from storage after the sync, so it holds the value just saved or
                // whatever was stored before, and null when no user info exists.
                model.isPddPermissions = MMKVUtil.getUserInfo()?.userRelationResult?.pddOauthResult?.isOauth
                // 拼多多首页且未授权时，直接返回结果
                if (isFirstPage && requestModel.type == 3) {
                    if (model.isPddPermissions == false) {
                        model.currentPage = requestModel.page
                        model.searchModel = data
                        methodSearch.invoke(model)
                        LoadingUtil.getInstance().hideProgressDialog()
                        return
                    }
                }
                /**
                 * 1.第一页无数据，则请求猜你喜欢
                 * 2.更多请求无数据，则列表显示没有更多数据
                 * 3.有数据merge
                 */
                val isFirstRequestNoData: Boolean = isFirstPage && (data?.itemLibResult.isNullOrEmpty() && data?.tbSearchResult.isNullOrEmpty())
                // A null data on page 0 also counts as no data, since both isNullOrEmpty checks
                // are then true.
                if (isFirstRequestNoData) {
                    model.requestFailStatus = RequestFailStatusEnum.FIRST_REQUEST_NO_DATA
                    // The fallback always asks for page 0 with size 10 and the same type, sending
                    // a null keyword as an empty string; its onFinish hides the dialog this method
                    // opened.
                    val guessYouLikeRequestModel = GuessYouLikeRequestModel(10, 0, requestModel.type, requestModel.keyWords ?: "")
                    getGuessYouLikeData(context, guessYouLikeRequestModel, methodGuessYouLike)
                } else {
                    // The two lists are merged in order, itemLibResult first and then
                    // tbSearchResult, and written back into itemLibResult; for example, 3 local
                    // and 5 remote goods give an itemLibResult of 8.
                    val goodsList = mutableListOf<GoodsModel>() // 商品列表
                    data?.itemLibResult?.let { goodsList.addAll(it) }
                    data?.tbSearchResult?.let { goodsList.addAll(it) }
                    // Only a later page can reach this branch, because on page 0 the no-data case
                    // was already routed to guess-you-like.
                    if (goodsList.isEmpty()) {
                        model.requestFailStatus = RequestFailStatusEnum.MORE_REQUEST_NO_DATA
                    } else {
                        for (goodsModel in goodsList) {
                            // Each item's itemType is taken from the searchResultsItemStyle the
                            // server sent.
                            goodsModel.itemType = goodsModel.searchResultsItemStyle
                        }
                        data?.itemLibResult = goodsList
                        // A null status is how callers recognise a page that has data.
                        model.requestFailStatus = null
                    }
                    model.currentPage = requestModel.page
                    model.searchModel = data
                    methodSearch.invoke(model)
                    LoadingUtil.getInstance().hideProgressDialog()
                }
            }

            override fun onError(response: Response<ResponseData<SearchModel>>?) {
                super.onError(response)
                val model = DiscountsRebatesResponseModel()
                model.searchModel = null
                // A failed request still reports the page it was for, and the status depends on
                // whether that was page 0.
                model.requestFailStatus = if (isFirstPage) {
                    RequestFailStatusEnum.FIRST_REQUEST_FAIL
                } else {
                    RequestFailStatusEnum.MORE_REQUEST_FAIL
                }
                model.currentPage = requestModel.page
                // Authorization is reported as unknown on failure rather than read from storage.
                model.isPddPermissions = null
                methodSearch.invoke(model)
                LoadingUtil.getInstance().hideProgressDialog()
            }
        })
    }

    /**
     * Some keys are always sent: size, page, keyWords, jumpSearchPage, type, withCoupon,
     * officialShopStatus, tklGood, tag and brand. Text fields go in only when non-blank, apiPage
     * only when non-null, and numeric fields only when greater than zero.
     */
    private fun getRequestMap(requestModel: DiscountsRebatesRequestModel): HashMap<String, Any?> {
        val map: HashMap<String, Any?> = HashMap()
        map["size"] = requestModel.size
        map["page"] = requestModel.page
        if (requestModel.apiPage != null) {
            map["apiPage"] = requestModel.apiPage ?: 1
        }
        map["keyWords"] = requestModel.keyWords ?: ""
        if (!requestModel.itemId.isNullOrBlank()) {
            map["itemId"] = requestModel.itemId ?: ""
        }
        map["jumpSearchPage"] = requestModel.jumpSearchPage
        if (!requestModel.pddListId.isNullOrBlank()) {
            map["pddListId"] = requestModel.pddListId ?: ""
        }
        map["type"] = requestModel.type
        if (!requestModel.rank.isNullOrBlank()) {
            map["rank"] = requestModel.rank ?: ""
        }
        map["withCoupon"] = requestModel.withCoupon
        map["officialShopStatus"] = requestModel.officialShopStatus
        if ((requestModel.lastId ?: 0L) > 0L) {
            map["lastId"] = requestModel.lastId ?: 0L
        }
        // The price range is sent only when both bounds are above zero; for example, max 5000 with
        // min 0 sends neither.
        if ((requestModel.maxDiscountPrice ?: 0L) > 0L) {
            if ((requestModel.minDiscountPrice ?: 0L) > 0L) {
                map["maxDiscountPrice"] = requestModel.maxDiscountPrice ?: 0L
                map["minDiscountPrice"] = requestModel.minDiscountPrice ?: 0L
            }
        }
        //是否淘口令 true 是 false 不是
        map["tklGood"] = false
        /**
         * 本地商品库容量
         */
        if ((requestModel.prePageLocalGoodsSize ?: 0) > 0) {
            map["prePageLocalGoodsSize"] = requestModel.prePageLocalGoodsSize ?: 0
        }
        if ((requestModel.prePageRemoteGoodsSize ?: 0) > 0) {
            map["prePageRemoteGoodsSize"] = requestModel.prePageRemoteGoodsSize ?: 0
        }
        if ((requestModel.allNetPriceParityTBSecondPage ?: 0) > 0) {
            map["allNetPriceParityTBSecondPage"] = requestModel.allNetPriceParityTBSecondPage ?: 0
        }
        if ((requestModel.allNetPriceParityTBSitePage ?: 0) > 0) {
            map["allNetPriceParityTBSitePage"] = requestModel.allNetPriceParityTBSitePage ?: 0
        }
        if ((requestModel.allNetPriceParityTBSite ?: 0) > 0) {
            map["allNetPriceParityTBSite"] = requestModel.allNetPriceParityTBSite ?: 0
        }
        if ((requestModel.allNetPriceParityJDSecondPage ?: 0) > 0) {
            map["allNetPriceParityJDSecondPage"] = requestModel.allNetPriceParityJDSecondPage ?: 0
        }
        if ((requestModel.allNetPriceParityPDDSecondPage ?: 0) > 0) {
            map["allNetPriceParityPDDSecondPage"] = requestModel.allNetPriceParityPDDSecondPage ?: 0
        }
        map["tag"] = requestModel.tag ?: ""
        map["brand"] = requestModel.brand ?: ""

        //用户位置服务
        if (!requestModel.longitude.isNullOrBlank()) {
            map["longitude"] = requestModel.longitude ?: ""
        }
        if (!requestModel.latitude.isNullOrBlank()) {
            map["latitude"] = requestModel.latitude ?: ""
        }
        return map
    }

    /**
     * 获取猜你喜欢
     */
    fun getGuessYouLikeData(context: Context, guessYouLikeRequestModel: GuessYouLikeRequestModel,
                            method: ((GuessYouLikeResponseModel) -> Unit)) {
        // LikeRequest is filled from the request model, with type converted by
        // guessYouLikeRequestType and the device id taken from PhoneParamsManager.
        val requestModel = LikeRequest()
        requestModel.size = guessYouLikeRequestModel.size
        requestModel.page = guessYouLikeRequestModel.page
        requestModel.did = PhoneParamsManager.getInstance().getPhoneParam("did")
        requestModel.type = guessYouLikeRequestType(guessYouLikeRequestModel.type)
        requestModel.keyword = guessYouLikeRequestModel.keyword
        // tbNick and tbUserId are set only when non-blank and otherwise keep the LikeRequest
        // defaults.
        val sessionModel = AccountUtil.getInstance().tbUserInFo
        if (!sessionModel?.nick.isNullOrBlank()) {
            requestModel.tbNick = sessionModel?.nick
        }
        if (!sessionModel?.userid.isNullOrBlank()) {
            requestModel.tbUserId = sessionModel?.userid
        }
        val isFirstRequest = guessYouLikeRequestModel.page == 0
        HttpHelp.getInstance().requestPost(context, Urls.URL_LIKE, requestModel, object : JsonCallback<ResponseData<ListData<GoodsModel>?>>() {
            override fun onSuccess(response: Response<ResponseData<ListData<GoodsModel>?>>?) {
                val response = response?.body()
                val data = response?.data
                // Every returned item is flagged isYoulike before the callback sees the list.
                data?.list?.forEach {
                    it.isYoulike = true
                }
                val model = GuessYouLikeResponseModel()
                model.listData = data
                model.isFirstRequest = isFirstRequest
                // An empty or missing list gives a no-data status chosen by page, and a non-empty
                // list gives null.
                model.requestFailStatus = if (data?.list.isNullOrEmpty()) {
                    if (isFirstRequest) {
                        RequestFailStatusEnum.FIRST_REQUEST_NO_DATA
                    } else {
                        RequestFailStatusEnum.MORE_REQUEST_NO_DATA
                    }
                } else {
                    null
                }
                model.currentPage = guessYouLikeRequestModel.page
                method.invoke(model)
            }

            // Unlike the search onError, this one does not call super before building the failure
            // model.
            override fun onError(response: Response<ResponseData<ListData<GoodsModel>?>>) {
                val model = GuessYouLikeResponseModel()
                model.listData = null
                model.isFirstRequest = isFirstRequest
                model.requestFailStatus = if (isFirstRequest) {
                    RequestFailStatusEnum.FIRST_REQUEST_FAIL
                } else {
                    RequestFailStatusEnum.MORE_REQUEST_FAIL
                }
                model.currentPage = guessYouLikeRequestModel.page
                method.invoke(model)
            }

            // This runs after both success and error, so the dialog is hidden whichever way the
            // request ends.
            override fun onFinish() {
                super.onFinish()
                LoadingUtil.getInstance().hideProgressDialog()
            }
        })
    }

    /**
     * 获取综合外部名字
     */
    fun getSort(sort: String): String {
        // Several keys share one label, for example both priceAsc and priceDesc give 价格, and any
        // unknown key falls back to 综合.
        return when (sort) {
            "priceDesc" -> "价格"
            "commAmountDesc" -> "综合"
            "priceAsc" -> "价格"
            "rateDesc" -> "综合"
            "couponAmountDesc" -> "综合"
            "recommend" -> "综合"
            "saleAsc" -> "销量"
            "saleDesc" -> "销量"
            else -> "综合"
        }
    }

    fun getSubsort(sort: String): String {
        // This gives the secondary label for a sort key, and unknown keys give an empty string;
        // the key newset is matched exactly as spelled.
        return when (sort) {
            "priceDesc" -> "降序"
            "priceAsc" -> "升序"
            "newset" -> "上新"
            "rateDesc" -> "佣金比例由高到低"
            "rateAsc" -> "佣金比例由低到高"
            "recommend" -> "综合"
            "saleAsc" -> "升序"
            "saleDesc" -> "降序"
            else -> {
                ""
            }
        }
    }

    /**
     * 设置平台列表
     * 模块名和类型 SearchHelp
     */
    fun getPlatform(): MutableList<SearchTab> {
        // A new list is built on each call, led by an unselected tab with type -999 and followed
        // by the tabs from SearchHelp.
        return mutableListOf<SearchTab>().apply {
            add(SearchTab().apply {
                title = "综合"
                isSelect = false
                type = -999
            })
            addAll(SearchHelp.getInstens().tabs)
        }
    }

    //获取综合对话框列表
    fun getFilterList(rank: String): MutableList<DiscountsRebatesIntegratedPopModel> {
        // The fourth argument is true only for the entry whose key equals rank; if rank matches
        // none of the four keys, no entry gets true.
        return mutableListOf<DiscountsRebatesIntegratedPopModel>().apply {
            add(DiscountsRebatesIntegratedPopModel("综合", "综合",
                    "recommend", rank == "recommend"))
            add(DiscountsRebatesIntegratedPopModel("销量从高到低", "销量",
                    "saleDesc", rank == "saleDesc"))
            add(DiscountsRebatesIntegratedPopModel("价格从低到高", "价格升序",
                    "priceAsc", rank == "priceAsc"))
            add(DiscountsRebatesIntegratedPopModel("价格从高到底", "价格降序",
                    "priceDesc", rank == "priceDesc"))
        }
    }

    /**
     * 商品类型 转换猜你喜欢类型
     */
    private fun guessYouLikeRequestType(shopType: Int): Int {
        // Types 100, 1, 2 and 3 pass through unchanged, and 4 to 8 each move up by one, so 4 gives
        // 5 and 8 gives 9. Any other value, including 0, gives 100.
        return when {
            shopType == 100 -> {
                100
            }
            shopType == 1 -> {
                1
            }
            shopType == 2 -> {
                2
            }
            shopType == 3 -> {
                3
            }
            shopType == 4 -> {
                5
            }
            shopType == 5 -> {
                6
            }
            shopType == 6 -> {
                7
            }
            shopType == 7 -> {
                8
            }
            shopType == 8 -> {
                9
            }
            else -> {
                100
            }
        }
    }
}
