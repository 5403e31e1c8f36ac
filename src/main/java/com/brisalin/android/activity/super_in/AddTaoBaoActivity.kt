/*
 * Searches shops by keyword through a paged POST request and lets the user add one as a
 * recommended shop. The search button stores the typed text in strSearch, resets page and calls
 * searchShop, which passes the returned rows and end-page flag to the inherited loadData. initData
 * reruns the search with whatever strSearch currently holds. Tapping a row's add control opens a
 * confirm dialog, and confirming calls requestAddShop, which posts RecommendShopAddSuccessEvent
 * and closes the screen once the server reports success. initLogic must assign adapter before
 * pageAdapter is read, because the field is lateinit.
 */
package com.brisalin.android.activity.super_in

import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseRecyclerViewActivity
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.RecommendShopModel
import com.brisalin.android.model.event.RecommendShopAddSuccessEvent
import com.brisalin.android.model.result.ListData
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.model.type_enum.ShopTypeEnums
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ConfigUtil
import com.brisalin.android.utils.KeybordS
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.loadRoundImage
import com.brisalin.android.utils.setVisible
import com.brisalin.android.utils.showRecommendSelectDialog
import com.vellevan.base.view.MyEmptyView
import org.greenrobot.eventbus.EventBus

class AddTaoBaoActivity : BaseRecyclerViewActivity<RecommendShopModel>() {


    override fun init() {

    }


    /**
     * Last submitted search text. It is empty until the search button is pressed, so an initData
     * call before then searches with an empty keyword.
     */
    var strSearch = ""
    /**
     * Assigned in initLogic; reading it earlier, for example through pageAdapter, throws.
     */
    lateinit var adapter: BaseQuickAdapter<RecommendShopModel, BaseViewHolder>

    override fun pageRecyclerView(): RecyclerView {
        return findViewById(R.id.recyclerView)
    }

    override fun pageAdapter(): BaseQuickAdapter<RecommendShopModel, BaseViewHolder> {
        return adapter
    }

    override fun pageSwipeRefreshLayout(): SwipeRefreshLayout {
        return findViewById(R.id.swipeRefreshLayout)
    }

    /**
     * Besides the empty and error texts, the view carries a guide layout whose link opens the
     * course URL from the app config through SchemeUtil, or shows a toast when that URL is empty.
     */
    override fun pageEmptyView(): MyEmptyView {
        val emptyView = MyEmptyView(this)
        emptyView.textEmpty = resources.getString(R.string.label_none_goods)
        emptyView.imageEmpty = R.mipmap.img_sc_nullz
        emptyView.textError = resources.getString(R.string.label_load_error)
        val guideView = LayoutInflater.from(this).inflate(R.layout.layout_add_taobao_shop_empty, null, false)
        guideView.findViewById<TextView>(R.id.tvHowToIntoTaoBaoAlliance).setOnClickListener {
            if (TextUtils.isEmpty(ConfigUtil.getInstance().appConfigInfo.taobaoUnionCourseUrl)) {
                ToastUtil.showToast(this, "找不到url")
                return@setOnClickListener
            }
            SchemeUtil.schemePage(this, ConfigUtil.getInstance().appConfigInfo.taobaoUnionCourseUrl)

        }
        emptyView.setEmptyView(guideView)
        return emptyView
    }

    override fun initData() {
        searchShop(strSearch)
    }


