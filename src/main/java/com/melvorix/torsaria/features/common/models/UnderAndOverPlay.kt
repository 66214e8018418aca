/*
 * Casino response for an under-and-over round, adding result strings, an integer game state and
 * the win sum to the inherited account and balance.
 */
package com.melvorix.torsaria.features.common.models

import com.google.gson.annotations.SerializedName
import com.melvorix.torsaria.features.common.models.base.BaseCasinoResponse

class UnderAndOverPlay(
        @SerializedName("RS")
        val rS: List<String>? = emptyList(),
        @SerializedName("SB")
        val gameState: Int = 0,
        @SerializedName("SW")
        val sumWin: Float = 0f
) : BaseCasinoResponse()
