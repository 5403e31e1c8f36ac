package com.torrerex.njia_lib_video.video.quality

/**
* Class: OnQualityClickListener <br/>
* @todo 清晰度点击接口
*/
interface OnQualityClickListener {
    /**
     * 清晰度点击监听
     *
     * @param item 清晰度Item
     */
    fun onQualityClick(item: QualityItem?)
}
