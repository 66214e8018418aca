package com.melvorix.torsaria.features.slots.threerow.dradavo.models

/**
 * One entry of a reply's result list: the main game and the bonus game of that step.
 */
data class DradaVoOneItemResult(
    val mainGame: DradaVoMainGameResult,
    val zenviTra: DradaVoZenviTraResult
)
