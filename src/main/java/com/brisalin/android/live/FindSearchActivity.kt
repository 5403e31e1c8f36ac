/*
 * Drives a search screen with two tag lists: past searches fetched by POST and suggested keywords
 * fetched by GET, each held in an in-memory list that its TagAdapter reads directly. initView
 * wires the input box, buttons and tag clicks. Every accepted query, whether typed, picked from
 * history or picked from suggestions, goes through toSearch. toSearch moves the query to the front
 * of historyList, redraws the history tags and opens the result screen by route with the query as
 * "searchStr". Local history is cleared only after the server accepts the clear request, and most
 * click handlers first pass DoubleClickUtils.clickAble().
 */
package com.brisalin.android.live

import android.text.Editable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseLightStyleActivity
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.FindConfigModel
import com.brisalin.android.model.SearchHotKeyModel
import com.brisalin.android.model.result.ListData
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ConfigUtil
import com.brisalin.android.utils.DoubleClickUtils
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.isVisible
import com.brisalin.android.utils.showRecommendSelectDialog
import com.brisalin.android.view.SimpleEdTextWatcher
import com.brisalin.android.view.flowlayout.FlowLayout
import com.brisalin.android.view.flowlayout.TagAdapter
import com.brisalin.android.view.flowlayout.TagFlowLayout.OnTagClickListener
import kotlinx.android.synthetic.main.activity_find_search.*

class FindSearchActivity : BaseLightStyleActivity() {
    override fun rootViewBgColor(): Int {
        return resources.getColor(R.color.color_assist_f4f4f4)
    }

    override fun getContentView(): Int = R.layout.activity_find_search

    override fun init() {
        ARouter.getInstance().inject(this)
    }

    // Backing list of searchHistoryView, newest first because toSearch inserts at index 0; the
    // adapter reads this same list, so every change must be followed by notifyHistory() to be
    // drawn.
    private val historyList: ArrayList<String> = ArrayList()
    // Backing list of searchFindView; it is only appended to when the keyword request returns a
    // non-empty list.
    private val searchFindList: ArrayList<SearchHotKeyModel> = ArrayList()
    // Line limit for the collapsed history view, and also the line count the history must exceed
    // before the expand arrow is shown.
    private val SEARCH_HISTORY_LINE_COUNT = 2

