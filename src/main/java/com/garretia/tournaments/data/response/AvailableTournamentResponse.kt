/*
 * Models one entry of the available-tournaments list as Gson reads it, with nested classes for the
 * status, type, prizes and prize pool objects. Only the id and the nested ids are non-null; every
 * other field may come back null when its key is missing.
 */
package com.garretia.tournaments.data.response

import com.google.gson.annotations.SerializedName

/**
 * prizePoolSettings is filled from either the PrizePoolSettings or the PrizePoolAppSettings key,
 * through the alternate name.
 */
data class AvailableTournamentResponse(
        @SerializedName("TournamentId") val id: Long,
        @SerializedName("Status") val status: Status?,
        @SerializedName("Type") val type: Type?,
        @SerializedName("Name") val name: String?,
        @SerializedName("DtStartUTC") val dtStartUTC: String?,
        @SerializedName("DtEndUTC") val dtEndUTC: String?,
        @SerializedName("SecondsToStart") val secondsToStart: Long?,
        @SerializedName("SecondsToEnd") val secondsToEnd: Long?,
        @SerializedName("Img") val img: String?,
        @SerializedName("ImgSquare") val squareImg: String?,
        @SerializedName(value = "PrizePoolSettings", alternate = ["PrizePoolAppSettings"]) val prizePoolSettings: PrizePoolSettings?,
        @SerializedName("Prizes") val prizes: List<Prize>?,
        @SerializedName("IsParticipating") val isParticipating: Boolean?
) {

    /**
     * Status and Type share one shape: a numeric id with an optional display name.
     */
    data class Status(
            @SerializedName("Id") val id: Int,
            @SerializedName("Name") val name: String?
    )

    data class Type(
            @SerializedName("Id") val id: Int,
            @SerializedName("Name") val name: String?
    )

    /**
     * type is decoded through PrizeType's numeric codes.
     */
    data class Prize(
            @SerializedName("Type") val type: PrizeType?,
            @SerializedName("TotalAmount") val amount: Double?,
            @SerializedName("Currency") val currency: String?
    )

    /**
     * isProgressivePool and percent are private, so only prizePool and currency are readable after
     * parsing, though all four still take part in equals and hashCode.
     */
    data class PrizePoolSettings(
            @SerializedName("IsProgressivePool") private val isProgressivePool: Boolean?,
            @SerializedName("Percent") private val percent: Double?,
            @SerializedName("PrizePool") val prizePool: Double?,
            @SerializedName("Currency") val currency: String?
    )
}
