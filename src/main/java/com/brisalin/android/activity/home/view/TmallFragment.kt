/*
 * A fragment that lists resource items in the binding's recTmall, with each item handled by an
 * ItemHolder built from the tab. setData must run before init, or init sees a null list and an
 * empty tab.
 */
package com.brisalin.android.activity.home.view

import android.view.LayoutInflater
import android.view.ViewGroup

import com.brisalin.android.databinding.FragmentTmallBinding
import com.vellevan.base.base.BaseFragment
import com.vellevan.base.model.ResourceModel

class TmallFragment : BaseFragment<FragmentTmallBinding>() {
    var resourceModel: ResourceModel? = null
    var tab: String? =null
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTmallBinding? {
        return FragmentTmallBinding.inflate(inflater,container,false)
    }
    fun setData(resourceModel : ResourceModel, tab: String){
        this.resourceModel = resourceModel
        this.tab = tab
    }

    override fun init() {
        binding?.let {
            // A null tab becomes an empty string when building the holder.
            it.recTmall?.addHolder<com.vellevan.base.model.TmallMarketModel>(ItemHolder(tab ?: ""))?. addNewData(resourceModel?.resourceList)
        }
    }

}
