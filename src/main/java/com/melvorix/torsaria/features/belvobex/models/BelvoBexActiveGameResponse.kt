/*
 * Gson maps the short JSON keys onto readable fields through SerializedName. Nullable fields are
 * null when their key is absent, and the result list is nested the same way.
 */
package com.melvorix.torsaria.features.belvobex.models

import com.google.gson.annotations.SerializedName

data class BelvoBexActiveGameResponse(
    @SerializedName("RS")
    val result: List<Result>?,
    @SerializedName("NB")
    val newBalance: Double,
    @SerializedName("AI")
    val accountId: Long,
    @SerializedName("SB")
    val state: BelvoBexGameState?,
    @SerializedName("BS")
    val betSum: Float
) {
    /**
     * Each entry can hold a bonus book, a wheel result reused from the create-game response type,
     * and the user's selected animal and colour.
     */
    data class Result(
        @SerializedName("BB")
        val bonusBook: BonusBook?,
        @SerializedName("WL")
        val wheel: BelvoBexCreateGameResponse.Result.WheelResult?,
        @SerializedName("UA")
        val selectedAnimal: BelvoBexAnimalType?,
        @SerializedName("UC")
        val selectedColor: BelvoBexColorType?
    ) {
        /**
         * animalsMap is a nested list of animal types, and it is null when MAP is missing.
         */
        data class BonusBook(
            @SerializedName("WS")
            val sumWin: Float,
            @SerializedName("MAP")
            val animalsMap: List<List<BelvoBexAnimalType>>?
        )
    }
}
