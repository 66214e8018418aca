/*
 * Holds the fields Gson reads from a bonus game reply under two-letter keys, on top of the fields
 * shared through BaseBonusResponse. A missing key leaves a number field at zero and a reference
 * field at null. GetBonusResult later turns a null gameId or status into a ParsingServerException.
 * equals, hashCode and toString cover only the fields declared here, not inherited ones.
 */
package com.melvorix.torsaria.features.getbonus.models.responses

import com.google.gson.annotations.SerializedName
import com.melvorix.torsaria.features.common.models.base.BaseBonusResponse
import com.melvorix.torsaria.features.getbonus.models.GetZenviTraStatus

class GetBonusResponse : BaseBonusResponse() {

    @SerializedName("AN")
    val actionNumber: Int = 0

    @SerializedName("BS")
    val betSum: Float = 0f

    @SerializedName("CF")
    val coeff: Int = 0

    @SerializedName("GI")
    val gameId: String? = null

    /**
     * Null when GS is absent or holds a code GetZenviTraStatus does not list.
     */
    @SerializedName("GS")
    val status: GetZenviTraStatus? = null

    @SerializedName("SW")
    val winSum: Float = 0f

    @SerializedName("OC")
    val selectedItems: List<Int>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetBonusResponse) return false

        if (actionNumber != other.actionNumber) return false
        // Float compareTo counts NaN as equal to NaN and 0.0 as different from -0.0, the same as
        // Float.hashCode, so equal objects keep equal hashes.
        if (betSum.compareTo(other.betSum) != 0) return false
        if (coeff != other.coeff) return false
        if (gameId != other.gameId) return false
        if (status != other.status) return false
        if (winSum.compareTo(other.winSum) != 0) return false
        if (selectedItems != other.selectedItems) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the fields in with the usual multiply-by-31 scheme; a null reference adds 0.
        var result = actionNumber
        result = 31 * result + betSum.hashCode()
        result = 31 * result + coeff
        result = 31 * result + (gameId?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + winSum.hashCode()
        result = 31 * result + (selectedItems?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GetBonusResponse(actionNumber=$actionNumber, betSum=$betSum, coeff=$coeff, gameId=$gameId, status=$status, winSum=$winSum, selectedItems=$selectedItems)"
    }
}
