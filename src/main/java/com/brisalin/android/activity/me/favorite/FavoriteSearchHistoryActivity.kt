/*
 * Screen where the user types a favorites search or picks a past one. init has ARouter inject the
 * launch extras, so searchTerms and searchType hold their launch values before initView prefills
 * the input and builds history tags from FavoriteSearchHistoryManager. The tags are shown newest
 * first. Submitting a term, by a keyboard action or by tapping a tag, logs an event, routes to one
 * of two result pages chosen by searchType, and finishes the screen; the term is saved 200 ms
 * later. Clearing history asks for confirmation, then wipes stored terms and reloads the tags.
 */
package com.brisalin.android.activity.me.favorite

import android.content.DialogInterface
import android.os.Handler
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AlertDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseLightStyleActivity
import com.brisalin.android.activity.search.view.SearchTagView
import com.brisalin.android.utils.DoubleClickUtils
import com.brisalin.android.utils.setVisible
import com.vellevan.base.dot.DotLog
import com.vellevan.base.extension.onHideKeyboard
import com.vellevan.base.extension.onShowKeyboard
import kotlinx.android.synthetic.main.activity_favorite_search_history.*

/**
 * @why 收藏搜索历史页面
 */
class FavoriteSearchHistoryActivity : BaseLightStyleActivity() {
    //搜索历史标签适配器
    private var historyTagAdapter: SearchTagView.TagBaseAdapter? = null

    // @JvmField exposes a plain field, so the generated injector can assign it directly from
    // favorite_search_terms.
    @JvmField
    var searchTerms: String = ""

    // Only 0 routes to intermediateResultPage; every other value routes to
    // intermediateResultMoneySavingPage.
    @JvmField
    var searchType: Int = 0  // 0:普通搜索   1：赚钱专区搜索

    override fun init() {
        //设置状态栏颜色
        setStatusBarColor(resources.getColor(R.color.color_assist_f5f5f5))
        // This must run before initView reads searchTerms; if it ran later, the input would not be
        // prefilled.
        ARouter.getInstance().inject(this);
    }

    override fun initView() {
        if (!searchTerms.isNullOrBlank()){
            input_search.setText(searchTerms)
            // This puts the cursor after the last character; for "abc" the selection is 3.
            input_search.setSelection(searchTerms.length)

        }
        onShowKeyboard(input_search)
        //记录
        loadTheControlBasedOnTheData()
    }

    override fun initListener() {
        super.initListener()
        // 取消
        btn_cancel.setOnClickListener {
            finish()
        }
        //清除历史
        clear_history.setOnClickListener {
            if (!DoubleClickUtils.clickAble()) return@setOnClickListener
            deleteHistory()
        }
        //监听回车键
        input_search.setOnEditorActionListener { v, actionId, event ->
            if (!DoubleClickUtils.clickAble()) return@setOnEditorActionListener true
            // Blank input, such as only spaces, consumes the action without navigating.
            val edtStr = input_search.text.toString()
            if (edtStr.isNullOrBlank()) {
                return@setOnEditorActionListener true
            }
            // The IME search and send actions go on to submit. Any other action submits only when
            // its key event is Enter; otherwise it returns false and is left to the system.
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH, EditorInfo.IME_ACTION_SEND -> {
                }
                else -> if (event == null || event.keyCode != KeyEvent.KEYCODE_ENTER) {
                    return@setOnEditorActionListener false
                }
            }
            //添加电子围栏  防止重复点击
            if (System.currentTimeMillis() - clickTime > 1000L) {
                // A submission within 1000 ms of the last accepted one is consumed but ignored.
                // clickTime only moves when a submission passes this check.
                DotLog().setEventName("click_mine_myfavorites_goods_searchcamera_keyin").add("title", edtStr)
                    .commit()
                clickTime = System.currentTimeMillis()
                jumpToTheNextPage(edtStr)
            }

            return@setOnEditorActionListener true
        }
        //清除输入框当前输入内容
        input_search_del.setOnClickListener { input_search.setText("") }

