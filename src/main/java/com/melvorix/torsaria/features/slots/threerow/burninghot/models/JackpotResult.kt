/*
 * Jackpot amounts without JSON keys. Every field defaults to 0.0.
 */
package com.melvorix.torsaria.features.slots.threerow.burninghot.models

data class JackpotResult(
    val day: Double = 0.0,
    val hour: Double = 0.0,
    val month: Double = 0.0,
    val week: Double = 0.0
)
