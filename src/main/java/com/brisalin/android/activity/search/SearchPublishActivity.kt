/*
 * Hosts a product search screen that spreads one keyword box over a ViewPager of per-source result
 * fragments, one page per tab. init reads the shared SearchHelp and the "type" extra, then
 * initView builds the tabs and fragments and wires the listeners. A search from the button, the
 * keyboard action or a page change goes through updateByIndex, which passes the current text to
 * the fragment at the current index. Tab 3 takes only digit-only ids, and the hint and text change
 * as the user enters or leaves it. toRecommendMyGoods posts an item to the server and offers a
 * jump to the user's recommendation page.
 */
package com.brisalin.android.activity.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager.OnPageChangeListener
import com.google.android.material.tabs.TabLayout
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.activity.base.BaseLightStyleActivity
import com.brisalin.android.activity.search.fragment.SearchPublishFragment
import com.brisalin.android.activity.search.fragment.WeChatGoodsFragment
import com.brisalin.android.activity.search.help.SearchHelp
import com.brisalin.android.activity.super_in.MyRecommendActivity
import com.brisalin.android.activity.super_in.fragment.FindSearchSelfFragment
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.StateBarUtils
import com.brisalin.android.utils.ToastUtil
import com.vellevan.base.utils.RecommendDialogCallBack
import com.vellevan.base.utils.RecommendDialogManager
import kotlinx.android.synthetic.main.activity_search_publish.*
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * @desc:商品搜索与发布
 */
class SearchPublishActivity : BaseLightStyleActivity(), OnPageChangeListener {

    /**
     * Set in init; initView dereferences it with !!, so init must have run before initView.
     */
    private var searchHelp: SearchHelp? = null
    /**
     * Holds the tab list read from searchHelp.liveTabs; its size sets the page count and the
     * offscreen limit.
     */
    private var searchTypes: List<SearchHelp.SearchType>? = null

    /**
     * Each result fragment is created once in initTabs and kept here so updateByIndex can reach it
     * by page index.
     */
    private var wdResultFragment: WeChatGoodsFragment? = null
    private var tbResultFragment: SearchPublishFragment? = null
    private var pddResultFragment: SearchPublishFragment? = null
    private var jdResultFragment: SearchPublishFragment? = null
    private var xmResultFragment: SearchPublishFragment? = null
    private var wphResultFragment: SearchPublishFragment? = null
    private var zyResultFragment: FindSearchSelfFragment? = null//自营
    private var selfEmployedResultFragment: SearchPublishFragment? = null//自雇

    // 由 intent 的 "type" 传入
    private var type = 1
    /**
     * Needs searchHelp to be set already; it builds the tabs last, after the clear button, back
     * and search handlers exist.
     */
    override fun initView() {
        hideCopyDialog()
        StateBarUtils.statusBarLightMode(this)
        input_search?.hint = "搜索商品或粘贴宝贝标题"
        // Shows or hides the clear button for whatever text the box starts with.
        checkClearBtn(searchText)
        input_search_del?.setOnClickListener { input_search?.setText("") }
        btn_back.setOnClickListener { finish() }
        // Button search: empty text does nothing, tab 3 needs a digit-only id, and only then does
        // the current page get the keyword.
        btn_search.setOnClickListener {
            if (TextUtils.isEmpty(input_search?.text)) {
                return@setOnClickListener
            }
            // Example: on tab 3 "12345" passes, while "abc" hides the keyboard, shows a toast and
            // stops.
            if (currIndex == 3) {
                if (!isNumeric(searchText)) {
                    hideSoftKeyboard(this)
                    ToastUtil.showToast(this, "微店暂只支持通过商品id搜索")
                    return@setOnClickListener
                }
            }
            updateByIndex(currIndex)
            hideSoftKeyboard(this)
        }
        // Stores the tab list and builds the pager from that same list.
        initTabs(searchHelp!!.liveTabs.also { searchTypes = it })
        initSearchListener()
    }

