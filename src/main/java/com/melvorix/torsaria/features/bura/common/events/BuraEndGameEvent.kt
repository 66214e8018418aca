/*
 * Event holding an opening-side flag, a nullable status, cards, integer points and a double win
 * sum.
 */
package com.melvorix.torsaria.features.bura.common.events

import com.melvorix.torsaria.features.bura.models.BuraCard
import com.melvorix.torsaria.features.bura.models.BuraGameStatus

data class BuraEndGameEvent(
    val isPlayerOpens: Boolean,
    val status: BuraGameStatus?,
    val cards: List<BuraCard?>,
    val points: Int,
    val winSum: Double,
) : BuraEvent()
