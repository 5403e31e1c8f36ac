/*
 * Backs the fans screen by requesting a system hint and the fans data over HTTP, posting each
 * result to its own StateMutableLivedata, routing the screen's clicks to the activity and building
 * three dialogs. The filter dialog is built once and cached in fxCommonDialog. Later calls only
 * re-show it and recolor entries from the passed level. A tapped entry's position is posted to
 * fiflterDialogLivedata for observers to act on. filterlist is shared by the init block,
 * FilterAdapter and filDialog, so its order defines the positions that get reported.
 */
package com.brisalin.android.activity.me.viewmodel

import android.graphics.Color
import android.graphics.Paint
import android.taobao.windvane.util.ScreenUtil
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.activity.base.viewmodel.BaseViewModel
import com.brisalin.android.activity.base.viewmodel.StateMutableLivedata
import com.brisalin.android.activity.me.FansActivity
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.databinding.ActivityFansBinding
import com.brisalin.android.model.FansModel
import com.brisalin.android.model.FilterModel
import com.brisalin.android.model.HintMobel
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.ToastUtil
import com.vellevan.base.dialog.fxcommonbase.FxCommonDialog
import com.vellevan.base.dialog.fxcommonbase.help.LogicListener

class FansViewModel : BaseViewModel() {
    /**
     * Entries shown by the filter dialog. A position in this list is what gets posted on tap, and
     * filDialog marks index level - 1 as selected.
     */
    var filterlist = mutableListOf<FilterModel>()
    var fiflterAdapter: FilterAdapter
    val systemHint: StateMutableLivedata<HintMobel> = StateMutableLivedata()
    val fansLiveData: StateMutableLivedata<FansModel> = StateMutableLivedata()
    /**
     * Cached filter dialog builder. It is non-null after the first filDialog call, and from then
     * on the dialog's views are not set up again.
     */
    var fxCommonDialog: FxCommonDialog.Builder? = null
    val fiflterDialogLivedata: StateMutableLivedata<Int> = StateMutableLivedata()

    init {
        fiflterAdapter = FilterAdapter()
        filterlist.add(FilterModel("全部", false))
        filterlist.add(FilterModel("仅展示VIP", false))
        // A third entry with an empty name is added only when userInfo and its nested userInfo are
        // present and currentLevel is above 2. FilterAdapter draws that empty name as an icon. For
        // example, level 3 gives three entries and level 2 gives two.
        if (AccountUtil.getInstance().userInfo != null) {
            if (AccountUtil.getInstance().userInfo.userInfo != null) {
                if (AccountUtil.getInstance().userInfo.userInfo.currentLevel > 2) {
                    filterlist.add(FilterModel("", false))
                }
            }
        }
    }

    fun getSystemHint() {
        HttpHelp.getInstance(false).requestGet(Urls.URL_HINT, object : JsonCallback<ResponseData<HintMobel>>() {
            override fun onSuccess(response: Response<ResponseData<HintMobel>>) {
                var mResponseData = response.body().data
                systemHint._postValue(mResponseData)
            }

            // onFinish runs after both success and failure, so systemHint is told the request
            // ended either way.
            override fun onFinish() {
                super.onFinish()
                systemHint._onFinished()
            }
        })
    }

    /**
     * 获取 邀请人 数据
     */
    fun getFansData() {
        HttpHelp.getInstance().requestGet(Urls.URL_FANS, object : JsonCallback<ResponseData<FansModel>>() {
            override fun onSuccess(response: Response<ResponseData<FansModel>>) {
                var mResponseData = response.body().data
                fansLiveData._postValue(mResponseData)
            }

            // A failure only shows a toast, and only when mContext is set. fansLiveData receives
            // no value in that case.
            override fun onError(response: Response<ResponseData<FansModel>>?) {
                super.onError(response)
                if (mContext != null) {
                    ToastUtil.showToast(mContext, CommonUtil.getErrorText(response!!.exception.message))
                }
            }
        })
    }

    /**
     * Shows a centered dialog whose underlined link opens myTeamGuidePageUrl through SchemeUtil.
     * If the url is null or empty, or mActivity is null, the tap does nothing and the dialog stays
     * open.
     */
    fun myFansDialog(supportFragmentManager: FragmentManager, myTeamGuidePageUrl: String?) {
        FxCommonDialog.Builder()
            .setFramentManager(supportFragmentManager)
            .setContentView(R.layout.dialog_myfans)
            .setGravity(Gravity.CENTER)
            .addLogicListener(LogicListener { view, dialog ->
                var tvDialogPotentialFans = view?.findViewById<TextView>(R.id.tvDialogPotentialFans)
                var tvDialogPotentialFansURL = view?.findViewById<TextView>(R.id.tvDialogPotentialFansURL)
                var tvClose = view?.findViewById<TextView>(R.id.tvClose)

                tvDialogPotentialFansURL?.paint?.flags = Paint.UNDERLINE_TEXT_FLAG
                tvClose?.setOnClickListener {
                    dialog.dismiss()
                }
                tvDialogPotentialFansURL?.setOnClickListener {
                    if (myTeamGuidePageUrl.isNullOrEmpty()) return@setOnClickListener
                    if (mActivity == null) return@setOnClickListener
                    SchemeUtil.schemePage(mActivity, myTeamGuidePageUrl)
                    // The dialog closes only after navigation is started. dismissAllowingStateLoss
                    // does not throw if the fragment state was already saved.
                    dialog.dismissAllowingStateLoss()
                }
            })
            .show()
    }

