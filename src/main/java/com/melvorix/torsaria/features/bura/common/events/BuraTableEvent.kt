/*
 * Event pairing player and attack flags with a list of nullable cards.
 */
package com.melvorix.torsaria.features.bura.common.events

import com.melvorix.torsaria.features.bura.models.BuraCard

data class BuraTableEvent(
    val isPlayer: Boolean,
    val isAttack: Boolean,
    val cards: List<BuraCard?>)
    : BuraEvent()
