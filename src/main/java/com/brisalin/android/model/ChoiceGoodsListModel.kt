/*
 * Describes one entry of the picks list whose resourceType picks its row type; reading goods or
 * associationGoods copies this entry's pvId, artificial and version onto the child, so set those
 * first.
 */
package com.brisalin.android.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.vellevan.base.model.GoodsModel
import com.vellevan.base.model.response.ChoiceBannerModel
import com.vellevan.base.model.response.NewHomeVideoModel

/*
 * @Description: 小编精选
 */
class ChoiceGoodsListModel : MultiItemEntity {

    var pvId: String? = null//视为pv标识
    var isPostLog: Boolean = false//视为是否已经曝光

    var artificial: Int? = 0//是否为小编精选数据

    var resourceType: Int? = 0 //资源类型，也作为列表条目类型
    var version: Long? = 0 //资源版本号

    // 取值时把列表级的 pvId、artificial、version 同步到子数据上
    var associationGoods: NewHomeVideoModel? = null
        get() {
            // Runs on every read, so later changes to pvId reach the child on its next access.
            field?.let {
                it.pvId = pvId
                it.artificial = artificial
                it.version = version?:0
            }
            return field
        }

    var goods: GoodsModel? = null
        get() {
            // Only goods also receives cardResourceType; a null version or resourceType is written
            // as 0.
            field?.let {
                it.pvId = pvId
                it.artificial = artificial
                it.version = version?:0
                it.cardResourceType = resourceType?:0
            }
            return field
        }

    var bannerList: ChoiceBannerModel? = null

    override fun getItemType(): Int {
        // A null resourceType yields item type 0.
        return getItemType_2() ?: 0
    }

    fun getItemType_2(): Int? {
        return resourceType

    }


}
