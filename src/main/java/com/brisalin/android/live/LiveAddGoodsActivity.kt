/*
 * Lets a user pick goods for a live room and returns the chosen list to the caller as a JSON array
 * in the "data" extra. selectList is the one shared selection: it is seeded from the launch
 * intent, from the server or from LiveSellCarActivity, and the ShoppingMallFragment changes it
 * through addShopCatCount and cutShopCatCount. With no live id the fragment is attached at once;
 * otherwise it is attached only after the server's list of goods has loaded. resetCountUi must run
 * after every change so the count badge matches selectList.
 */
package com.brisalin.android.live

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.google.gson.Gson
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseLightStyleActivity
import com.brisalin.android.activity.live.plugflow.fragment.ShoppingMallFragment
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.NplusConstant
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.model.LiveGoodsModel
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.DoubleClickUtils
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.removeInFor
import com.brisalin.android.utils.setVisible
import kotlinx.android.synthetic.main.activity_live_add_goods.*

/**
 * 直播间添加商品页面
 */
class LiveAddGoodsActivity : BaseLightStyleActivity() {

    // Set from the intent in init; getLongExtra falls back to 0, and 0 means there is no live
    // room.
    var liveId: Long? = null

    // True when there is no live id, so the server is never asked for the room's goods.
    var isLocal = false

    // Holds the current selection; items with the same itemId are never added twice by
    // addShopCatCount.
    val selectList = ArrayList<LiveGoodsModel>()

    var shoppingMallFragment: ShoppingMallFragment? = null

    // When true, the cancel text replaces the shop icon and the count badge stays hidden.
    var isRightFinish = false

    override fun getContentView(): Int {
        return R.layout.activity_live_add_goods
    }

    override fun initView() {}

