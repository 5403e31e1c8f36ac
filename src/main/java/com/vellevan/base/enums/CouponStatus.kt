/*
 * Maps three coupon states to integer codes; the code is not kept as a property.
 */
package com.vellevan.base.enums

enum class CouponStatus private constructor(status: Int) {
    NO_COUPON(0),

    AVAILABLE(1),

    NO_START(2);


    companion object {

        fun isAvailable(status: Int): Boolean {
            // Any positive code passes, so 2 returns true, while 0 and negatives return false.
            return status > 0
        }
    }

}
