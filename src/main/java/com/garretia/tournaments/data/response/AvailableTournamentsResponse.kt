package com.garretia.tournaments.data.response

import com.google.gson.annotations.SerializedName

/**
 * Wraps the tournament list with ErrorId and Message inherited from TournamentBaseResponse.
 */
data class AvailableTournamentsResponse(
        @SerializedName("Tournaments") val tournaments: List<AvailableTournamentResponse>?
) : TournamentBaseResponse()
