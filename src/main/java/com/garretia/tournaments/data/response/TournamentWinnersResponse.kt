package com.garretia.tournaments.data.response

import com.google.gson.annotations.SerializedName

/**
 * winners is null, not empty, when the Winners key is absent. ErrorId and Message come from
 * TournamentBaseResponse.
 */
class TournamentWinnersResponse(
    @SerializedName("Winners")
    val winners: List<TournamentParticipantResponse>?,
) : TournamentBaseResponse() {

    val errorCode: Int
        get() = error
}
