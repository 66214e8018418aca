/*
 * Holds a Gson-deserialized scratch card game reply, adding a coefficient, a status, a win sum, a
 * grid of integer item codes and a list of integer win line codes to the base bonus response.
 * Setters are private, so these values come only from deserialization. The equals, hashCode and
 * toString overrides cover just these five fields and ignore everything inherited.
 */
package com.melvorix.torsaria.features.scratchcard.models.responses

import com.google.gson.annotations.SerializedName
import com.melvorix.torsaria.features.common.models.base.BaseBonusResponse
import com.melvorix.torsaria.features.scratchcard.models.ScratchCardGameStatus

class ScratchCardResponse : BaseBonusResponse() {

    /**
     * CF
     */
    @SerializedName("CF")
    var coeff = 0
        private set

    /**
     * SB
     */
    @SerializedName("SB")
    var status: ScratchCardGameStatus? = null
        private set

    /**
     * SW
     */
    @SerializedName("SW")
    var winSum: Float = 0f
        private set

    /**
     * GF
     */
    @SerializedName("GF")
    var items: List<List<Int>>? = null
        private set

    /**
     * WL
     */
    @SerializedName("WL")
    var winLines: List<Int>? = null
        private set

    /**
     * winSum uses Float.compareTo, so two NaN sums count as equal while 0.0f and -0.0f differ,
     * which keeps equals consistent with Float.hashCode below.
     */
    override fun equals(other: Any?) = this === other || other is ScratchCardResponse
            && coeff == other.coeff
            && status == other.status
            && winSum.compareTo(other.winSum) == 0
            && items == other.items
            && winLines == other.winLines

    override fun hashCode(): Int {
        var result = coeff
        // The nullable fields use Kotlin's null-safe hashCode, which yields 0 for null, so an
        // unfilled response still hashes without throwing.
        result = 31 * result + status.hashCode()
        result = 31 * result + winSum.hashCode()
        result = 31 * result + items.hashCode()
        result = 31 * result + winLines.hashCode()
        return result
    }

    override fun toString() = "ScratchCardResponse(coeff=$coeff, status=$status, winSum=$winSum, items=$items, winLines=$winLines)"
}