        //展开按钮
        ivOpenAlls.setOnClickListener {
            if (!DoubleClickUtils.clickAble()) return@setOnClickListener
            // The button hides itself, and the reload uses the default limit of 0, so every stored
            // term is shown.
            ivOpenAlls.visibility = View.GONE
            //记录
            loadTheControlBasedOnTheData()
        }

    }

    /**
     * 功能描述：加载布局
     *
     * @param limitTheNumberOf 限制数量  默认0，表示不限制
     */
    private fun loadTheControlBasedOnTheData(limitTheNumberOf: Int = 0) {
        // A null or empty result hides the whole history block.
        val mutableList = getLocalData()
        if (mutableList.isNullOrEmpty()) {
            rlHistory.setVisible(false)
        } else {
            rlHistory.setVisible(true)
            val demoList = mutableListOf<String>()
            val size = mutableList.size
            for (count in 0 until size) {
                // A limit of 0 means no cap. With limit 3 and 5 stored terms, the first 3 in
                // storage order are copied.
                if (0 != limitTheNumberOf && count >= limitTheNumberOf) {
                    break
                }
                demoList.add(mutableList[count])
            }
            //加载默认的数据
            loadingLocalData(demoList)
            //判断是否加载展开按钮
            if (0 != limitTheNumberOf && mutableList.size > limitTheNumberOf) {
                // The expand button is shown only when a nonzero limit cut entries off, for
                // example 5 stored terms with a limit of 3.
                ivOpenAlls.visibility = View.VISIBLE
            } else {
                ivOpenAlls.visibility = View.GONE
            }
        }
    }

    /**
     * 获取搜索历史
     */
    private fun getLocalData(): List<String>? {
        val favoriteSearchKey = FavoriteSearchHistoryManager.getFavoriteSearchKey()
        // toMutableList makes a new list; the result is null when the manager returns null.
        return favoriteSearchKey?.toMutableList()
    }

    /**
     * 加载默认的数据
     */
    private fun loadingLocalData(keyData: MutableList<String>) {
        search_history_view.setShowAll(true)
        // Storage keeps the newest term at the end, so reversing shows it first: [a, b, c] is
        // displayed as c, b, a.
        keyData.reverse()
        // The adapter and click listener are created once; later loads only hand the new list to
        // reloadAll.
        if (null == historyTagAdapter) {
            historyTagAdapter = SearchTagView.TagBaseAdapter(this, keyData)
            search_history_view.setAdapter(historyTagAdapter)
            search_history_view.setItemClickListener { position ->
                historyTagAdapter?.let {
                    // The item is read from the adapter's current list, so the tapped position
                    // matches the latest reload.
                    val item = it.getmList()?.get(position)
                    item?.let { title ->
                        DotLog().setEventName("click_mine_myfavorites_goods_searchcamera_history")
                            .add("title", title).commit()
                        input_search.setText(title)
                        jumpToTheNextPage(title)
                    }
                }
            }
        } else {
            historyTagAdapter?.reloadAll(keyData)
        }
    }

    /**
     * 删除记录
     */
    private fun deleteHistory() {
        // The confirm label sits on the negative button and the cancel label on the positive one.
        // Only confirm deletes the stored terms and reloads the tags.
        AlertDialog.Builder(this)
            .setMessage(R.string.alert_lable_clear_search_history)
            .setNegativeButton(R.string.button_confirm, DialogInterface.OnClickListener { dialog: DialogInterface, _: Int ->
                //删除记录
                FavoriteSearchHistoryManager.deleteFavoriteSearchKey()
                //记录
                loadTheControlBasedOnTheData()
            })
            .setPositiveButton(R.string.button_cancel, DialogInterface.OnClickListener { dialog, _ -> })
            .create().show()
    }

    /**
     * 功能描述：跳转到中间过度页
     */
    private var clickTime: Long = 0
    // Navigation, hiding the keyboard and finish all happen at once. Saving the term and
    // refreshing the tags run 200 ms later on a Handler, after finish has already been called.
    private fun jumpToTheNextPage(edtStr: String) {
        //延迟 200 毫秒保存记录
        Handler().postDelayed(Runnable {
            //保存我当前输入的记录
            FavoriteSearchHistoryManager.saveFavoriteSearchKey(edtStr)
            //刷新记录
            loadTheControlBasedOnTheData()
        }, 200)
        //跳转到搜索结果中间页
        if(searchType==0) {
            // The term is passed under favorite_search_result_terms to whichever page searchType
            // selects.
            ARouter.getInstance().build("/me/main/search/intermediateResultPage").withString("favorite_search_result_terms", edtStr).navigation()
        }else{
            ARouter.getInstance().build("/me/main/search/intermediateResultMoneySavingPage").withString("favorite_search_result_terms", edtStr).navigation()
        }
        //隐藏键盘
        onHideKeyboard(input_search)
        //销毁当前界面
        finish()
    }

    companion object {

        /**
         * @param searchTerms 搜索词条 例如：科目三
         * @param searchType 搜索类型 0 普通搜索 1 赚钱专区搜索
         */
        fun launcher(searchTerms: String? = "", searchType: Int) {
            // The extras use the same keys the injector reads back into searchTerms and
            // searchType.
            ARouter.getInstance().build("/me/main/search/intermediateTransitionPage")
                .withString("favorite_search_terms", searchTerms)
                .withInt("favorite_search_type", searchType)
                .navigation()
        }
    }

    override fun getContentView(): Int = R.layout.activity_favorite_search_history

}