    override fun initLogic() {
        setTitleText(intent.getStringExtra("BUNDLE_TITLE"))
        setBack(R.mipmap.btn_back_black)
        // Rows are bound to the inherited list, which is the same list the child click handler
        // below indexes by position.
        adapter = object : BaseQuickAdapter<RecommendShopModel, BaseViewHolder>(R.layout.item_add_taobao_shop, list) {
            override fun convert(helper: BaseViewHolder, item: RecommendShopModel) {
                val ivShopLogo = helper.getView<ImageView>(R.id.ivShopLogo)
                // corner radius left at its default
                ivShopLogo.loadRoundImage(mContext, item.picUrl, placeholder = R.mipmap.icon_shop_default, error = R.mipmap.icon_shop_default)
                val tvShopName = helper.getView<TextView>(com.vellevan.promotion.R.id.tvShopName)
                val ivShopSource = helper.getView<ImageView>(R.id.ivShopSource)
                // jdSale is always 0 here, so the icon depends only on shopType.
                ivShopSource.setImageResource(getIcom(item.shopType, 0))

                tvShopName.text = item.shopTitle

                // Registering tvAdd as a child click is what routes taps to
                // setOnItemChildClickListener below.
                helper.setText(R.id.tvSellerName, "卖家：${item.sellerNick}")
                        .addOnClickListener(R.id.tvAdd)
            }
        }


        findViewById<TextView>(R.id.tvSearch).setOnClickListener {

            strSearch = findViewById<EditText>(R.id.etSearch).text.toString()
            // The page is reset before the empty check, so even a rejected empty submission resets
            // paging. A new keyword starts from the first page instead of continuing the previous
            // query's page.
            page = initialPage
            if (TextUtils.isEmpty(strSearch)) {
                ToastUtil.showToast(this, "请输入淘宝店铺名称")
                return@setOnClickListener
            }
            // The dialog is hidden by searchShop's callbacks on success, on the missing-data path
            // and on error.
            showProgressDialog(this)
            searchShop(strSearch)
            KeybordS.closeKeybord(findViewById<EditText>(R.id.etSearch), this)
        }

        // The list stays hidden until the first search, and searchShop makes it visible again. The
        // keyboard then opens on the search field.
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setVisible(false)
        KeybordS.openKeybord(findViewById(R.id.etSearch), this)
        // Cancel only logs the event with the cancel flag. Confirm sends the add request for
        // list[position] first and then logs the same event with the confirm flag.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            showRecommendSelectDialog("确定添加为我推荐的店？", cancel = {
                DotLog().setEventName("click_superentry_myrecommend_shoplist_add_query")
                        .add("shop_type", "淘宝")
                        .add("url", list[position].shopUrl)
                        .add("flag", "取消")
                        .commit()
            }) {
                requestAddShop(list[position].shopUrl, list[position].shopType)
                DotLog().setEventName("click_superentry_myrecommend_shoplist_add_query")
                        .add("shop_type", "淘宝")
                        .add("url", list[position].shopUrl)
                        .add("flag", "确认")
                        .commit()
            }

        }
    }


    /**
     * An empty url returns at once with no request and no feedback. Otherwise url and shopType are
     * posted to URL_RECOMMEND_SHOP_EDIT.
     */
    fun requestAddShop(url: String, shopType: String) {
        if (TextUtils.isEmpty(url)) {
            return
        }
        var map = HashMap<String, String>()
        map["url"] = url
        map["shopType"] = shopType

        showProgressDialog(this)
        HttpHelp.getInstance().requestPost(this, Urls.URL_RECOMMEND_SHOP_EDIT, map, object : JsonCallback<ResponseData<Any>>() {
            override fun onSuccess(response: Response<ResponseData<Any>>?) {
                hideProgressDialog()
                // A missing response or body shows the generic error text, while a body with
                // isSuccess false shows the server's own message.
                if (null == response || null == response.body()) {
                    ToastUtil.showToast(this@AddTaoBaoActivity, CommonUtil.getErrorText(response))
                    return
                }
                val businessModel = response.body()
                if (!businessModel.isSuccess) {
                    ToastUtil.showToast(this@AddTaoBaoActivity, businessModel.message)
                    return
                }
                ToastUtil.showToast(this@AddTaoBaoActivity, "添加成功")
                // Screens subscribed to this event are notified before finish() closes this one.
                EventBus.getDefault().post(RecommendShopAddSuccessEvent())
                finish()
            }

            override fun onError(response: Response<ResponseData<Any>>?) {
                hideProgressDialog()
                super.onError(response)
                ToastUtil.showToast(this@AddTaoBaoActivity, CommonUtil.getErrorText(response))
            }
        })
    }

    /**
     * The page and size values are sent as strings; for example, page 1 with pageSize 20 sends "1"
     * and "20". The list is made visible before the request returns.
     */
    private fun searchShop(title: String) {
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setVisible(true)
        var map = HashMap<String, String>()
        map["keywords"] = title
        map["page"] = "$page"
        map["size"] = "$pageSize"
        HttpHelp.getInstance().requestPost(this, Urls.URL_RECOMMEND_SHOP_SEARCH, map, object : JsonCallback<ResponseData<ListData<RecommendShopModel>>>() {
            override fun onSuccess(response: Response<ResponseData<ListData<RecommendShopModel>>>?) {
                // If the response, its body, data or list is null, an error toast is shown and
                // loadData is never called.
                response?.body()?.data?.list
                        ?: let {
                            ToastUtil.showToast(this@AddTaoBaoActivity, CommonUtil.getErrorText(response))
                            // The progress dialog is hidden on this path too.
                            hideProgressDialog()
                            return
                        }
                loadData(response.body().data.list, response.body().data.isEndPage)
                hideProgressDialog()
            }

            override fun onError(response: Response<ResponseData<ListData<RecommendShopModel>>>?) {
                super.onError(response)
                // Unlike a null list on success, a failed request shows the load error state
                // instead of a toast.
                showLoadError()
                hideProgressDialog()
            }
        })
    }

    /**
     * Looks up the ShopTypeEnums entry for the shop type and sale flag and returns its icon
     * resource.
     */
    fun getIcom(shoptype: String, jdSale: Int): Int {
        return ShopTypeEnums.queryEnumByKeyAndJdSale(shoptype, jdSale).icon
    }

    override fun onStop() {
        super.onStop()
        // The keyboard is closed whenever the screen stops, including after finish() following a
        // successful add.
        KeybordS.closeKeybord(findViewById<EditText>(R.id.etSearch), this)
    }

    override fun getContentView(): Int {
        return R.layout.activity_add_tao_bao
    }


}
