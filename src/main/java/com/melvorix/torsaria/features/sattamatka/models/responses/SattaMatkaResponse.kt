/*
 * Holds the Gson-parsed outcome of a Satta Matka play on top of BaseCasinoResponse. Every field
 * starts at a default: -1 for status, 0 for sums and null for lists, so any key missing from the
 * JSON keeps its default and callers must null-check the lists.
 */
package com.melvorix.torsaria.features.sattamatka.models.responses

import com.google.gson.annotations.SerializedName
import com.melvorix.torsaria.features.common.models.base.BaseCasinoResponse

class SattaMatkaResponse
    : BaseCasinoResponse() {
    @SerializedName("SB")
    val gameStatus: Int = -1

    @SerializedName("CON1")
    val firstCoincidencePositionsList: List<Int>? = null

    @SerializedName("WSET")
    private val winningCards: Int = 0
    @SerializedName("SW")
    val winningSum: Double = 0.0
    @SerializedName("CON2")
    val secondCoincidencePositionsList: List<Int>? = null
    @SerializedName("POS")
    val playerNumbersList: List<Int>? = null
    @SerializedName("RES")
    val resultNumbersList: List<Int>? = null
}
