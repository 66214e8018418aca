/*
 * Gson shape of an Odyssey game response, mapping short wire keys through SerializedName. Nested
 * fields are nullable, so missing keys parse as null, and toGameData rejects those nulls before
 * building OdysseyGame.
 */
package com.melvorix.torsaria.features.odyssey.models

import com.google.gson.annotations.SerializedName
import com.melvorix.torsaria.features.common.models.base.BaseCasinoResponse

data class OdysseyGameResponse(
    @SerializedName("AN") val actionNumber: Int,
    @SerializedName("SB") val state: OdysseyGameState?,
    @SerializedName("BS") val betSum: Float,
    @SerializedName("SW") val sumWin: Float,
    @SerializedName("RS") val result: List<ResultResponse>?
) : BaseCasinoResponse() {
    data class ResultResponse(
        @SerializedName("ST") val stepInfo: StepInfoResponse?
    ) {
        data class StepInfoResponse(
            @SerializedName("CF") val coef: Float?,
            @SerializedName("CI") val coefInfo: List<CoefInfoResponse>?,
            @SerializedName("NC") val newCrystals: List<NewCrystalInfoResponse>?,
            @SerializedName("MAP") val map: List<List<OdysseyCrystalType>>?,
            @SerializedName("WL") val winningCombination: List<WinningCombinationResponse>?
        ) {
            /**
             * Key and Value pairs hold a serialized map: the column number and the crystals added
             * to that column.
             */
            data class NewCrystalInfoResponse(
                @SerializedName("Key") val column: Int,
                @SerializedName("Value") val crystals: List<OdysseyCrystalType>?
            )

            /**
             * Key is the crystal type and Value is its coefficient list, which toGameData turns
             * into a map.
             */
            data class CoefInfoResponse(
                @SerializedName("Key") val crystal: OdysseyCrystalType?,
                @SerializedName("Value") val coefInfo: List<Float>?
            )

            /**
             * Each inner list of IN is one coordinate, and toGameData keeps only its first and
             * last values.
             */
            data class WinningCombinationResponse(
                @SerializedName("CR") val crystal: OdysseyCrystalType?,
                @SerializedName("IN") val winningCoordinates: List<List<Int>>?
            )
        }
    }
}
