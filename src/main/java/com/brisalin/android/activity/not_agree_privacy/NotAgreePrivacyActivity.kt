/*
 * Shows a preview list of search results for a fixed keyword, and offers a privacy dialog when an
 * item is tapped. init styles the status bar, builds the adapter and loads page 0 with a progress
 * dialog. Pull-to-refresh resets page to 0, and scrolling to the list footer advances it; both
 * call getItemListData, whose callback either replaces or appends rows depending on page.
 * Confirming the dialog opens WelcomeActivity and finishes this screen, while back presses need a
 * second press within two seconds to exit the whole app.
 */
package com.brisalin.android.activity.not_agree_privacy

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.gyf.immersionbar.ImmersionBar
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.lzy.okgo.model.Response
import com.brisalin.android.NPlusApplication
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseActivity
import com.brisalin.android.activity.search.OnShareDotlogListener
import com.brisalin.android.activity.search.help.SearchHelp
import com.brisalin.android.activity.welcome.WelcomeActivity
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.databinding.ActivityNotAgreePrivacyBinding
import com.brisalin.android.model.SearchModel
import com.brisalin.android.model.result.ListData
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.onClick
import com.brisalin.android.utils.setVisible
import com.vellevan.base.dialog.fxcommonbase.FxCommonDialog
import com.vellevan.base.dialog.fxcommonbase.help.LogicListener
import com.vellevan.base.model.GoodsModel
import com.vellevan.base.utils.AppUtil

class NotAgreePrivacyActivity : BaseActivity(), RecyclerArrayAdapter.OnMoreListener {
    private lateinit var binding: ActivityNotAgreePrivacyBinding

    /**
     * Zero-based page index sent to the server; when it is 0 a successful response replaces the
     * list, and an empty or failed response shows tvEmpty instead of a toast.
     */
    private var page: Int = 0
    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first press
     * always show the toast.
     */
    private var exitTime: Long = 0
    private val source = 7
    /**
     * Sent as the request keyword and also handed to the adapter and to dataMerge, so all three
     * see the same term.
     */
    private val searchText = "商品"

    private var listAdapter: NotAgreePrivacyAdapter? = null

    override fun getBindRootView(): View {
        binding = ActivityNotAgreePrivacyBinding.inflate(LayoutInflater.from(this))
        return binding.root
    }

    //布局由 getBindRootView 提供
    override fun getContentView(): Int {
        return 0
    }

    override fun init() {
        ImmersionBar.with(this).apply {
            fitsSystemWindows(true)
            statusBarColor(R.color.white)
            statusBarDarkFont(true)
            navigationBarDarkIcon(true)
        }.init()
        // Both share callbacks are empty, so the adapter's share and strategy events do nothing on
        // this screen.
        listAdapter = NotAgreePrivacyAdapter(this, this@NotAgreePrivacyActivity, "综合搜索", searchText, source.toString(), object : OnShareDotlogListener{
            override fun onShareDotlog(data: GoodsModel?, position: Int) {

            }

            override fun onSavingStrategy(tabTitle: String?) {

            }
        })
        listAdapter?.setItemShowStyle(200)
        val manager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = manager
        // Registers this activity as the OnMoreListener, so onMoreShow runs whenever the load-more
        // footer becomes visible.
        listAdapter?.setMore(R.layout.layout_list_more, this)
        listAdapter?.setNoMore(R.layout.layout_list_nomore)
        binding.recyclerView.adapter = listAdapter

        // Only this first load passes true to show the progress dialog; refresh and load-more rely
        // on the swipe indicator or footer instead.
        getItemListData(true)
    }

    override fun initView() {
        initUI(binding.swipeRefreshLayout) {
            // Page must be reset before the request, because onSuccess decides whether to clear
            // the adapter by checking page == 0.
            page = 0
            getItemListData(false)
        }

        binding.ivBack.onClick {
            onBackPressed()
        }

        //预览页面,点击列表item弹出隐私协议框
        listAdapter?.setOnItemClickListener {
            thePrivacyProtocolScreenIsDisplayed()
        }
    }

    override fun onMoreShow() {
        // page is advanced before the request and is rolled back in onError when a request fails,
        // so the same page is requested again on the next load.
        page++
        getItemListData(false)
    }

    override fun onMoreClick() {
    }

    /**
     * super is not called, so a single press never closes the screen. Example: exitTime 0, press
     * at 10000 ms gives a toast and exitTime 10000; press at 11500 ms (gap 1500) exits the app; a
     * press at 12500 ms instead (gap 2500) shows the toast again.
     */
    override fun onBackPressed() {
        if (System.currentTimeMillis() - exitTime > 2000) {
            ToastUtil.showToast(this, R.string.toast_press_agent_exit)
            exitTime = System.currentTimeMillis()
        } else {
            AppUtil.exitCompleteApp(NPlusApplication.getInstance())
        }
    }

