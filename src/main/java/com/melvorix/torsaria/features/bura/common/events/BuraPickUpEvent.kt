/*
 * Event holding a first flag, nullable player cards and a bot count.
 */
package com.melvorix.torsaria.features.bura.common.events

import com.melvorix.torsaria.features.bura.models.BuraCard

data class BuraPickUpEvent(
    val isPlayerFirst: Boolean,
    val playerCards: List<BuraCard?>?,
    val botPickedCardsCount: Int)
    : BuraEvent()
