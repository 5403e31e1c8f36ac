/*
 * Shows strings as rows in a vertical RecyclerView, which is created and added as a child only on
 * the first non-empty setData. An empty list hides the whole view. A non-empty list shows it,
 * creates the RecyclerView if needed, and passes the strings and the click callback to the row
 * adapter.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vellevan.base.utils.CommonUtil
import com.vellevan.base.utils.ExpandKtUtil

/**
 * AI 首页「推荐列表」：内部懒创建一个纵向 [RecyclerView] 按行展示，行间距 10dp。
 */
class ChatRecommendationTagListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val rowAdapter = RecommendationRowAdapter()

    private var recyclerView: RecyclerView? = null

    private fun ensureRecyclerView(): RecyclerView {
        // Returns the existing list, so repeated setData calls reuse one RecyclerView and one gap
        // decoration.
        recyclerView?.let { return it }
        val recyclerView = RecyclerView(context).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            isNestedScrollingEnabled = false
            // With no item animator, replaced rows appear at once without change animations.
            itemAnimator = null
            while (itemDecorationCount > 0) {
                removeItemDecorationAt(0)
            }
            // Any earlier decorations are removed first, so exactly one 10 dp row gap is applied.
            addItemDecoration(
                RowGapDecoration(CommonUtil.dip2px(10f)),
            )
            adapter = rowAdapter
        }
        addView(recyclerView)
        this.recyclerView = recyclerView
        return recyclerView
    }

    fun setData(
        context: Context,
        listData: List<String>,
        onItemClick: ((String) -> Unit)? = null,
    ) {
        try {
            if (listData.isEmpty()) {
                ExpandKtUtil.setVisible(this, false)
                return
            }

            ExpandKtUtil.setVisible(this, true)

            ensureRecyclerView()
            // A null callback becomes a no-op, so the adapter always gets a function.
            rowAdapter.submit(listData, onItemClick ?: {})

        } catch (e: Exception) {

        }
    }
}
