package com.melvorix.torsaria.features.ixlatra.mapper

import kotlin.math.pow

fun makeSteps(betOne: Float, maxBet: Float, nSteps: Int): FloatArray {
    val list = mutableListOf<Float>()
    // nSteps below 3 gives an empty range and an empty array.
    for (i in 1..(nSteps - 2)) {
        val res = 2.0.pow(i).toFloat() * betOne
        // The negated form also stops on NaN.
        if (!(res <= maxBet)) {
            break
        }
        // The check uses res, and res is stored: (1, 10, 6) gives 2, 4, 8.
        list += res
    }

    return list.toFloatArray()
}
