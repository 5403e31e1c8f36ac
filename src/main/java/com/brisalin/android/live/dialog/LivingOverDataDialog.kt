/*
 * Shows a bottom sheet with the statistics of a finished live session, laid out as a three-column
 * grid of value-over-label cells. show builds, styles and displays the dialog, and keeps it, the
 * close button and the grid view in fields. It then fills the grid from the model's dataList. The
 * returned dialog is the one kept in liveDataDialog, so a later call to show replaces that
 * reference.
 */
package com.brisalin.android.live.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseActivity
import com.brisalin.android.live.model.LiveDataModel
import com.brisalin.android.utils.ConfigUtil

//直播结束 直播大数据弹窗
class LivingOverDataDialog(activity: BaseActivity) {
    var activity: BaseActivity = activity
    var liveDataDialog: AlertDialog? = null
    var tvClose: TextView? = null
    var recyclerView: RecyclerView? = null
    /**
     * This list backs the adapter and is changed in place rather than replaced.
     */
    val list = ArrayList<LiveDataModel.DataListBean>()

    fun show(liveDataModel: LiveDataModel): AlertDialog? {
        val builder = AlertDialog.Builder(activity, R.style.dialog_bottom_full)
        builder.setCancelable(true)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_live_over_data, null)
        builder.setView(view)
        val dialog = builder.create()
        // Kept in a field and returned at the end; each call to show overwrites it with the newly
        // built dialog.
        liveDataDialog = dialog
        dialog?.show()
        // Layout and style are applied after show(); the height wraps the grid, so the sheet grows
        // with the number of rows.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog?.window?.setDimAmount(ConfigUtil.LIVE_DIALOG_BG)
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setBackgroundDrawable(activity.resources.getDrawable(R.drawable.shape_white_round_top_12dp))
        dialog?.window?.setWindowAnimations(R.style.popwindow_anim_style)   //设置窗口弹出动画
        tvClose = view.findViewById<TextView>(R.id.tvClose)
        tvClose?.setOnClickListener {
            dialog?.dismiss()
        }
        recyclerView = view.findViewById<RecyclerView>(R.id.dialogLivingOverRecyclerView)
        initRecycleView(recyclerView, liveDataModel)
        return liveDataDialog
    }

    /**
     * Binds dataList to the grid; with three columns, six entries fill two rows and seven fill
     * three, with the last row holding one cell.
     */
    private fun initRecycleView(
        recyclerView: RecyclerView?,
        liveDataModel: LiveDataModel,
    ) {
        // Without a RecyclerView no layout manager is set, but the list is still refilled, and the
        // safe call below skips the adapter assignment.
        recyclerView?.let {
            val layoutManager = GridLayoutManager(activity, 3)
            recyclerView.layoutManager = layoutManager
        }
        // The shared list is refilled on each call, so calling show twice on the same instance
        // shows only the latest entries.
        list.clear()
        list.addAll(liveDataModel.dataList)
        val adapterItem: BaseQuickAdapter<LiveDataModel.DataListBean, BaseViewHolder> =
            object : BaseQuickAdapter<LiveDataModel.DataListBean, BaseViewHolder>(
                R.layout.item_live_over_data,
                list
            ) {
                override fun convert(helper: BaseViewHolder?, item: LiveDataModel.DataListBean?) {
                    bindDataItem(helper, item)

                }

                protected fun bindDataItem(helper: BaseViewHolder?, item: LiveDataModel.DataListBean?) {
                    // Each cell shows the entry's value in the number view and its key in the
                    // label view; a null item leaves both texts empty.
                    val endDataNum = helper!!.getView<TextView>(R.id.tvLivingNum)
                    val endText = helper!!.getView<TextView>(R.id.tvLivingText)
                    endDataNum.text = item?.value
                    endText.text = item?.key

                }
            }
        recyclerView?.adapter = adapterItem


    }


}
