/*
 * Holds the participation body. Its fields are private with no getters, so their values are
 * reachable only through Gson writing them under their SerializedName keys.
 */
package com.garretia.tournaments.data.request

import com.google.gson.annotations.SerializedName

class ParticipateRequest(
        @SerializedName("TournamentId") private val tournamentId: Long,
        @SerializedName("UserId") private val userId: Long,
        @SerializedName("Whence") private val whence: Int,
        @SerializedName("Lng") private val lang: String,
        @SerializedName("Cur") private val currency: String,
        @SerializedName("Country") private val country: String,
        @SerializedName("Ref") private val referral: Int
)
