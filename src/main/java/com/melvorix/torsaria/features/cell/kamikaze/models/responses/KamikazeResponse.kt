/*
 * Gson model of one kamikaze game state that maps short JSON keys to readable fields; the
 * repository parses each game reply into it and wraps it in a CellResult.
 */
package com.melvorix.torsaria.features.cell.kamikaze.models.responses

import com.google.gson.annotations.SerializedName
import com.melvorix.torsaria.features.cell.base.models.CellStatus
import com.melvorix.torsaria.features.common.models.base.BaseBonusResponse
import java.io.Serializable

/**
 * currentCoef arrives as a string while winSum and betSum are floats, and gameDescription holds
 * the round entries or may be null.
 */
data class KamikazeResponse(@SerializedName("AN")
                            val actionStep: Int,
                            @SerializedName("CF")
                            val currentCoef: String?,
                            @SerializedName("GI")
                            val gameId: String?,
                            @SerializedName("SB")
                            val status: CellStatus?,
                            @SerializedName("SW")
                            val winSum: Float,
                            @SerializedName("BS")
                            val betSum: Float,
                            @SerializedName("RS")
                            val gameDescription: List<KamikazeRoundResponse>?) : BaseBonusResponse(), Serializable
