/*
 * Live modes with integer codes starting at 1, each with a label.
 */
package com.brisalin.android.model.type_enum

enum class LiveStyleEnum(var state: Int, var desc: String){
    RELEASE(1, "正式"),
    TEST(2, "测试"),
    TURN(3, "挂播");
}
