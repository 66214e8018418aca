/*
 * Gson target for the result of one play request: coefficient, bet and win sums, an optional
 * jackpot and a nullable list of game states, plus any fields from BaseCasinoResponse.
 */
package com.melvorix.torsaria.features.evbetix.models.responses

import com.google.gson.annotations.SerializedName
import com.melvorix.torsaria.features.common.models.base.BaseCasinoResponse

data class EvbeTixResponseForPlay(
    @SerializedName("Cf") val coef: Double,
    @SerializedName("JS") val jackPot: EvbeTixJackpotResponse?,
    @SerializedName("SW") val winSum: Float,
    @SerializedName("BS") val betSum: Float,
    @SerializedName("ST") val result: List<EvbeTixResponse>?
) : BaseCasinoResponse()
