/*
 * Shows a horizontal strip of icons with an indicator line, mainLine, that slides in step with the
 * strip's scroll position. The layout is inflated on construction, but initTopScrollRecycleView
 * must run before addDataToRecycleView, because it creates the adapter that receives the data.
 * Taps log an event and open the icon's url through SchemeUtil. Icons with forceLogin equal to 1
 * open only when the account is logged in.
 */
package com.brisalin.android.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brisalin.android.R
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.activity.find.adapter.FindTopIconListAdapter
import com.brisalin.android.dot.DotLog
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.SchemeUtil
import com.vellevan.life.model.LifeModel

import kotlinx.android.synthetic.main.view_find_top_scroll_list.view.*

class FindTopIconScrollListView @kotlin.jvm.JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    // Stays null until initTopScrollRecycleView runs. Before then, data passed to
    // addDataToRecycleView is not shown.
    private var mAdapter: FindTopIconListAdapter? = null


    // Running sum of every dx the scroll listener has received, used as the current horizontal
    // offset in pixels.
    private var endX: Float = 0f;


    init {
        inflate(context, R.layout.view_find_top_scroll_list, this)
    }

    fun initTopScrollRecycleView(activity: FragmentActivity) {
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        relativeLayoutScrollLayout.layoutManager = linearLayoutManager
        // The item width is fixed from the screen width so that five icons fill one screen.
        mAdapter = FindTopIconListAdapter(getItemWidth())
        relativeLayoutScrollLayout.adapter = mAdapter
        relativeLayoutScrollLayout.setHasFixedSize(true)
        relativeLayoutScrollLayout.isNestedScrollingEnabled = false
        relativeLayoutScrollLayout.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // s estimates the farthest the strip can scroll. With a range of 1500 px, a
                // density of 3 and a screen of 1080 px, it is 1500 + 30 + 5 - 1080 = 455.
                val s =
                    recyclerView.computeHorizontalScrollRange() + 10 * (CommonUtil.getScreenDensity(
                        context
                    )) + 5 - CommonUtil.getScreenWidth()//item总宽度+(padding距离,默认dp为10 )*px+5-屏幕宽度
                endX = endX + dx
                // The fraction of the maximum scroll reached. An endX of 227.5 against an s of 455
                // gives 0.5.
                val scrollRadio = endX / s
                val view = mainLine.parent as ViewGroup
                val i = view.width - mainLine.width - CommonUtil.dip2px(4f)
                mainLine.translationX = i * scrollRadio
            }
        })

        mAdapter?.setOnItemClickListener { adapter, view, i ->
            val data = adapter.data[i] as? LifeModel.IconListModel
            DotLog().setEventName("click_businessschool_icon").add("title", data?.title ?: "")
                .commit()
            // Items that force login open nothing here unless isLogin returns true. Every other
            // item, including an unmatched or null entry, passes its url, possibly null, to
            // schemePage.
            if (data != null && data.forceLogin == 1) {
                //判断登录
                if (AccountUtil.getInstance().isLogin(activity as Activity)) {
                    SchemeUtil.schemePage(activity, data.url)
                }
            } else {
                SchemeUtil.schemePage(activity, data?.url)
            }
        }
    }


    fun addDataToRecycleView(list: MutableList<LifeModel.IconListModel>?) {
        if (list.isNullOrEmpty()) {
            isVisible = false
        } else {
            // Fewer than five icons hide the whole view, and the adapter keeps its old data.
            // Exactly five fit the width, so the navigation indicator frame is hidden. More than
            // five show it.
            if (list.size < 5) {
                isVisible = false
            } else {
                isVisible = true
                if (list.size == 5) {
                    frameNavigation.visibility = View.GONE
                } else {
                    frameNavigation.visibility = View.VISIBLE
                }
                mAdapter?.setNewData(list as MutableList<LifeModel.IconListModel>?)
            }
        }
    }


    /**
     * 图标宽度（屏幕的1/5 - padding的1/5）
     */
    private fun getItemWidth(): Int {
        // With a 1080 px screen where 24dp equals 72 px, each icon is about 1008 / 5, or 201 px,
        // wide.
        return (((CommonUtil.getScreenWidth() - CommonUtil.dip2px(24f)) / 5).toString()).toInt()
    }

}
