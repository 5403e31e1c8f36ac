package com.brisalin.android.activity.ai_chat_2.presentation.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.brisalin.android.databinding.ItemNicknameTagBinding

/**
 * The nickname suggestions of [NicknameTagFlowView], one tag per text.
 */
class NicknameTagAdapter(private val context: Context, private val tags: List<String>) : BaseAdapter() {

    override fun getCount(): Int = tags.size

    override fun getItem(position: Int): String = tags[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding = ItemNicknameTagBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.tagBtn.text = getItem(position)
        return binding.root
    }
}
