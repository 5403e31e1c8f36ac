/*
 * Produces 32-character numeric identifiers and holds two nullable string slots in a process-wide
 * singleton.
 */
package com.vellevan.base.aspectjx

import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.Random

object AspectFlag {
    var generateDistinctIdTO: String? = null

    var generateDistinctId: String? = null


    /**
     * Builds the id from 32 draws; nextInt(9) yields 0 to 8, so adding 1 gives digits 1 to 9 and
     * never 0, e.g. draws 0 and 8 append "19".
     */
    fun generateDistinctId(): String {
        // If the SHA1PRNG algorithm is unavailable, java.util.Random is used instead, so the
        // method still returns an id.
        val random: Random = try {
            SecureRandom.getInstance("SHA1PRNG")
        } catch (exception: NoSuchAlgorithmException) {
            exception.printStackTrace()
            Random()
        }

        val stringBuffer = StringBuilder()
        for (i in 1..32) {
            stringBuffer.append((random.nextInt(9) + 1).toString())
        }
        return stringBuffer.toString()
    }
}
