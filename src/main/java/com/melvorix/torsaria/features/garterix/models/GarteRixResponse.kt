package com.melvorix.torsaria.features.garterix.models

import com.google.gson.annotations.SerializedName
import com.melvorix.torsaria.features.common.models.base.BaseBonusResponse

/**
 * Every field has a default, so keys missing from the reply keep these values. Nullable ones are
 * checked in GarteRixResult.
 */
data class GarteRixResponse(
        @SerializedName("GI") var gameId: String? = null,
        @SerializedName("CF") var coefficient: Double = 0.0,
        @SerializedName("RS") var result: List<CoeffBetState>? = null,
        @SerializedName("SB") var gameState: GarteRixGameState? = null,
        @SerializedName("SW") var winSum: Float = 0f
) : BaseBonusResponse()
