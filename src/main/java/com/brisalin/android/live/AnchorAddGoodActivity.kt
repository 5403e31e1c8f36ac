/*
 * Lets a live-stream anchor add their own goods by numeric item ID and remove them again, shown in
 * a RecyclerView. Text in the ID field enables the add button; the button or the keyboard search
 * action posts the ID, and the returned goods are put at the top of the list unless one with the
 * same itemId is already there. Row delete buttons post that row's ID and shop type behind a
 * progress dialog. goodsList is shared by the adapter and both request callbacks.
 */
package com.brisalin.android.live

import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseLightStyleActivity
import com.brisalin.android.activity.live.plugflow.adapter.ShoppingMallStockAdapter
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.live.view.LiveAnchorGoodsEmptyView
import com.brisalin.android.model.LiveGoodsModel
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.view.SimpleEdTextWatcher
import kotlinx.android.synthetic.main.activity_add_anchor_good.*

/**
 * 直播间 添加自带商品
 *
 */
class AnchorAddGoodActivity : BaseLightStyleActivity() {

    // The adapter is built on this same list, so adapter.addData and goodsList.remove both change
    // the rows shown.
    val goodsList = mutableListOf<LiveGoodsModel>()

    val adapter = ShoppingMallStockAdapter(goodsList, ShoppingMallStockAdapter.STATE_ADD_SELF)
    private var liveAnchorGoodsEmptyView: LiveAnchorGoodsEmptyView? = null

    override fun init() {
        setBack(R.mipmap.btn_back_black)
        setTitleText("添加自带商品")

        liveAnchorGoodsEmptyView = LiveAnchorGoodsEmptyView(this)
        adapter.emptyView = liveAnchorGoodsEmptyView
    }


    override fun getContentView() = R.layout.activity_add_anchor_good

    override fun initView() {
        val tvAdd: TextView = findViewById(R.id.tvAdd)

        tvAdd.isEnabled = false
        etId.setRawInputType(InputType.TYPE_CLASS_NUMBER)

        etId.addTextChangedListener(object : SimpleEdTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Trimming keeps whitespace-only input from enabling the button, e.g. "  " trims
                // to empty.
                tvAdd.isEnabled = etId.text.toString().trim().isNotEmpty()
            }
        })

        etId.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH && etId.text.toString().trim().isNotEmpty()) {
                addGood()
            }

            // Returning false lets default editor-action handling run even after addGood has been
            // called.
            return@setOnEditorActionListener false
        }

        tvAdd.setOnClickListener {
            addGood()
        }

        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tvDelete -> {
                    deleteGood(goodsList[position])
                }
            }
        }

        rvGoods.adapter = adapter

        val header = View.inflate(this, R.layout.header_anchor_add, null)
        // The header sits above the data rows.
        adapter.addHeaderView(header)
    }

    fun addGood() {
        CommonUtil.closeSoftKeybord(etId, this)
        val map: HashMap<String, Any?> = hashMapOf()
        // Only the trimmed text is sent, while the shop type is always the fixed "WD".
        map["itemId"] = etId.text.toString().trim()
        map["shopType"] = "WD"

        HttpHelp.getInstance().requestPost(this, Urls.LIVE_ANCHOR_GOODS_ADD, map, object : JsonCallback<ResponseData<LiveGoodsModel>>() {
            override fun onSuccess(response: Response<ResponseData<LiveGoodsModel>>) {
                val addedGoods = response.body().data

                // The itemId compared comes from the server reply, not the typed text.
                var exist = false
                goodsList.forEach {
                    if (it.itemId == addedGoods.itemId) {
                        exist = true
                        // return@forEach only skips to the next element, so the scan goes on after
                        // a match, but exist stays true.
                        return@forEach
                    }
                }

                if (exist) {
                    ToastUtil.showLongToast(this@AnchorAddGoodActivity, "该商品已添加")
                } else {
                    // Index 0 puts the newest goods first, and the scroll brings it into view.
                    adapter.addData(0, addedGoods)
                    rvGoods.smoothScrollToPosition(0)
                }

                // The field is cleared in both branches, which also disables the add button
                // through the watcher.
                etId.setText("")
            }

            override fun onError(response: Response<ResponseData<LiveGoodsModel>>?) {
                ToastUtil.showLongToast(this@AnchorAddGoodActivity, CommonUtil.getErrorText(response))
            }
        })
    }

    private fun deleteGood(goods: LiveGoodsModel) {
        val map = HashMap<String, Any>()
        map["itemId"] = goods.itemId
        map["shopType"] = goods.shopType
        showProgressDialog(this)
        HttpHelp.getInstance().requestPost(this, Urls.POST_LIVE_ANCHOR_GOODS_DELETE, map, object : JsonCallback<ResponseData<Any>>() {
            override fun onSuccess(response: Response<ResponseData<Any>>) {
                // The row is removed only when both the body and its data are non-null; otherwise
                // the list stays as is with no message.
                if (response.body() != null && response.body().data != null) {
                    goodsList.remove(goods)
                    adapter.notifyDataSetChanged()
                }
            }

            override fun onError(response: Response<ResponseData<Any>>) {
                ToastUtil.showToast(this@AnchorAddGoodActivity, CommonUtil.getErrorText(response))
            }

            override fun onFinish() {
                super.onFinish()
                // Runs after either success or error, so the dialog shown before the request is
                // always hidden.
                hideProgressDialog()
            }
        }
        )
    }
}
