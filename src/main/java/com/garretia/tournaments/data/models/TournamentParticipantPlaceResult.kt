/*
 * Builds a participant's leaderboard row from the server response, replacing each missing field
 * with zero or an empty string. Prizes go through TournamentMapUtils.mapPrizes, which drops
 * entries without a type.
 */
package com.garretia.tournaments.data.models

import com.garretia.tournaments.data.response.TournamentParticipantResponse
import java.io.Serializable

data class TournamentParticipantPlaceResult(
        val userId: Long,
        val mask: String,
        val place: Int,
        private val stage: Int,
        val points: Int,
        val prizes: List<TournamentPrizeResult>
) : Serializable {
    constructor(response: TournamentParticipantResponse) : this(
            userId = response.userId ?: 0,
            mask = response.mask ?: "",
            place = response.place ?: 0,
            stage = response.stage ?: 0,
            points = response.points ?: 0,
            prizes = TournamentMapUtils.mapPrizes(response.prizes ?: listOf())
    )
}
