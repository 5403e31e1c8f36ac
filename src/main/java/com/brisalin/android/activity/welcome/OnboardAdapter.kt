/*
 * Binds each OnboardItem to one pager page showing its drawable, with one page per list entry.
 */
package com.brisalin.android.activity.welcome

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.brisalin.android.R

class OnboardAdapter(private val onboardItems: List<OnboardItem>) : RecyclerView.Adapter<OnboardAdapter.OnboardViewHolder>() {

    inner class OnboardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once per holder, so binding only swaps the image resource.
         */
        val imageView: ImageView = itemView.findViewById(R.id.imageView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnboardViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_onboarding, parent, false)
        return OnboardViewHolder(view)
    }

    override fun onBindViewHolder(holder: OnboardViewHolder, position: Int) {
        val onboardItem = onboardItems[position]
        holder.imageView.setImageResource(onboardItem.imageResId)
    }

    override fun getItemCount(): Int {
        return onboardItems.size
    }
}
