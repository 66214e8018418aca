/*
 * Gson shape of a play result, extending the shared casino response with the coefficient, bet and
 * win sums, and the drawn card's suit and value as both text and ids.
 */
package com.melvorix.torsaria.features.talritec.models

import com.google.gson.annotations.SerializedName
import com.melvorix.torsaria.features.common.models.base.BaseCasinoResponse
import com.melvorix.torsaria.features.twentyone.models.CardSuit

data class TalriTecPlayResponse(
    @SerializedName("CF") val factor: Float,
    @SerializedName("SB") val betSum: Float,
    @SerializedName("SW") val winSum: Float,
    @SerializedName("CardSuit") val cardSuit: String?,
    @SerializedName("CardSuitId") val cardSuitId: CardSuit?,
    @SerializedName("CardValue") val cardValue: String?,
    @SerializedName("CardValueId") val cardValueId: Int
) : BaseCasinoResponse()
