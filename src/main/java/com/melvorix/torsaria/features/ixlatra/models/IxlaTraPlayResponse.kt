/*
 * Gson-mapped result of one coin play: the landed side from key RES and the win sum from SW, on
 * top of BaseCasinoResponse fields.
 */
package com.melvorix.torsaria.features.ixlatra.models

import com.google.gson.annotations.SerializedName
import com.melvorix.torsaria.features.common.models.base.BaseCasinoResponse

class IxlaTraPlayResponse : BaseCasinoResponse() {

    @SerializedName("RES")
    var coinSide = false

    @SerializedName("SW")
    var winSum = 0f

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is IxlaTraPlayResponse) return false

        if (coinSide != other.coinSide) return false
        if (winSum.compareTo(other.winSum) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        // The Boolean seeds the hash as 1 or 0, then winSum's bits are mixed in with 31: true and
        // 0f give 31.
        var result = if (coinSide) 1 else 0
        result = 31 * result + winSum.toBits()
        return result
    }

    override fun toString(): String =
            "IxlaTraPlayResponse(coinSide=$coinSide, winSum=$winSum)"

}
