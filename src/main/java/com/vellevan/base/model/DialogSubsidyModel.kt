/*
 * Describes a subsidy dialog: a list of the entries above, StrColorList tip items, a URL, id,
 * title, and integer forceLogin and handleType values.
 */
package com.vellevan.base.model

data class DialogSubsidyModel(
    var itemInfo :List<DialogSubsidyListModel>? = null ,
    var topTip :List<StrColorList>? = null ,
    var url : String? = "" ,
    var id : Int? = 0,
    var title : String? = "",
    var forceLogin : Int? = 0,
    var handleType : Int? = 0
)
