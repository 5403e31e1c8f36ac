package com.brisalin.android.view.update_version_banner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.brisalin.android.R
import com.brisalin.android.databinding.UpdateVersionViewBannerBinding
import com.brisalin.android.model.UpdateContentsModel

/**
 * Release notes pager of the update dialog (activity_update): one picture page per entry, the
 * current entry's title and text below it and an "n/N" indicator when there is more than one.
 */
class UpdateVersionBannerUtils(private val fragmentManager: FragmentManager) {

    fun setData(list: List<UpdateContentsModel>?, view: View) {
        val data = list.orEmpty()
        val viewPager = view.findViewById<ViewPager>(R.id.viewPager)
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        val tvContent = view.findViewById<TextView>(R.id.tvContent)
        val tvIndicator = view.findViewById<TextView>(R.id.tvIndicator)
        viewPager.adapter = object : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = data.size
            override fun getItem(position: Int): Fragment = UpdateVersionBannerFragment.newInstance(data[position])
        }
        val show = { position: Int ->
            tvTitle.text = data[position].title
            tvContent.text = data[position].content
            tvIndicator.text = "${position + 1}/${data.size}"
        }
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = show(position)
        })
        tvIndicator.visibility = if (data.size > 1) View.VISIBLE else View.GONE
        if (data.isNotEmpty()) show(0)
    }
}

/** One page of the release notes pager: the entry's picture. */
class UpdateVersionBannerFragment : Fragment() {

    companion object {
        fun newInstance(model: UpdateContentsModel) = UpdateVersionBannerFragment().apply {
            arguments = Bundle().apply { putSerializable("model", model) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = UpdateVersionViewBannerBinding.inflate(inflater, container, false)
        val model = arguments?.getSerializable("model") as? UpdateContentsModel
        Glide.with(this).load(model?.picUrl).into(binding.roundImageView)
        return binding.root
    }
}