    /**
     * 隐藏键盘
     */
    fun hideSoftKeyboard(activity: Activity) {
        // Without a focused view there is no window token to hide the keyboard from, so nothing is
        // done.
        val view = activity.currentFocus
        if (view != null) {
            val imm = activity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * True while tab 3 is selected, so that leaving it clears the id text once and other tab
     * changes keep the text.
     */
    private var isSelectWd = false

    fun initSearchListener() {
        viewPager.addOnPageChangeListener(this)
        tabSearchLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            // Entering tab 3 always clears the box and asks for an id; leaving it clears only if
            // the previous tab was 3, then restores the default hint.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab?.position == 3) {
                    isSelectWd = true
                    input_search?.setText("")
                    input_search?.hint = "搜索商品id"
                } else {
                    if (isSelectWd) {
                        isSelectWd = false
                        input_search?.setText("")
                    }
                    input_search?.hint = "搜索商品或粘贴宝贝标题"
                }
            }
        })


        input_search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Empty text hides the clear button and returns early.
                if (TextUtils.isEmpty(s.toString())) {
                    // Both branches call checkClearBtn, so every text change updates the clear
                    // button's visibility.
                    checkClearBtn(s.toString())
                    return
                }
                checkClearBtn(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // Handles the keyboard's search or send action and the Enter key; it returns true to
        // consume them and false to let other keys through.
        input_search.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_ACTION_SEND
                || event != null && event.keyCode == KeyEvent.KEYCODE_ENTER
            ) {
                // The keyboard is hidden before the checks, so it closes even when the text is
                // empty or rejected.
                hideSoftKeyboard(this)
                if (TextUtils.isEmpty(input_search?.text)) {
                    return@setOnEditorActionListener true
                }
                if (currIndex == 3) {
                    if (!isNumeric(searchText)) {
                        ToastUtil.showToast(this, "微店暂只支持通过商品id搜索")
                        return@setOnEditorActionListener true
                    }
                }
                updateByIndex(currIndex)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
    }

    /**
     * Read fresh on each call, so every search uses the box's current text.
     */
    val searchText: String
        get() = input_search?.text.toString()

    /**
     * The clear button is visible only while the text is non-empty.
     */
    fun checkClearBtn(searchText: String) {
        if (!TextUtils.isEmpty(searchText)) {
            input_search_del.visibility = View.VISIBLE
        } else {
            input_search_del.visibility = View.GONE
        }
    }

    /**
     * 初始化tabs
     */
    private fun initTabs(categorys: List<SearchHelp.SearchType>) {
        // Keeps every page in memory, so each fragment and its results survive tab switches.
        viewPager.offscreenPageLimit = categorys.size
        val adapter = SamplePagerAdapter(supportFragmentManager)
        val fragments = arrayListOf<Fragment>()

        // Pages are added in a fixed order, and their positions must match updateByIndex: 0, 1, 2
        // and 3 are the first four added here, and later pages follow from index 4. The numbers
        // passed to getInstants are not in page order.
        tbResultFragment =
            SearchPublishFragment.getInstants(1, type)
        fragments.add(tbResultFragment!!)
        pddResultFragment =
            SearchPublishFragment.getInstants(3, type)
        fragments.add(pddResultFragment!!)
        jdResultFragment =
            SearchPublishFragment.getInstants(2, type)
        fragments.add(jdResultFragment!!)
        // This is page 3, the tab that accepts only digit-only ids.
        wdResultFragment = WeChatGoodsFragment.getInstants("WD", type)
        fragments.add(wdResultFragment!!)
        adapter.setData(categorys, fragments)
        // Unlike the others, this fragment gets type through its arguments under the key
        // "pathType".
        zyResultFragment = FindSearchSelfFragment();
        zyResultFragment?.arguments = Bundle().apply {
            putInt("pathType", type)
        }
        fragments.add(zyResultFragment!!)
        xmResultFragment =
            SearchPublishFragment.getInstants(5, type)
        fragments.add(xmResultFragment!!)
        wphResultFragment =
            SearchPublishFragment.getInstants(4, type)
        fragments.add(wphResultFragment!!)
        selfEmployedResultFragment =
            SearchPublishFragment.getInstants(6, type)
        fragments.add(selfEmployedResultFragment!!)
        // The adapter keeps the same list object, so pages added after the first setData are
        // already in it.
        adapter.setData(categorys, fragments)

        viewPager.adapter = adapter
        tabSearchLayout.setupWithViewPager(viewPager)
        // The value that getSearchType(0) returns is used directly as the position of the tab
        // selected at start.
        searchHelp?.let {
            val type = it.getSearchType(0)
            tabSearchLayout.getTabAt(type)?.select()
        }
    }

    /**
     * Falls back to 1 when the starting intent has no "type" extra.
     */
    public override fun init() {
        searchHelp = SearchHelp.getInstens()
        type = intent.getIntExtra("type", 1)
    }

    private var currIndex = 0
    /**
     * Records the index and runs the search on that page. Indexes 0 to 6 reach a fragment; any
     * other index only changes currIndex.
     */
    fun updateByIndex(index: Int) {
        currIndex = index
        when (index) {
            0 -> tbResultFragment?.updateKeyWords(searchText)
            1 -> pddResultFragment?.updateKeyWords(searchText)
            2 -> jdResultFragment?.updateKeyWords(searchText)
            3 -> wdResultFragment?.updateKeyWords(searchText)
            4 -> zyResultFragment?.updateKeyWords(searchText)
            5 -> xmResultFragment?.updateKeyWords(searchText)
            6 -> wphResultFragment?.updateKeyWords(searchText)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    /**
     * A swipe or tab tap re-runs the current text on the new page, without the empty-text or
     * digit-only checks that the button and keyboard apply.
     */
    override fun onPageSelected(position: Int) {
        updateByIndex(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    /**
     * setData must be called before the pager asks for items, because getItem and getPageTitle
     * dereference both lists with !!.
     */
    class SamplePagerAdapter(fm: FragmentManager?) :
        FragmentPagerAdapter(fm!!) {
        private var fragments: List<Fragment>? = null
        private var categorys: List<SearchHelp.SearchType>? = null
        fun setData(
            categorys: List<SearchHelp.SearchType>,
            fragments: List<Fragment>
        ) {
            this.categorys = categorys
            this.fragments = fragments
        }

        /**
         * Position comes from getCount, so the fragment list must be at least as long as the
         * category list.
         */
        override fun getItem(position: Int): Fragment {
            return fragments!![position]
        }

        override fun getCount(): Int {
            // A null or empty category list gives zero pages; otherwise the page count is the
            // number of categories.
            return if (categorys != null && categorys!!.size >= 1) categorys!!.size else 0
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return categorys!![position].title
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            super.destroyItem(container, position, `object`)
        }
    }


    /**
     * Posts itemId and shopType to FIND_GOODS_ADD and reports the result with a dialog or a toast.
     */
    fun toRecommendMyGoods(itemId: String?, shopType: String?) {
        val params = HashMap<String, String>()
        // A null argument is sent as the literal text "null", because toString is called on the
        // nullable value.
        params["itemId"] = itemId.toString()
        params["shopType"] = shopType.toString()

        // The progress dialog is hidden in both onSuccess and onError, so it closes whichever way
        // the request ends.
        showProgressDialog(this)
        HttpHelp.getInstance().requestPost(this, Urls.FIND_GOODS_ADD, params,
            object : JsonCallback<ResponseData<*>>() {
                override fun onSuccess(response: Response<ResponseData<*>>?) {
                    hideProgressDialog()
                    // A missing body throws here, because !! is applied to the nullable chain.
                    val isSuccess = response?.body()?.isSuccess()!!
                    if (isSuccess) {
                        RecommendDialogManager(this@SearchPublishActivity)
                            .addTitle("添加成功")
                            .addSubTitle("商品已添加到个人主页")
                            .addStrOk("前往查看")
                            .addStrCancel("我知道了")
                            .show(object : RecommendDialogCallBack {
                                override fun onClickOk() {
                                    //跳转个人推荐记录页
                                    if (AccountUtil.getInstance().userInfo == null || AccountUtil.getInstance().userInfo.userInfo == null) {
                                        return
                                    }
                                    val userId =
                                        AccountUtil.getInstance().userInfo.userInfo.id
                                    MyRecommendActivity.toActivity(
                                        this@SearchPublishActivity,
                                        userId,
                                        1
                                    )
                                    // The search screen closes after opening the recommendation
                                    // page, so back does not return here.
                                    finish()
                                }

                                override fun onClickCancel() {
                                }
                            })
                    } else {
                        // When the server reports failure, its own message is shown.
                        ToastUtil.showLongToast(
                            this@SearchPublishActivity,
                            response!!.body()!!.message
                        )
                    }
                }

                // Both the superclass handling and the dialog cleanup run before the error text
                // from CommonUtil is shown.
                override fun onError(response: Response<ResponseData<*>>?) {
                    super.onError(response)
                    hideProgressDialog()
                    ToastUtil.showLongToast(
                        this@SearchPublishActivity,
                        CommonUtil.getErrorText(response)
                    )
                }
            })
    }

    /**
     * Checks that the whole string is digits; "123" gives true and "12a" gives false. An empty
     * string also matches, but callers reject empty text first.
     */
    fun isNumeric(str: String?): Boolean {
        val pattern = Pattern.compile("[0-9]*")
        val matcher: Matcher = pattern.matcher(str)
        return matcher.matches()
    }

    override fun getContentView(): Int {
        return R.layout.activity_search_publish
    }

    companion object {
        /**
         * @param type 作为 "type" 传给页面
         */
        @JvmStatic
        fun startSearchPublish(activity: Activity, type: Int) {
            // The type given here becomes the "type" extra that init reads.
            val intent = Intent(activity, SearchPublishActivity::class.java)
            intent.putExtra("type", type)
            activity.startActivity(intent)
        }

    }
}
