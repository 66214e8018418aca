/*
 * Reply to opening a case, parsed by Gson: win coefficient, jackpot, status, win sum, dropped
 * coins and their values.
 */
package com.melvorix.torsaria.features.cases.models.response

import com.google.gson.annotations.SerializedName
import com.melvorix.torsaria.features.common.models.base.BaseCasinoResponse

/**
 * Also inherits whatever BaseCasinoResponse declares; only jackpot and packageCoins may be null.
 */
data class PlayCasesResponse(
    @SerializedName("CF")
    val coefWin: Int,
    @SerializedName("JS")
    val jackpot: JackpotResponse?,
    @SerializedName("SB")
    val status: Int,
    @SerializedName("SW")
    val sumWin: Float,
    @SerializedName("CN")
    val packageCoins: List<Float>?,
    @SerializedName("IW")
    val increaseInAmount: Float,
    @SerializedName("CNR")
    val faceValueOfTheDroppedCoin: Float
) : BaseCasinoResponse()
