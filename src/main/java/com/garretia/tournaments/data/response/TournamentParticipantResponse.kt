/*
 * Holds one participant's standing in a tournament, with every field nullable when its key is
 * missing; the prize entries reuse TournamentResponse.Prize.
 */
package com.garretia.tournaments.data.response

import com.google.gson.annotations.SerializedName

data class TournamentParticipantResponse(
        @SerializedName("PlayerId") val userId: Long?,
        @SerializedName("Mask") val mask: String?,
        @SerializedName("Place") val place: Int?,
        @SerializedName("Stage") val stage: Int?,
        @SerializedName("Points") val points: Int?,
        @SerializedName("Prizes") val prizes: List<TournamentResponse.Prize>?
)
