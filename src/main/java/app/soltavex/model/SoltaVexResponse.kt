/*
 * Gson model of a SoltaVex game response on top of bonus info. It carries the action step, bet
 * status, win and bet sums, gold and player positions, column count and a list of win sums.
 */
package app.soltavex.model

import bet.status.BetStatus
import bonus.BonusInfoResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor. JSON keys that are
 * absent keep these defaults, and the lists and status stay null.
 */
data class SoltaVexResponse(
    @SerializedName("AN")
    val actionStep: Int = 0,
    @SerializedName("ST")
    val status: BetStatus? = null,
    @SerializedName("SW")
    val winSum: Float = 0f,
    @SerializedName("BS")
    val betSum: Float = 0f,
    @SerializedName("GP")
    val goldPositions: List<Int>? = null,
    @SerializedName("UA")
    val playerPositions: List<Int>? = null,
    @SerializedName("CC")
    val columnsCount: Int = 0,
    @SerializedName("CF")
    val winSums: List<Double>? = null
) : BonusInfoResponse(), Serializable
