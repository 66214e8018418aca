package com.melvorix.torsaria.features.pelritia.models.response

import com.google.gson.annotations.SerializedName
import com.melvorix.torsaria.features.common.models.base.BaseBonusResponse

/**
 * Every field has a default, so Kotlin adds a no-argument constructor and Gson leaves a field
 * missing from the JSON at its empty list or zero rather than null.
 */
data class PelriTiaResponse(
    @SerializedName("RS")
    val allUsersOpenCardsCoordinates: List<Coordinate> = emptyList(),
    @SerializedName("GI")
    val gi: String = "",
    @SerializedName("CF")
    val cf: Int = 0,
    @SerializedName("PS")
    val ps: Double = 0.0,
    @SerializedName("SW")
    val sw: Double = 0.0,
    @SerializedName("HL")
    val hl: Int = 0,
    @SerializedName("AN")
    val an: Int = 0,
    @SerializedName("UC")
    val allCoinsCoordinates: List<Coordinate> = emptyList(),
    @SerializedName("SB")
    val sb: Int = 0,
    @SerializedName("NC")
    val nc: Double = 0.0
) : BaseBonusResponse() {

    data class Coordinate(
        @SerializedName("I")
        val i: Int = 0,
        @SerializedName("J")
        val j: Int = 0,
        @SerializedName("CN")
        val cn: Int = 0
    )

}
