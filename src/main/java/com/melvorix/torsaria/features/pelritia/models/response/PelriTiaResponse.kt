/*
 * Holds the server's reply for a game round of this grid game. Gson maps its short JSON keys onto
 * readable properties through @SerializedName. Each property has a default, so the class can be
 * built with no arguments. It extends BaseBonusResponse.
 */
package com.melvorix.torsaria.features.pelritia.models.response

import com.google.gson.annotations.SerializedName
import com.melvorix.torsaria.features.common.models.base.BaseBonusResponse

/**
 * Both coordinate lists share the Coordinate type: one for cells opened by all users, one for coin
 * positions.
 */
data class PelriTiaResponse(
    @SerializedName("RS")
    val allUsersOpenCardsCoordinates: List<Coordinate> = emptyList(),
    @SerializedName("GI")
    val gameId: String = "",
    @SerializedName("CF")
    val coefficient: Int = 0,
    @SerializedName("PS")
    val prizeSum: Double = 0.0,
    @SerializedName("SW")
    val stealWin: Double = 0.0,
    @SerializedName("HL")
    val hitLimit: Int = 0,
    @SerializedName("AN")
    val activeNumber: Int = 0,
    @SerializedName("UC")
    val allCoinsCoordinates: List<Coordinate> = emptyList(),
    @SerializedName("SB")
    val startBalance: Int = 0,
    @SerializedName("NC")
    val newCoins: Double = 0.0
) : BaseBonusResponse() {

    /**
     * One grid cell from the server, read from keys I, J and CN as row, column and cell number.
     */
    data class Coordinate(
        @SerializedName("I")
        val row: Int = 0,
        @SerializedName("J")
        val column: Int = 0,
        @SerializedName("CN")
        val cellNumber: Int = 0
    )

}