    override fun init() {
        // This always gives a non-null value, so only the 0 check below can switch the page to
        // local mode.
        liveId = intent.getLongExtra("liveId", 0)
        isRightFinish = intent.getBooleanExtra("isRightFinish", false)
        if (isRightFinish) {
            ivShop.setVisible(false)
            tvFinish.setVisible(true)
        } else {
            ivShop.setVisible(true)
            tvFinish.setVisible(false)
        }
        val data: String? = intent.getStringExtra("data")
        // A missing or malformed "data" extra leaves the selection empty; a parse error is only
        // printed.
        if (!TextUtils.isEmpty(data)) {
            try {
                val mm = Gson().fromJson(
                    data,
                    Array<LiveGoodsModel>::class.java
                )
                selectList.clear()
                selectList.addAll(mm)
                resetCountUi()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Finishes without setResult, so the caller gets RESULT_CANCELED and the selection is
        // dropped.
        tvFinish.setOnClickListener {//取消
            finish()
        }
        tvToFinish.setOnClickListener {//完成
            val intent = Intent()
            intent.putExtra(
                "data",
                Gson().toJson(selectList)
            )
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        // The back arrow returns the selection just as the done button does.
        ivBack.setOnClickListener {
            tvToFinish.performClick()
        }
        ivShop.setOnClickListener {
            if (!DoubleClickUtils.clickAble()) {
                return@setOnClickListener
            }
            // LiveSellCarActivity returns its edited list through onActivityResult.
            LiveSellCarActivity.toActivity(
                this,
                liveId,
                selectList
            )
        }
        if (liveId == null || liveId == 0L) {
            isLocal = true
        }
        if (isLocal) {
            initFragment()
        } else {
            // In remote mode the server list replaces any selection passed in the launch intent.
            requestSelectList()
        }
    }


    private fun requestSelectList() {
        val params = HashMap<String, String>()
        params["liveId"] = liveId.toString()
        showProgressDialog(this)
        HttpHelp.getInstance(true)
            .requestPost(
                this,
                Urls.POST_LIVE_GOODS_LIST_FOR_ANCHOR,
                params,
                object : JsonCallback<ResponseData<List<LiveGoodsModel>>>() {
                    override fun onSuccess(response: Response<ResponseData<List<LiveGoodsModel>>>) {
                        hideProgressDialog()
                        // With an empty body or null data the fragment is never attached and the
                        // page stays blank.
                        if (response.body() != null && response.body().data != null) {
                            selectList.clear()
                            selectList.addAll(response.body().data)
                            resetCountUi()
                            initFragment()
                        }
                    }

                    override fun onError(response: Response<ResponseData<List<LiveGoodsModel>>>) {
                        hideProgressDialog()
                        ToastUtil.showToast(
                            this@LiveAddGoodsActivity,
                            CommonUtil.getErrorText(response)
                        )
                    }
                })
    }

    private fun initFragment() {
        shoppingMallFragment = ShoppingMallFragment.newInstants(
            NplusConstant.ADD_GOODS_STATE,
            liveId
        )
        supportFragmentManager.beginTransaction().add(R.id.flAddGoodsContent, shoppingMallFragment!!)
            .show(shoppingMallFragment!!).commitAllowingStateLoss()
        // The done button is shown only in local mode.
        tvToFinish.setVisible(isLocal)
    }

    // Puts new items at the front. For example, [A(1)] plus B(2) gives [B, A], and adding A again
    // leaves the badge at 2.
    fun addShopCatCount(liveGoodsModel: LiveGoodsModel) {
        var isExit = false
        selectList.forEach {
            if (it.itemId == liveGoodsModel.itemId) {
                isExit = true
            }
        }
        if (!isExit) {
            selectList.add(0, liveGoodsModel)
        }
        resetCountUi()
    }

    // Removes the items whose itemId matches the given model.
    fun cutShopCatCount(liveGoodsModel: LiveGoodsModel) {
        selectList.removeInFor {
            it.itemId == liveGoodsModel.itemId
        }
        resetCountUi()
    }

    private fun resetCountUi() {
        if (!isRightFinish) {
            tvCountShopCat.setVisible(selectList.size > 0)
            tvCountShopCat.text = selectList.size.toString()
        } else {
            tvCountShopCat.setVisible(false)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results from the cart screen are handled; the fragment is given the new list so its
        // selection state stays in step.
        if (resultCode == Activity.RESULT_OK && requestCode == LiveSellCarActivity.INTENT_REQUEST_CODE) {
            val data: String? = data?.getStringExtra("data")
            if (!TextUtils.isEmpty(data)) {
                try {
                    val mm = Gson().fromJson(
                        data,
                        Array<LiveGoodsModel>::class.java
                    )
                    selectList.clear()
                    selectList.addAll(mm)
                    resetCountUi()
                    shoppingMallFragment?.updateSelectList(selectList)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    // Reloads the fragment's data each time the page comes back to the foreground.
    override fun onRestart() {
        super.onRestart()
        shoppingMallFragment?.reLoadData()
    }


    companion object {
        /**
         * Used as the request code by both launchers.
         */
        const val RESULT_CODE_INTENT = 200

        @JvmStatic
        fun toActivity(context: Activity, liveId: Long?) {
            val intent = Intent(context, LiveAddGoodsActivity::class.java)
            intent.putExtra("liveId", liveId)
            context.startActivityForResult(intent, RESULT_CODE_INTENT)
        }

        /**
         * A null or empty list adds no "data" extra, so the page opens with an empty selection.
         */
        @JvmStatic
        fun toActivity(
            context: Activity,
            liveId: Long?,
            list: List<LiveGoodsModel>?,
            isRightFinish: Boolean? = false
        ) {
            val intent = Intent(context, LiveAddGoodsActivity::class.java)
            if (list != null && list.isNotEmpty()) {
                intent.putExtra(
                    "data",
                    Gson().toJson(list)
                )
            }
            intent.putExtra("liveId", liveId)
            intent.putExtra("isRightFinish", isRightFinish)
            context.startActivityForResult(intent, RESULT_CODE_INTENT)
        }
    }
}
