/*
 * Holds one round's reply as Gson fills it from short JSON keys, adding game field, win sum and
 * combinations to what BaseBonusResponse carries. Setters are private, so code outside the class
 * can't change the values, while Gson sets the fields by reflection.
 */
package com.melvorix.torsaria.features.belrerex.models

import com.google.gson.annotations.SerializedName
import com.melvorix.torsaria.features.common.models.CasinoCard
import com.melvorix.torsaria.features.common.models.base.BaseBonusResponse

class BelreRexResponse : BaseBonusResponse() {
    @SerializedName("CF")
    private var coefficient: Int = 0
    @SerializedName("GF")
    var gameField: List<CasinoCard>? = null
        private set
    @SerializedName("ST")
    private var gameStatus: Int = 0
    @SerializedName("WS")
    var winSum: Float = 0.toFloat()
        private set
    @SerializedName("WL")
    var combination: List<BelreRexCombinations>? = null
        private set

    /**
     * super.equals is never called, so only the five fields declared here decide equality,
     * whatever the inherited data holds.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BelreRexResponse) return false

        if (coefficient != other.coefficient) return false
        if (gameField != other.gameField) return false
        if (gameStatus != other.gameStatus) return false
        if (winSum.compareTo(other.winSum) != 0) return false
        if (combination != other.combination) return false

        return true
    }

    override fun hashCode(): Int {
        var result = coefficient
        // A null list contributes 0, and each step multiplies the running total by 31 before
        // adding the next field.
        result = 31 * result + (gameField?.hashCode() ?: 0)
        result = 31 * result + gameStatus
        result = 31 * result + winSum.hashCode()
        result = 31 * result + (combination?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
            "BelreRexResponse(coefficient=$coefficient, gameField=$gameField, gameStatus=$gameStatus, winSum=$winSum, combination=$combination)"


}
