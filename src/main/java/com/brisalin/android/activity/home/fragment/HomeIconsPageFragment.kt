/*
 * Shows a page of home-screen icons in a five-column grid and routes taps on them. A caller sets
 * it up through initdata before the view is built. initView copies those modules into the shared
 * list, binds each cell and installs a click listener. update later swaps the list contents in
 * place. Taps are limited to one per second, then either pass a login check and open a dialog, or
 * are logged as an analytics event and handed to AlibcNavigator.openPage with a URL that may be
 * joined with extra fields.
 */
package com.brisalin.android.activity.home.fragment

import android.app.Activity
import androidx.recyclerview.widget.GridLayoutManager
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.activity.account.utils.AccountLoginGuard
import com.brisalin.android.activity.base.BaseFragment
import com.brisalin.android.analytics.EventBuilder
import com.brisalin.android.dialog.FlyPigWithoutCommissionDialog
import com.brisalin.android.model.PlatformModuleModel
import com.brisalin.android.utils.alibc.AlibcNavigator
import com.brisalin.android.utils.CommonUtils2
import kotlinx.android.synthetic.main.fragment_home_icon_page.*

class HomeIconsPageFragment : BaseFragment() {

    private var iconModules: ArrayList<PlatformModuleModel>? = null
    private var tab = ""
    var isShowSubTitle: Boolean = false

    // Must run before initView, since initView reads iconModules and the binder reads
    // isShowSubTitle. It returns this so it can be chained after construction, and a null
    // isShowSubTitle makes the !! throw.
    fun initdata(tag: String, iconModules: ArrayList<PlatformModuleModel>, isShowSubTitle: Boolean?): HomeIconsPageFragment {
        this.iconModules = iconModules
        this.tab = tag
        this.isShowSubTitle = isShowSubTitle!!
        return this
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    var oneLineItemHeight = 0 //第一行 高度
    var otherLineItemWidth: Int = 0  //第一行以外 宽度等于高度

    override fun init() {
        // Both sizes are converted to pixels once here and reused for every bound cell.
        oneLineItemHeight = CommonUtils2.dp2px(48f)
        otherLineItemWidth = CommonUtils2.dp2px(40f)

    }

    override fun initView() {

        list.clear()
        // A null module list leaves the grid empty rather than failing.
        list.addAll(iconModules ?: ArrayList())
        recyclerView.layoutManager = GridLayoutManager(context, 5)
        // The adapter holds this same list instance, so update can change it in place and only
        // needs to notify.
        adapter = object : BaseQuickAdapter<PlatformModuleModel, BaseViewHolder>(R.layout.item_home_icon_page, list) {
            override fun convert(helper: BaseViewHolder, item: PlatformModuleModel) {
                val ivHomeIcon = helper.getView<ImageView>(R.id.ivHomeIcon)
                val tvTitle = helper.getView<TextView>(R.id.tvTitle)
                val tvSubTitle = helper.getView<TextView>(R.id.tvSuTitle)
                tvTitle.text = item?.title

                if (isShowSubTitle)
                    tvSubTitle.visibility = View.VISIBLE
                else tvSubTitle.visibility = View.GONE
                tvSubTitle.text = item?.subTitle


                //动态设置 item 宽高
                val p = ivHomeIcon.layoutParams
                // With five columns, positions 0 to 4 form the first row, so position 4 gets the
                // 48dp square and position 5 starts the 40dp rows.
                if (helper.adapterPosition < 5) {
                    p.width = oneLineItemHeight
                    p.height = oneLineItemHeight
                } else {
                    p.width = otherLineItemWidth
                    p.height = otherLineItemWidth
                }
                ivHomeIcon.layoutParams = p

                Glide.with(mContext).load(item?.picUrl).into(ivHomeIcon)
            }
        }
        recyclerView.adapter = adapter


        adapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                val time = System.currentTimeMillis()
                // One timestamp serves all items. A tap at 1000 ms sets it, a tap at 1800 ms is
                // dropped without resetting it, and one at 2000 ms goes through.
                if (time - onClickTime < 1000) {
                    return;
                }
                onClickTime = time;
                val platformModuleModel = list[position]
                val title = platformModuleModel.title
                // Titles containing this marker skip the analytics event and open a dialog after a
                // login check. Handle type 1 also needs the authorization check to pass first.
                if (title.contains("飞猪")) {
                    if (!AccountLoginGuard.getInstance().checkLogin(context as Activity))
                        return
                    val activity = context as Activity
                    if (platformModuleModel.getHandleType() == 1) {
                        if (AlibcNavigator.getInstance().checkAuthorization(activity, true)) {
                            openDialog(platformModuleModel)
                        }
                    } else {
                        openDialog(platformModuleModel)
                    }
                } else {
                    // location is sent one-based, so the first icon reports 1.
                    EventBuilder().setEventName("click_homepage_icon")
                            .put("location", position + 1)
                            .put("tab", tab)
                            .put("title", platformModuleModel.title)
                            .send()
                    val url: String?
                    if (!TextUtils.isEmpty(platformModuleModel.getExtraUrl()) && !TextUtils.isEmpty(platformModuleModel.getLoadingIcon()))
                        url = platformModuleModel.url + "," + platformModuleModel.extraUrl + "," + platformModuleModel.loadingIcon;
                    else
                        url = platformModuleModel.url
                    // Both branches open the same page, and forceLogin 1 only adds a login check
                    // that returns early if it fails.
                    if (platformModuleModel.forceLogin == 1) {
                        if (!AccountLoginGuard.getInstance().checkLogin(context as Activity))
                            return
                        AlibcNavigator.getInstance().openPage(context as Activity, url, platformModuleModel.title, platformModuleModel.subTitle, "source=homeIcon", platformModuleModel.handleType)
                    } else {
                        AlibcNavigator.getInstance().openPage(context as Activity, url, platformModuleModel.title, platformModuleModel.subTitle, "source=homeIcon", platformModuleModel.handleType)
                    }
                }
            }
        })
    }

    private var onClickTime: Long = 0
    val list = ArrayList<PlatformModuleModel>()
    var adapter: BaseQuickAdapter<PlatformModuleModel, BaseViewHolder>? = null

    override fun getContentView(): Int {
        return R.layout.fragment_home_icon_page
    }

    private fun openDialog(platformModule: PlatformModuleModel) {
        val flyPigWithoutCommissionDialog = FlyPigWithoutCommissionDialog.getInstance(platformModule?.url)
        val fragmentTransaction = (context as Activity).fragmentManager.beginTransaction()
        fragmentTransaction.add(flyPigWithoutCommissionDialog, "flyPigWithoutCommissionDialog")
        // commitAllowingStateLoss lets the dialog be added even after the activity has saved its
        // state, where a plain commit would throw.
        fragmentTransaction.commitAllowingStateLoss()
    }

    // A null list is ignored and leaves the current icons shown, while an empty list clears the
    // grid.
    fun update(modules: List<PlatformModuleModel>?) {
        if (modules != null) {
            list.clear()
            list.addAll(modules)
            adapter?.notifyDataSetChanged()
        }
    }

}
