/*
 * Binds a list of strings to tag rows in a RecyclerView and reports the tapped string to a
 * callback. submit replaces both the data and the callback, then redraws every row.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brisalin.android.R

// 每一行的适配器
internal class RecommendationRowAdapter : RecyclerView.Adapter<RecommendationRowAdapter.RowVH>() {
    private val data = mutableListOf<String>()
    private var onItemClick: ((String) -> Unit)? = null

    fun submit(listData: List<String>, click: (String) -> Unit) {
        onItemClick = click
        data.clear()
        data.addAll(listData)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowVH {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_chat_recommendation_tag, parent, false)
        return RowVH(view)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: RowVH, position: Int) {
        holder.tvTitle.text = data[position]
        holder.itemView.setOnClickListener {
            // The position is read at click time rather than captured at bind time, so the string
            // stays correct after rows move. NO_POSITION, as seen while a row is being removed, is
            // ignored.
            val currentPos = holder.bindingAdapterPosition
            if (currentPos == RecyclerView.NO_POSITION) return@setOnClickListener
            onItemClick?.invoke(data[currentPos])
        }
    }

    class RowVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The id comes from the com.vellevan.res R class, not from this module's R.
         */
        val tvTitle: TextView = itemView.findViewById(com.vellevan.res.R.id.tvTitle)
    }
}
