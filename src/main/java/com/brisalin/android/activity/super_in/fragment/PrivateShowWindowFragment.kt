package com.brisalin.android.activity.super_in.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.brisalin.android.databinding.FragmentPrivateShowWindowBinding

/**
 * 私域橱窗页：fragment_private_show_window 的标签页，打开时选中调用方给的默认标签。
 */
class PrivateShowWindowFragment : Fragment() {
    private var binding: FragmentPrivateShowWindowBinding? = null
    private var defaultSelectIndex = 0

    fun updateDefaultSelectIndex(index: Int) {
        defaultSelectIndex = index
        binding?.tabLayout?.getTabAt(index)?.select()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentPrivateShowWindowBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.tabLayout?.getTabAt(defaultSelectIndex)?.select()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
