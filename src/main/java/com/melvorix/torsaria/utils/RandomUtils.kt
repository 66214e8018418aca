/*
 * Wraps one shared java.util.Random for ints, bounded ints and two value checks.
 */
package com.melvorix.torsaria.utils

import java.util.Random

/*
This object generates random values
 */
object RandomUtils {
    private val random = Random()

    fun nextInt(): Int {
        return random.nextInt()
    }

    fun nextIntInRange(firstBorder: Int, secondBorder: Int): Int {
        val range = secondBorder - firstBorder + 1
        // Masking clears the sign bit so the remainder is non-negative; for example, (3, 7) gives
        // range 5 and results 3 through 7.
        val rand = (nextInt() and Int.MAX_VALUE) % range
        return rand + firstBorder
    }

    fun isLetterA(value: Int): Boolean {
        return value == 'A'.toInt()
    }

    fun isValueOne(value: Int): Boolean {
        return value == 1
    }
}
