/*
 * User roles in a live session, each with an integer code and a label.
 */
package com.brisalin.android.model.type_enum

enum class LiveRoleStateEnum(var state: Int, var desc: String){
    NAMAL(0, "普通用户"),
    ANCHOR(1, "主播"),
    MANAGER(2, "管理员");
}
