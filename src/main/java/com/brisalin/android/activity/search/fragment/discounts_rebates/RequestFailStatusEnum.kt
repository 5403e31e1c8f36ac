/*
 * Lists four failure cases, split by first versus later request and by empty versus failed.
 */
package com.brisalin.android.activity.search.fragment.discounts_rebates

enum class RequestFailStatusEnum(var type: Int, var msg: String) {
    FIRST_REQUEST_NO_DATA(1, "首次请求无数据"),
    FIRST_REQUEST_FAIL(2, "首次请求失败"),
    MORE_REQUEST_NO_DATA(3, "再次请求无数据"),
    MORE_REQUEST_FAIL(4, "再次请求失败")
}
