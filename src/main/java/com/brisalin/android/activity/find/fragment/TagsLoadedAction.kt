/*
 * Applies a loaded tag list to the fragment. A non-empty list is stored, makes the tags view
 * visible, and is passed to the tags adapter and the popup window. An empty list hides the tags
 * view.
 */
package com.brisalin.android.activity.find.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brisalin.android.model.TagsModel
import com.brisalin.android.model.result.ListData

private class TagsLoadedAction(private val fragment: GoodStuffListFragment) :
    (ListData<TagsModel>?) -> Unit {
    override fun invoke(data:ListData<TagsModel>?) {
       // A null data or list hides the tags.
       if ((data?.list?.size ?: 0) > 0) {
           fragment.tagsModelList = data?.list
           fragment.tagsView!!.visibility = View.VISIBLE
            // When the adapter already holds data, its data is replaced. Otherwise the list and
            // the adapter are attached to customRecyclerView together.
            if ((fragment.tagsAdapter?.allData?.size
                    ?: 0) > 0
            ) {
                fragment.tagsAdapter?.setData(data?.list)
            } else {
                fragment.customRecyclerView!!.setTagListAdapter(fragment.tagsAdapter, data?.list)
            }
            // The popup receives tagsModelList, which at this point is the same list that was just
            // stored.
            fragment.tabPopupWindow!!.setData(fragment.tagsModelList)
        } else {
            fragment.tagsView!!.visibility = View.GONE
        }
    }
}
