package com.melvorix.torsaria.features.slots.threerow.dradavo.models

/**
 * The four jackpot amounts of a Pandora Slots reply; 0 when the reply carries no jackpot.
 */
data class JackpotResult(
    val day: Float = 0f,
    val hour: Float = 0f,
    val month: Float = 0f,
    val week: Float = 0f
)