    /**
     * fansActivity serves as the single click listener for all twelve views.
     */
    fun setOnClickListener(fansBinding: ActivityFansBinding, fansActivity: FansActivity) {
        fansBinding.tvFilterJoinTime.setOnClickListener(fansActivity)
        fansBinding.tvFilterFans.setOnClickListener(fansActivity)
        fansBinding.tvMyInvitePerson.setOnClickListener(fansActivity)
        fansBinding.tvExclusiveFans.setOnClickListener(fansActivity)
        fansBinding.tvOnceSetWX.setOnClickListener(fansActivity)
        fansBinding.tvFilterVIP.setOnClickListener(fansActivity)
        fansBinding.ivBack.setOnClickListener(fansActivity)
        fansBinding.viewSearch.setOnClickListener(fansActivity)
        fansBinding.tvService.setOnClickListener(fansActivity)
        fansBinding.tvTopHint.setOnClickListener(fansActivity)
        fansBinding.tvMessage.setOnClickListener(fansActivity)
        fansBinding.tvInvitePersonIMGuide.setOnClickListener(fansActivity)
    }

    /**
     * Shows a centered dialog from dialog_seven_the_term whose only wired control is the close
     * button.
     */
    fun sevenDayThetermDialog(supportFragmentManager: FragmentManager) {
        var builder = FxCommonDialog.Builder()
                .setFramentManager(supportFragmentManager)
                .setContentView(R.layout.dialog_seven_the_term)
                .setGravity(Gravity.CENTER)
                .addLogicListener(LogicListener { view: View?, dialog: DialogFragment ->
                    val tvClose = view?.findViewById<TextView>(R.id.tvClose)
                    tvClose?.setOnClickListener {
                        dialog.dismissAllowingStateLoss()
                    }
                })
        builder.show()
    }


    /**
     * inner class 筛选适配器
     */
    inner class FilterAdapter : BaseQuickAdapter<FilterModel, BaseViewHolder>(R.layout.item_team_filter) {
        override fun convert(helper: BaseViewHolder, item: FilterModel) {
            var tvName = helper.getView<TextView>(R.id.item_Tv)
            // An empty name shows the VIP icon with no text. The else branch clears drawables so
            // that a recycled holder does not keep the icon on a named entry.
            if (TextUtils.isEmpty(item.name)) {
                tvName.text = ""
                tvName.setCompoundDrawables(CommonUtil.getDrawable(R.mipmap.icon_vip_three_screen), null, null, null)
            } else {
                tvName.setCompoundDrawables(null, null, null, null)
                tvName.text = item.name.toString()
            }
            // isRed marks the selected entry: red when selected, grey otherwise.
            if (item.isRed) {
                tvName.setTextColor(Color.parseColor("#ff2626"))
            } else {
                tvName.setTextColor(Color.parseColor("#9b9b9b"))
            }
        }
    }

    /**
     * Opens the filter list positioned against tvFilterVIP. level is the 1-based position of the
     * currently selected entry.
     */
    fun filDialog(supportFragmentManager: FragmentManager, tvFilterVIP: TextView, level: Int) {
        // Reuse path: re-shows the cached dialog and marks only index level - 1 red. For example,
        // level 2 highlights the second entry. Level 0, or a level larger than the list, leaves
        // every entry grey.
        if (fxCommonDialog != null) {
            fxCommonDialog?.show()
            filterlist.let {
                it.forEachIndexed { index, filterModel ->
                    filterModel.isRed = index + 1 == level
                }
            }
            fiflterAdapter.notifyDataSetChanged()
            return
        }
        // On the first call the first entry is marked red, whatever level is.
        filterlist[0].isRed = true
        fxCommonDialog = FxCommonDialog.Builder()
                .setFramentManager(supportFragmentManager)
                .setCancelable(false)
                .setContentView(R.layout.dialog_filter_list)
                .addLogicListener { view: View?, dialog: DialogFragment ->
                    val ctFilter = view?.findViewById<ConstraintLayout>(R.id.ctFilter)
                    val filterRec = view?.findViewById<RecyclerView>(R.id.filterRec)
                    val flFilterBg: FrameLayout? = view?.findViewById(R.id.flFilterBg)
                    var lp = flFilterBg?.layoutParams as ViewGroup.MarginLayoutParams

                    var location = IntArray(2)
                    tvFilterVIP.getLocationOnScreen(location)
                    // Right margin is two thirds of the distance from the anchor's left edge to
                    // the screen's right edge, with integer division done first. For example,
                    // screen width 1080 and anchor x 780 give 300 / 3 * 2 = 200. The top margin
                    // aligns the panel with the anchor's top on screen.
                    lp.rightMargin = (ScreenUtil.getScreenWidth() - location[0]) / 3 * 2
                    lp.topMargin = location[1]
                    flFilterBg?.layoutParams = lp
                    filterRec?.layoutManager = LinearLayoutManager(mContext)
                    filterRec?.adapter = fiflterAdapter
                    println(" -->sdadad --222222》 $level")
                    // The adapter holds the same FilterModel objects that the reuse path edits, so
                    // notifyDataSetChanged there shows the new colors.
                    fiflterAdapter.setNewData(filterlist)
                    // Posts the tapped index into filterlist and closes the dialog. isRed is not
                    // changed here; colors are updated only on the next filDialog call.
                    fiflterAdapter.setOnItemClickListener { adapter, view, position ->
                        fiflterDialogLivedata._postValue(position)
                        dialog.dismissAllowingStateLoss()
                    }

                    // Tapping the outer layout closes the dialog. This is the way to dismiss it by
                    // touch, since the dialog is built with setCancelable(false).
                    ctFilter?.setOnClickListener {
                        dialog.dismissAllowingStateLoss()
                    }
                }
                .show()
    }
}