    private fun initUI(swipeRefreshLayout: SwipeRefreshLayout, oRefreshListener: (() -> Unit)? = null) {
        //设置颜色
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(swipeRefreshLayout.context, R.color.black))
        //设置监听
        swipeRefreshLayout.setOnRefreshListener { oRefreshListener?.invoke() }
    }

    private fun getItemListData(isShow: Boolean) {
        if (isShow)
            showProgressDialog(this)
        // Every value is fixed except page, so each request fetches 30 items of the next page for
        // searchText.
        val params = HashMap<String, Any>()
        params["page"] = page
        params["rank"] = "recommend"
        params["size"] = 30
        params["tklGood"] = false
        params["type"] = 100
        params["withCoupon"] = false
        params["keyWords"] = searchText

        HttpHelp.getInstance().requestPost(this, Urls.URL_SEARCH, params, object : JsonCallback<ResponseData<SearchModel>>() {
            override fun onSuccess(response: Response<ResponseData<SearchModel>>?) {
                // Clearing happens before the body is checked, so a refresh that returns nothing
                // leaves the adapter empty.
                if (page == 0)
                    listAdapter?.clear()
                if (response?.body() == null) {
                    if (page == 0) {
                        binding.swipeRefreshLayout.setVisible(false)
                        binding.tvEmpty.setVisible(true)
                    } else
                        ToastUtil.showLongToast(this@NotAgreePrivacyActivity, "已经没有数据了")
                } else {
                    val mdataList = SearchHelp.getInstens().dataMerge(false, response.body(), isShow, searchText)
                    // The cast throws ClassCastException if the merged result's data is not a
                    // ListData.
                    val list = (mdataList.data as ListData).list
                    //过滤其中的推广位
                    val mlist = list?.filter {
                        it.guideContent == null
                    }
                    if (mlist != null && mlist.isNotEmpty()) {
                        binding.swipeRefreshLayout.setVisible(true)
                        binding.swipeRefreshLayout.isRefreshing = false
                        binding.tvEmpty.setVisible(false)
                        // Each item's tpwdBuyStatus is set to 0 before it reaches the adapter.
                        for (i in mlist.indices) {
                            mlist[i].tpwdBuyStatus = 0
                        }
                        listAdapter?.addAll(mlist)

                    } else {
                        if (page == 0) {
                            binding.swipeRefreshLayout.setVisible(false)
                            binding.tvEmpty.setVisible(true)
                        } else
                            ToastUtil.showLongToast(this@NotAgreePrivacyActivity, "已经没有数据了")
                    }
                }
            }

            override fun onError(response: Response<ResponseData<SearchModel>>) {
                super.onError(response)
                // On the first page a failure hides the list and shows the empty view; on later
                // pages the page is rolled back so the same page is retried.
                if (page == 0) {
                    binding.swipeRefreshLayout.setVisible(false)
                    binding.tvEmpty.setVisible(true)
                } else {
                    page--
                    ToastUtil.showLongToast(this@NotAgreePrivacyActivity, "已经没有数据了")
                }
            }

            override fun onFinish() {
                super.onFinish()
                // Runs after both success and error, so the dialog opened for the first load is
                // always hidden; it is also called when none was shown.
                hideProgressDialog()
            }
        })
    }


    //屏幕显示隐私协议弹框
    private fun thePrivacyProtocolScreenIsDisplayed() {
        // Cancel only dismisses. Confirm dismisses, starts WelcomeActivity and finishes this
        // activity, so back from the welcome screen does not return here. dismissAllowingStateLoss
        // avoids an IllegalStateException if state was already saved.
        FxCommonDialog.Builder().setContentView(R.layout.dialog_open_privacy)
            .setFramentManager(supportFragmentManager)
            .addLogicListener(object : LogicListener {
                override fun logicCallback(contentView: View?, dialog: DialogFragment) {
                    contentView?.findViewById<View>(R.id.tvCancel)?.apply {
                        setOnClickListener {
                            dialog.dismissAllowingStateLoss()
                        }
                    }
                    contentView?.findViewById<View>(R.id.tvConfirmed)?.apply {
                        setOnClickListener {
                            dialog.dismissAllowingStateLoss()
                            //启动一个页面
                            val intent = Intent(this@NotAgreePrivacyActivity, WelcomeActivity::class.java)
                            startActivity(intent)
                            finish()
                        }
                    }
                }
            }).show("thePrivacyProtocolScreenIsDisplayed")
    }


}
