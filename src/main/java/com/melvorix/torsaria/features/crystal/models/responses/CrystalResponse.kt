/*
 * Gson model of a whole crystal game response: total win and bet sums plus per-round data, on top
 * of the fields inherited from BaseBonusResponse.
 */
package com.melvorix.torsaria.features.crystal.models.responses

import com.google.gson.annotations.SerializedName
import com.melvorix.torsaria.features.common.models.base.BaseBonusResponse

data class CrystalResponse(
    @SerializedName("SW") val winSum: Float,
    @SerializedName("BS") val betSum: Float,
    @SerializedName("ST") val rounds: List<CrystalRoundResponse>?
) : BaseBonusResponse()
