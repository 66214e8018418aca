/*
 * Response that carries a running coin count.
 */
package com.melvorix.torsaria.features.slots.threerow.dradavo.models.responses

import com.google.gson.annotations.SerializedName
import com.melvorix.torsaria.features.common.models.base.BaseBonusResponse

/**
 * Gson reads coins from the BTC key, on top of whatever BaseBonusResponse declares.
 */
data class DradaVoGetCoinsResponse(
    /** Coins number */
    @SerializedName("BTC")
    val coins: Int
) : BaseBonusResponse()
