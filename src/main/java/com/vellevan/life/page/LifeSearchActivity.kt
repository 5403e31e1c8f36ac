/*
 * This is a shop search screen. Category and location come from intent extras or, failing those,
 * from the deep link's query string. Each edit of the search text posts a SEARCH_SHOP request and
 * shows the matching shops. Submitting text or tapping a history tag opens the result page, saves
 * the text at the front of the stored history and finishes the screen. History is re-read from
 * ConfigUtil on every onStart into historyList, which keeps the same order as the flow layout's
 * tags so tag positions index into it.
 */
package com.vellevan.life.page

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lzy.okgo.model.Response
import com.vellevan.base.base.BaseActivity
import com.vellevan.base.dot.DotLog
import com.vellevan.base.mmkv.MMKVUtil
import com.vellevan.base.network.HttpHelp
import com.vellevan.base.network.callback.JsonCallback
import com.vellevan.base.network.model.result.ResponseData
import com.vellevan.base.service.Scheme
import com.vellevan.base.utils.CommonUtil
import com.vellevan.base.utils.ConfigUtil
import com.vellevan.base.utils.DoubleClickUtils
import com.vellevan.base.utils.ToastUtil
import com.vellevan.base.utils.isGone
import com.vellevan.base.utils.setVisible
import com.vellevan.base.view.FlowLayout
import com.vellevan.life.R
import com.vellevan.life.adapter.LifeHistorySearchAdapter
import com.vellevan.life.adapter.LifeSearchShopAdapter
import com.vellevan.life.customview.SearchTitleView
import com.vellevan.life.databinding.ActivityLifeSearchBinding
import com.vellevan.life.model.SearchShopListModel
import com.vellevan.life.url.Url

