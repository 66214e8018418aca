package com.melvorix.torsaria.features.slots.threerow.dradavo.models

/**
 * The bonus game: attempts left, the sums of its field and their total; the defaults stand for a
 * result item without a bonus game.
 */
data class DradaVoZenviTraResult(
    val attemptsNumber: Int = 0,
    val sums: List<List<Float>> = emptyList(),
    val fullSum: Float = 0f
)
