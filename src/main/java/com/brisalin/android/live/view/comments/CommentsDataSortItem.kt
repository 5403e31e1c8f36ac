/*
 * Singleton adapter list entry whose item type is always 4.
 */
package com.brisalin.android.live.view.comments

import com.chad.library.adapter.base.entity.MultiItemEntity

object CommentsDataSortItem : MultiItemEntity {
    override fun getItemType(): Int {
        return 4
    }
}
