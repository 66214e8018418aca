/*
 * Event holding a nullable trump card and a list of player cards.
 */
package com.melvorix.torsaria.features.bura.common.events

import com.melvorix.torsaria.features.bura.models.BuraCard

data class BuraDistributionEvent(val trumpCard: BuraCard?, val playerCards: List<BuraCard?>) :
    BuraEvent()
