/*
 * Builds values start·2^i for i from 1 up to steps-2, stops at the first value above end, and
 * multiplies each kept value by 5.
 */
package app.series

import kotlin.math.pow

fun buildGeometricSeries(start: Float, end: Float, steps: Int): FloatArray {
    val buffer: MutableList<Float> = mutableListOf()

    // For example, start 1, end 10 and steps 6 give 2, 4 and 8, then 16 breaks, so the result is
    // [10, 20, 40]. A steps value below 3 gives an empty array.
    for (i in 1..steps - 2) {
        val currentValue = start * 2.0.pow(i.toDouble()).toFloat()

        if (currentValue <= end) {
            buffer.add((currentValue * 5))
        } else {
            break
        }
    }

    return buffer.toFloatArray()
}
