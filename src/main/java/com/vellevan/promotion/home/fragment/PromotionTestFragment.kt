/*
 * Holds a tab list, a selected index and a home model, and inflates its layout, but init, initView
 * and the click handler do nothing yet.
 */
package com.vellevan.promotion.home.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.vellevan.base.base.BaseFragment
import com.vellevan.base.view.tab.model.TabModel
import com.vellevan.promotion.databinding.FragmentTestMainBinding
import com.vellevan.promotion.model.PromotionHomeModel

import java.util.ArrayList

class PromotionTestFragment : BaseFragment<FragmentTestMainBinding>(),View.OnClickListener {
    var tabMobels: ArrayList<TabModel>? = null
    var lastSelectIndex = 0
    var promotionHomeModel: PromotionHomeModel? = null

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTestMainBinding {
        // Attach is false, so the container is used only for layout params.
        return FragmentTestMainBinding.inflate(inflater, container, false)
    }

    override fun init() {
    }

    fun initView() {
    }

    override fun onClick(v: View?) {
    }
}
