/*
 * Pairs a finishing place with the prizes awarded for it.
 */
package com.garretia.tournaments.data.models

import java.io.Serializable

data class TournamentPlacePrize(
    val place: Int,
    val prizes: List<TournamentPrizeResult>
) : Serializable
