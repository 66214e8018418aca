/*
 * Bet limits and steps. Because this is a data class, equals compares the two FloatArrays by
 * reference, not by contents.
 */
package ixlatra.models

data class IxlaTraLimits(
        val limits: FloatArray,
        val steps: FloatArray,
        val maxOneBet: Float,
        val minOneBet: Float,
        val minRaiseBet: Float,
        val maxRaiseBet: Float = 0f
)
