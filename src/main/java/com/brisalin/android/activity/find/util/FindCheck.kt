/*
 * Returns false as soon as any item whose itemType is not 2 has a null or empty shareUrl; an empty
 * list gives true.
 */
package com.brisalin.android.activity.find.util

import android.text.TextUtils
import com.brisalin.android.model.FindItemDetails

/**
 * 检查出现商品ID 并且分享链接为空 的问题情况
 */
fun shareUrlIsLogin(itemDetails: List<FindItemDetails>):Boolean{

    for (itemDetail in itemDetails){
        if (itemDetail.itemType != 2
            && TextUtils.isEmpty(itemDetail.shareUrl)){
            return false
        }

    }
    return true
}
