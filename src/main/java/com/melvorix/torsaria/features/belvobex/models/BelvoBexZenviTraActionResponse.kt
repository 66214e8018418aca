/*
 * Holds a raw action response that Gson maps from short keys: account id, new balance, an optional
 * game state, and optional results whose bonus book may carry an animal and a win sum.
 */
package com.melvorix.torsaria.features.belvobex.models

import com.google.gson.annotations.SerializedName

data class BelvoBexZenviTraActionResponse(
    @SerializedName("AI") val accountId: Long,
    @SerializedName("NB") val newBalance: Double,
    @SerializedName("RS") val result: List<Result>?,
    @SerializedName("SB") val state: BelvoBexGameState?,
) {

    inner class Result {

        @SerializedName("BB")
        val bonusBook: BonusBook? = null

        inner class BonusBook {
            @SerializedName("OA")
            val animal: BelvoBexAnimalType? = null

            @SerializedName("WS")
            val sumWin: Float = 0f
        }
    }
}
