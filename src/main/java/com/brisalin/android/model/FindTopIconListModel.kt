/*
 * Serializable container whose properties all start null; serializing it also serializes any
 * banner lists, icon lists and live entries it holds.
 */
package com.brisalin.android.model

import com.vellevan.life.model.LifeModel
import java.io.Serializable

class FindTopIconListModel : Serializable{
    var bannerList : List<BannerModel>? = null//banner列表
    var iconList : List<LifeModel.IconListModel>? = null//icon列表
    var liveResult : LifeModel.IconListModel? = null//直播
}
