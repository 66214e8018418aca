/*
 * Server reply for one round, read by Gson. It extends BaseBonusResponse with result strings, a
 * win sum, winning values and a bonus state. The mapper reads them through the three getters, and
 * bonusState is used only in equals, hashCode and toString.
 */
package com.melvorix.torsaria.features.crownandanchor.models.responses

import com.google.gson.annotations.SerializedName
import com.melvorix.torsaria.features.common.models.base.BaseBonusResponse

class CrownAndAnchorResponse :
        BaseBonusResponse() {

    @SerializedName("RS")
    private var results: List<String>? = null

    @SerializedName("SW")
    private var winSum: Double = 0.0

    @SerializedName("WL")
    private var winningValues: List<Int>? = null

    @SerializedName("SB")
    private var bonusState: Int = 0

    fun getResults() = results
    fun getWinSum() = winSum
    fun getWinningValues() = winningValues

    /**
     * Only the four fields declared here are compared, and super.equals is never called. Two
     * responses that differ only in inherited fields therefore count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CrownAndAnchorResponse) return false

        if (results != other.results) return false
        if (winSum.compareTo(other.winSum) != 0) return false
        if (winningValues != other.winningValues) return false
        if (bonusState != other.bonusState) return false

        return true
    }

    /**
     * Combines the same four fields with the usual 31 multiplier, and a null list contributes 0.
     */
    override fun hashCode(): Int {
        var result = results?.hashCode() ?: 0
        result = 31 * result + winSum.hashCode()
        result = 31 * result + (winningValues?.hashCode() ?: 0)
        result = 31 * result + bonusState
        return result
    }

    override fun toString(): String {
        return "CrownAndAnchorResponse(rs=$results, sw=$winSum, wl=$winningValues, sb=$bonusState)"
    }
}
