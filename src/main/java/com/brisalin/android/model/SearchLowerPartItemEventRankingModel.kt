/*
 * Adds three non-null strings, all empty by default, to ResourceModel.
 */
package com.brisalin.android.model

import com.vellevan.base.model.ResourceModel

class SearchLowerPartItemEventRankingModel : ResourceModel(){
    var benefit:String=""
    var headPic=""
    var link=""
}
