/*
 * Wraps a tournament's detail object; unlike its sibling replies it does not extend
 * TournamentBaseResponse, so ErrorId is not read.
 */
package com.garretia.tournaments.data.response

import com.google.gson.annotations.SerializedName

data class TournamentFullInfoResponse(
        @SerializedName("TournamentInfo") val tournamentInfo: TournamentResponse?
)
