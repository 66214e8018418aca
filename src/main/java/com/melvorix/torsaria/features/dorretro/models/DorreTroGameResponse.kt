/*
 * Gson deserialization target for the game response, with short JSON keys mapped through
 * SerializedName. Every field has a default, so an absent key leaves null or zero. The nested
 * Result, StepInfo and Key/Value entry classes mirror the JSON shape. DorreTroGame validates them
 * and converts them into its non-null model.
 */
package com.melvorix.torsaria.features.dorretro.models

import com.google.gson.annotations.SerializedName
import com.drarorix.gamesmodel.luckywheel.models.LuckyWheelBonusType
import com.melvorix.torsaria.features.common.models.base.BaseCasinoResponse

/**
 * The numbers default to zero, so a missing AN, BS or SW cannot be told apart from a real zero;
 * DorreTroGame copies them unchecked.
 */
data class DorreTroGameResponse(
    @SerializedName("AN")
    var actionNumber: Int = 0,
    @SerializedName("RS")
    var result: List<Result>? = null,
    @SerializedName("SB")
    var state: DorreTroGameState? = null,
    @SerializedName("BS")
    var betSum: Float = 0f,
    @SerializedName("SW")
    var sumWin: Float = 0f,
) : BaseCasinoResponse() {
    /**
     * Arrives as one element of a list, but only the first element is read downstream.
     */
    data class Result(
        @SerializedName("CI")
        var coefInfo: List<CoeffProductInfo?>? = null,
        @SerializedName("ST")
        var lastStepInfo: StepInfo? = null,
        @SerializedName("BN")
        var bonuses: List<Bonus?>? = null
    ) {
        data class Bonus(
            @SerializedName("BD")
            var desc: String? = null,
            @SerializedName("BT")
            var bonusType: LuckyWheelBonusType? = null
        )

        /**
         * One map entry sent as a Key/Value pair. DorreTroGame folds these into a map keyed by
         * product.
         */
        data class CoeffProductInfo(
            @SerializedName("Key")
            var product: DorreTroProductType? = null,
            @SerializedName("Value")
            var coeffInfo: List<Float>? = null
        )

        /**
         * gameField is a grid of nullable products; any null row or cell fails the conversion.
         */
        data class StepInfo(
            @SerializedName("MAP")
            var gameField: List<List<DorreTroProductType?>?>? = null,
            @SerializedName("NFB")
            var newFruitInfo: List<NewProductsInfo?>? = null,
            @SerializedName("WL")
            var wins: List<WinCombination?>? = null
        ) {
            /**
             * The column index arrives as a string and DorreTroGame converts it with toInt.
             */
            data class NewProductsInfo(
                @SerializedName("Key")
                var columnIndex: String? = null,
                @SerializedName("Value")
                var coeffInfo: List<DorreTroProductType?>? = null,
            )

            /**
             * winCoordinates holds a list of integer lists for each combination; product is not
             * carried into the game model.
             */
            data class WinCombination(
                @SerializedName("FB")
                var product: DorreTroProductType? = null,
                @SerializedName("IN")
                var winCoordinates: List<List<Int>?>? = null
            )
        }
    }
}