class LifeSearchActivity : BaseActivity<ActivityLifeSearchBinding>(), BaseQuickAdapter.OnItemClickListener,
    FlowLayout.TagItemClickListener, SearchTitleView.OnSearchTextChangedListener {
    @JvmField
    var lng = 0.0

    @JvmField
    var lat = 0.0

    @JvmField
    var cityName: String? = null

    @JvmField
    var cat0Id = 0

    @JvmField
    var cat0Name: String? = null

    @JvmField
    var keyWords: String? = null

    private val shopAdapter: LifeSearchShopAdapter by lazy { LifeSearchShopAdapter() }

    private val historyAdapter: LifeHistorySearchAdapter by lazy { LifeHistorySearchAdapter(this) }

    /**
     * This is rebuilt from storage in initHistorySearch and edited in place by saveHistorySearch
     * and clearHistory.
     */
    private val historyList: MutableList<String> by lazy { arrayListOf() }


    override fun getViewBinding(): ActivityLifeSearchBinding {
       return ActivityLifeSearchBinding.inflate(layoutInflater)
    }

    override fun init() {
        initIntentData()

        // An empty or null cat0Name gives the fixed hint "搜索周边店铺", while cat0Name "Food" gives
        // "搜索Food".
        val searchBy = if (TextUtils.isEmpty(cat0Name)) "周边店铺" else cat0Name
        binding?.stvTitleView?.setHint("搜索${searchBy}")

        binding?.rvRecyclerView?.adapter = shopAdapter
        binding?.rvRecyclerView?.layoutManager = LinearLayoutManager(this)
        binding?.rvRecyclerView?.setHasFixedSize(true)
    }

    // Falls back to the deep link's query parameters when no extras were passed
    private fun initIntentData() {
        // If any one field is non-default, extras are taken to have arrived and the URI is skipped
        // entirely, even for fields the extras left at default.
        if (lng != 0.0 || lat != 0.0 || !TextUtils.isEmpty(cityName) || cat0Id != 0 || !TextUtils.isEmpty(cat0Name)) {
            return
        }

        val uri = intent.data

        cat0Id = uri?.getQueryParameter("cat0Id")?.toInt() ?: 0
        cat0Name = uri?.getQueryParameter("cat0Name")
        cityName = uri?.getQueryParameter("cityName")
        lat = uri?.getQueryParameter("lat")?.toDouble() ?: 0.0
        lng = uri?.getQueryParameter("lng")?.toDouble() ?: 0.0
    }

    override fun initListener() {
        super.initListener()

        binding?.stvTitleView?.setOnSearchTextChangedListener(this)
        shopAdapter.setOnItemClickListener(this)
        binding?.flHistoryFlow?.setItemClickListener(this)
        binding?.ivClearHistory?.setOnClickListener {
            clearHistory()
        }

        binding?.stvTitleView?.setSearchText(keyWords ?: "")
    }

    override fun rootViewBgColor(): Int = resources.getColor(R.color.color_global_bg)

    override fun onStart() {
        super.onStart()

        // Reloading here re-reads stored history each time the screen becomes visible, not only on
        // creation.
        initHistorySearch()
    }

    private fun initHistorySearch() {
        val list = ConfigUtil.getInstance().lifeHistorySearch

        historyAdapter.setNewData(list)
        binding?.flHistoryFlow?.adapter = historyAdapter
        // The history label and the clear button are shown only when at least one entry exists.
        binding?.historyText?.let { it.setVisible(list.size > 0) }
        binding?.ivClearHistory?.let { it.setVisible(list.size > 0) }

        historyList.clear()
        historyList.addAll(list)
    }

    override fun onResume() {
        super.onResume()

        binding?.stvTitleView?.requestFocusForInput()
    }

    override fun textChanged(content: CharSequence?) {
        // Empty text hides the suggestion list and sends no request. Any other text starts a new
        // request on each change.
        if (TextUtils.isEmpty(content)) {
            if (binding?.rvRecyclerView?.isGone() == false) {
                binding?.rvRecyclerView?.setVisible(false)
            }
            return
        }
        requestShopModel(content!!)
    }

    override fun searchText(content: String) {
        // DoubleClickUtils throttles repeated submits so one tap cannot open the result page
        // twice.
        if (TextUtils.isEmpty(content) || !DoubleClickUtils.clickAble()) {
            return
        }
        toSearchResult(content, "0")

        DotLog().setEventName("click_peripheraldiscount_searchpage_keyin")
            .add("title", content)
            .commit()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, BaseViewHolder>?, view: View?, position: Int) {
        if (!DoubleClickUtils.clickAble()) {
            return
        }

        // Suggestions are only opened when logged in; otherwise the user is sent to login and the
        // tap is dropped.
        if (!MMKVUtil.isLogin()) {
            ARouter.getInstance().build("/login/login").navigation()
            return
        }
        val model = adapter?.getItem(position) as SearchShopListModel.ListBean

        // cat0Name is added as one more query parameter with "&". A null cat0Name is interpolated
        // as the text "null".
        val url = "${model.mtShopInfo.h5SkipUrl}&cat0Name=$cat0Name"

        Scheme.schemePage(this, url)

        DotLog().setEventName("click_peripheraldiscount_searchpage_associational")
            .add("title", binding?.stvTitleView?.getSearchText())
            .add("shop_name", model.mtShopInfo.shopName)
            .add("shop_id", model.mtShopInfo.shopId)
            .add("url", model.mtShopInfo.h5SkipUrl)
            .commit()
    }

    override fun itemClick(position: Int) {
        // The position comes from the flow layout, which is filled from the same list in the same
        // order.
        val nextText = historyList[position]
        binding?.stvTitleView?.setSearchText(nextText)

        toSearchResult(nextText, "1")

        DotLog().setEventName("click_peripheraldiscount_searchpage_history")
            .add("title", nextText)
            .commit()
    }

    private fun requestShopModel(content: CharSequence) {
        val body = LinkedHashMap<String, Any>()
        body["keyWords"] = content.toString()
        body["cat0Id"] = cat0Id
        body["lng"] = lng
        body["lat"] = lat

        HttpHelp.getInstance()
            .requestPost(
                this,
                Url.SEARCH_SHOP,
                body,
                object : JsonCallback<ResponseData<SearchShopListModel>>() {
                    override fun onSuccess(response: Response<ResponseData<SearchShopListModel>>) {
                        // A response is ignored if the search box has been cleared meanwhile, so
                        // suggestions that textChanged already hid do not reappear.
                        if (response.body().isOk && !TextUtils.isEmpty(binding?.stvTitleView?.getSearchText())) {
                            showSearchShopInfo(response.body().data)
                        }

                    }

                    override fun onError(response: Response<ResponseData<SearchShopListModel>>?) {
                        super.onError(response)
                        // Failures only show a toast and leave the current suggestion list as it
                        // is.
                        ToastUtil.showToast(this@LifeSearchActivity, CommonUtil.getErrorText(response))
                    }
                })
    }

    private fun showSearchShopInfo(shopModel: SearchShopListModel) {
        val list = shopModel.list

        if (binding?.rvRecyclerView?.isGone() == true) {
            binding?.rvRecyclerView?.setVisible(true)
        }

        shopAdapter.setNewData(list)
    }

    /**
     * source marks a typed search as "0" and a history tap as "1". The saved history takes the
     * title view's text rather than this keyWords, but both callers leave them equal.
     */
    private fun toSearchResult(keyWords: String, source: String) {
        ARouter.getInstance().build("/life/main/search/result")
            .withString("keyWords", keyWords)
            .withDouble("lat", lat).withDouble("lng", lng)
            .withInt("cat0Id", cat0Id)
            .withString("cat0Name", cat0Name)
            .withString("cityName", cityName)
            .withString("source", source)
            .navigation()

        saveHistorySearch()

        // finish removes this screen from the back stack once the result page is opened.
        finish()
    }

    private fun clearHistory() {
        // The tags, the stored list and the in-memory list are all cleared, so a later onStart
        // reloads an empty history.
        binding?.flHistoryFlow?.clearAllChild()
        ConfigUtil.getInstance().clearLifeHistorySearch()
        historyList.clear()
        binding?.historyText?.setVisible(false)
        binding?.ivClearHistory?.setVisible(false)
    }

    private fun saveHistorySearch() {
        // The !! throws if binding is null at this point.
        val text = binding?.stvTitleView!!.getSearchText()
        // An existing entry is moved to the front rather than duplicated. For example, history
        // [a..j] plus a new "k" gives [k, a..i], while searching "c" again gives [c, a, b, d..j].
        if (historyList.contains(text)) {
            historyList.remove(text)
        }
        historyList.add(0, text)

        if (historyList.size > 10) {
            historyList.removeAt(10)
        }

        // The whole list is written back, replacing the stored history.
        ConfigUtil.getInstance().lifeHistorySearch = historyList
    }

}
