/*
 * Groups limit and step arrays with single and raise bet bounds; maxRaiseBet defaults to 0.
 */
package com.melvorix.torsaria.features.ixlatra.models

data class IxlaTraLimits(
        val limits: FloatArray,
        val steps: FloatArray,
        val maxOneBet: Float,
        val minOneBet: Float,
        val minRaiseBet: Float,
        val maxRaiseBet: Float = 0f
)
