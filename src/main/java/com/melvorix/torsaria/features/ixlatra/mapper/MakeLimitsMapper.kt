/*
 * Builds rising bet limits from first by multiplying by 5, then 2, for at most four rounds below
 * limit, then adds the midpoint and limit: (1, 100) gives 1, 5, 10, 50, 75, 100.
 */
package com.melvorix.torsaria.features.ixlatra.mapper

fun makeLimits(first: Float, limit: Float): FloatArray {
    val list = mutableListOf<Float>()
    list += first

    for (i in 0..3) {
        val first1 = list.last() * 5
        val last = first1 * 2
        if (first1 < limit) list.add(first1) else break
        if (last < limit) list.add(last) else break
    }

    // halfway between the last generated value and the limit
    val half = list.last() + (limit - list.last()) / 2
    if (half < limit) list.add(half)
    list.add(limit)

    return list.toFloatArray()
}
