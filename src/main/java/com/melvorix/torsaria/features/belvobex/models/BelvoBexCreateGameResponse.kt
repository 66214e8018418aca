/*
 * Gson maps the short JSON keys onto these fields: the reply carries the new balance, the account
 * id, an optional game state and an optional list of round results.
 */
package com.melvorix.torsaria.features.belvobex.models

import com.google.gson.annotations.SerializedName

data class BelvoBexCreateGameResponse(
    @SerializedName("RS")
    val result: List<Result>?,
    @SerializedName("SB")
    val state: BelvoBexGameState?,
    @SerializedName("NB")
    val newBalance: Double,
    @SerializedName("AI")
    val accountId: Long
) {

    /**
     * A result may lack a wheel entry, so readers must null-check wheel before use.
     */
    data class Result(
        @SerializedName("WL")
        val wheel: WheelResult?
    ) {
        data class WheelResult(
            @SerializedName("CF")
            val coeff: Float,
            @SerializedName("DA")
            val dropAnimal: BelvoBexAnimalType?,
            @SerializedName("DC")
            val dropColor: BelvoBexColorType?,
            @SerializedName("WSW")
            val sumWin: Float,
        )
    }
}