    override fun initView() {
        initSearchHistoryView()
        initSearchFindView()
        // The hint comes from a cached config stored under "CACHE_FIND_CONFIG"; with no cache or
        // an empty searchBoxText, the layout's own hint is kept.
        val findConfigCache = ConfigUtil.getInstance().getCache(
            "CACHE_FIND_CONFIG", object : TypeToken<FindConfigModel?>() {}.type
        ) as FindConfigModel?
        if (findConfigCache != null && !TextUtils.isEmpty(findConfigCache.searchBoxText)) {
            input_search.hint = findConfigCache.searchBoxText.toString()
        }

        ivOpenAlls.setOnClickListener {
            if (!DoubleClickUtils.clickAble()) return@setOnClickListener

            // Selected means expanded: the arrow turns 180 degrees and maxLine(0) is passed, while
            // collapsing restores the two-line limit.
            if (!ivOpenAlls.isSelected) {
                ivOpenAlls.isSelected = true
                ivOpenAlls.rotation = 180f
                searchHistoryView.maxLine(0)
            } else {
                ivOpenAlls.isSelected = false
                ivOpenAlls.rotation = 0f
                searchHistoryView.maxLine(SEARCH_HISTORY_LINE_COUNT)
            }
        }

        ivDeleteHistory.setOnClickListener {
            if (!DoubleClickUtils.clickAble()) return@setOnClickListener

            // The first callback (cancel) does nothing; the second calls clearHistory, which waits
            // for the server before emptying the local list.
            showRecommendSelectDialog(this, "确定清空搜索历史吗？", "取消", "确定", true, null, {
            }, {
                clearHistory()
            })
        }

        btn_back.setOnClickListener { finish() }

        input_search.addTextChangedListener(object : SimpleEdTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // The clear icon is visible only while the field holds text.
                input_search_del.isVisible = !TextUtils.isEmpty(s?.toString())
            }
        })
        input_search_del.setOnClickListener { input_search.setText("") }

        btn_search.setOnClickListener {
            if (!DoubleClickUtils.clickAble()) return@setOnClickListener

            // The text is trimmed before toSearch, so input made only of spaces becomes empty and
            // is ignored.
            val searchStr = input_search.text.toString()
            toSearch(searchStr.trim())
        }
        input_search.setOnEditorActionListener { v, actionId, _ ->
            if (!DoubleClickUtils.clickAble()) return@setOnEditorActionListener false

            // The handler returns false in every case, including a blocked double tap, so the
            // keyboard's default action handling still runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val searchStr = input_search.text.toString()
                toSearch(searchStr.trim())
            }
            return@setOnEditorActionListener false
        }

        // The callback receives the laid-out line count: for example, 3 lines is more than 2 and
        // shows the arrow, while 2 lines hides it.
        searchHistoryView.setmOnTagLineChange { count ->
            ivOpenAlls.isVisible = SEARCH_HISTORY_LINE_COUNT < count
        }

        hideCopyDialog()
    }

    override fun onRestart() {
        super.onRestart()
        // On returning from the results screen, this puts the cursor after the query that toSearch
        // wrote into the field.
        input_search.setSelection(input_search.text.toString().length)
    }

    private fun initSearchFindView() {
        requestSearchFind()
        searchFindView!!.adapter = object : TagAdapter<SearchHotKeyModel>(searchFindList) {
            override fun getView(parent: FlowLayout, position: Int, model: SearchHotKeyModel): View {
                val item = LayoutInflater.from(this@FindSearchActivity)
                    .inflate(R.layout.item_find_search, null) as TextView
                val keywords = model.keywords
                // Keywords longer than 8 characters are cut and get an ellipsis, e.g. "abcdefghij"
                // shows as "abcdefgh...".
                if (keywords.length > 8) {
                    item.text = keywords.substring(0, 8) + "..."
                } else {
                    item.text = keywords
                }
                return item
            }
        }

        searchFindView.setOnTagClickListener(OnTagClickListener { view, position, parent ->
            if (!DoubleClickUtils.clickAble()) {
                return@OnTagClickListener true
            }

            // The position indexes the same list the adapter draws, so it maps straight to the
            // tapped keyword.
            val findModel: SearchHotKeyModel = searchFindList[position]
            toSearch(findModel.keywords.toString())
            return@OnTagClickListener true
        })
    }

    private fun toSearch(searchStr: String) {
        // Empty queries are dropped here; typed input is trimmed by the callers beforehand.
        if (TextUtils.isEmpty(searchStr)) return

        // The chosen query is written back into the box, so tag taps also show up in the field.
        input_search.setText(searchStr)
        // A new query is put at the front, and a repeated one is moved to the front, e.g. [b, a]
        // plus "a" gives [a, b], and plus "c" gives [c, b, a]. No size limit is applied.
        if (!historyList.contains(searchStr)) {
            historyList.add(0, searchStr)
            ivDeleteHistory.isVisible = true
            tvSearchHistory.isVisible = true
        } else {
            historyList.remove(searchStr)
            historyList.add(0, searchStr)
        }
        notifyHistory()
        // The result screen is opened by route path, with the query passed as the "searchStr"
        // extra.
        ARouter.getInstance().build("/me/live/FindSearchResultActivity").withString("searchStr", searchStr)
            .navigation()
        // A tracking event is recorded after navigating, with the query as its title.
        DotLog().setEventName("click_app_findwonderful_serach_keyin").add("title", searchStr).commit()
    }

    //请求发现搜索词
    private fun requestSearchFind() {
        HttpHelp.getInstance().requestGet(this, Urls.URL_SEARCH_KEYWORDS, object : JsonCallback<ResponseData<ListData<SearchHotKeyModel?>?>?>() {
            override fun onSuccess(response: Response<ResponseData<ListData<SearchHotKeyModel?>?>?>?) {
                val data = response?.body()?.data
                // On a non-empty list, null entries are dropped and the rest appended; an empty or
                // missing list, or an error, hides both the tag view and its title.
                if (data != null && data.list.isNotEmpty()) {
                    searchFindList.addAll(data.list.filterNotNull())
                    searchFindView.onChanged()
                    searchFindView.isVisible = true
                    tvSearchFind.isVisible = true
                } else {
                    searchFindView.isVisible = false
                    tvSearchFind.isVisible = false
                }
            }

            override fun onError(response: Response<ResponseData<ListData<SearchHotKeyModel?>?>?>?) {
                super.onError(response)
                searchFindView.isVisible = false
                tvSearchFind.isVisible = false
            }
        })
    }

    private fun initSearchHistoryView() {
        requestHistorySearch()

        searchHistoryView!!.adapter = object : TagAdapter<String>(historyList) {
            override fun getView(parent: FlowLayout, position: Int, model: String): View {
                val item = LayoutInflater.from(this@FindSearchActivity)
                    .inflate(R.layout.item_find_search, null) as TextView
                // History tags use the same 8-character cut as the suggestion tags.
                if (model.length > 8) {
                    item.text = model.substring(0, 8) + "..."
                } else {
                    item.text = model
                }
                return item
            }
        }

        searchHistoryView.setOnTagClickListener(OnTagClickListener { view, position, parent ->
            if (!DoubleClickUtils.clickAble()) {
                return@OnTagClickListener true
            }

            // The tapped entry is passed to toSearch, which moves it to the front of the list.
            val searchStr = historyList[position]
            toSearch(searchStr)
            return@OnTagClickListener true
        })
    }

    //请求搜索历史
    private fun requestHistorySearch() {
        // The request is sent with an empty parameter map.
        val params: MutableMap<String?, Any?> = HashMap()
        HttpHelp.getInstance().requestPost(
            this,
            Urls.POST_FIND_SEARCH_HISTORY,
            params,
            object : JsonCallback<ResponseData<ListData<String?>?>?>() {
                override fun onSuccess(response: Response<ResponseData<ListData<String?>?>?>?) {
                    val data = response?.body()?.data
                    // The server list replaces local history outright, so any entries toSearch
                    // added before this response arrives are discarded.
                    if (data != null && data.list.isNotEmpty()) {
                        ivDeleteHistory.isVisible = true
                        tvSearchHistory.isVisible = true
                        historyList.clear()
                        historyList.addAll(data.list.filterNotNull())
                        notifyHistory()
                    } else {
                        tvSearchHistory.isVisible = false
                        ivDeleteHistory.isVisible = false
                    }
                }

                override fun onError(response: Response<ResponseData<ListData<String?>?>?>?) {
                    super.onError(response)
                    ivDeleteHistory.isVisible = false
                    tvSearchHistory.isVisible = false
                }
            })
    }

    //删除搜索历史
    private fun clearHistory() {
        val params: MutableMap<String?, Any?> = HashMap<String?, Any?>()
        // The progress dialog is hidden in both the success and the error callback.
        showProgressDialog(this)
        HttpHelp.getInstance().requestPost(
            this, Urls.POST_FIND_SEARCH_HISTORY_CLEAR, params,
            object : JsonCallback<ResponseData<Any>?>() {
                override fun onSuccess(response: Response<ResponseData<Any>?>?) {
                    hideProgressDialog()
                    // Local history is cleared only on a successful response; otherwise the error
                    // text from CommonUtil.getErrorText is shown as a toast.
                    if (response != null && response.isSuccessful) {
                        clear()
                    } else {
                        ToastUtil.showToast(this@FindSearchActivity, CommonUtil.getErrorText(response))
                    }
                }

                override fun onError(response: Response<ResponseData<Any>?>?) {
                    super.onError(response)
                    hideProgressDialog()
                    ToastUtil.showToast(this@FindSearchActivity, CommonUtil.getErrorText(response))
                }
            })
    }

    // Empties the history and hides the arrow, delete icon and title together, since no tags are
    // left to expand or delete.
    private fun clear() {
        historyList.clear()
        notifyHistory()
        ivOpenAlls.isVisible = false
        ivDeleteHistory.isVisible = false
        tvSearchHistory.isVisible = false
    }

    private fun notifyHistory() {
        // The adapter holds historyList itself, so this redraw is what makes list edits visible.
        searchHistoryView.onChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the soft keyboard tied to the search field as the screen is destroyed.
        CommonUtil.closeSoftKeybord(input_search, this)
    }
}
