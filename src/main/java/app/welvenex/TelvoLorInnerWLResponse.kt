/*
 * Gson model of one winning line: line number, animal id, nullable cell coordinates, coefficient
 * and win sum.
 */
package app.welvenex

import com.google.gson.annotations.SerializedName

data class TelvoLorInnerWLResponse(
    @SerializedName("CE")
    val animal: Int,
    @SerializedName("CR")
    val coordinate: List<List<Int>>?,
    @SerializedName("LN")
    val lineNumber: Int,
    @SerializedName("WCF")
    val winCoef: Double,
    @SerializedName("WS")
    val winSumLine: Double
)
