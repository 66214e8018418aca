/*
 * Holds one round reply of the dice game as Gson reads it from short JSON keys, on top of the
 * fields from BaseBonusResponse. Any field may be left absent by the JSON, so nullable fields stay
 * null and numbers stay 0. TordaLinActionResult later rejects a null game id, dice list or state.
 */
package com.melvorix.torsaria.features.tordalin.models.response

import com.google.gson.annotations.SerializedName
import com.melvorix.torsaria.features.common.models.base.BaseBonusResponse

class TordaLinActionResponse : BaseBonusResponse() {
    @SerializedName("CF")
    val currentCoeff: Int = 0

    @SerializedName("AN")
    val actionNumber: Int = 0

    @SerializedName("GI")
    val gameId: String? = null

    @SerializedName("RS")
    val diceInformation: List<Int>? = null

    @SerializedName("SB")
    val stateGame: TordaLinStateGame? = null

    @SerializedName("SW")
    val winSum: Double = 0.toDouble()

    @SerializedName("BS")
    val betSum: Double = 0.toDouble()

    @SerializedName("RRN")
    val numberOfQuesses: Int = 0


    /**
     * Compares only the fields declared here, so two replies that differ only in inherited fields
     * count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is TordaLinActionResponse) return false

        if (currentCoeff != other.currentCoeff) return false
        if (actionNumber != other.actionNumber) return false
        if (gameId != other.gameId) return false
        if (diceInformation != other.diceInformation) return false
        if (stateGame != other.stateGame) return false
        // compareTo rather than != makes NaN equal to NaN and 0.0 differ from -0.0, which matches
        // Double.hashCode below.
        if (winSum.compareTo(other.winSum) != 0) return false
        if (betSum.compareTo(other.betSum) != 0) return false
        if (numberOfQuesses != other.numberOfQuesses) return false

        return true
    }

    /**
     * Folds in each field with the usual multiplier 31, in the same order that equals checks them;
     * a null field adds 0.
     */
    override fun hashCode(): Int {
        var result = currentCoeff
        result = 31 * result + actionNumber
        result = 31 * result + (gameId?.hashCode() ?: 0)
        result = 31 * result + (diceInformation?.hashCode() ?: 0)
        result = 31 * result + (stateGame?.hashCode() ?: 0)
        result = 31 * result + winSum.hashCode()
        result = 31 * result + betSum.hashCode()
        result = 31 * result + numberOfQuesses
        return result
    }

    override fun toString(): String {
        return "TordaLinActionResponse(currentCoeff=$currentCoeff," +
                " actionNumber=$actionNumber," +
                " gameId=$gameId," +
                " diceInformation=$diceInformation," +
                " stateGame=$stateGame," +
                " winSum=$winSum," +
                " betSum=$betSum," +
                " numberOfQuesses=$numberOfQuesses)"
    }
}
