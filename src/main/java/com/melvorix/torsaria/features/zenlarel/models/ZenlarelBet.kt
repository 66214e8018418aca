/*
 * Holds one bet that is sent to and returned by the Zenlarel game, mapped by Gson from RESULT and
 * AMOUNT, and compared by value.
 */
package com.melvorix.torsaria.features.zenlarel.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ZenlarelBet(
    @SerializedName("RESULT") val betState: ZenlarelSelectedPlayer?,
    @SerializedName("AMOUNT") val amount: Float
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZenlarelBet) return false
        // compareTo agrees with Float.hashCode, so two NaN amounts count as equal while 0.0 and
        // -0.0 differ.
        return betState == other.betState &&
                amount.compareTo(other.amount) == 0
    }

    override fun hashCode(): Int {
        var result = betState?.hashCode() ?: 0
        result = 31 * result + amount.hashCode()
        return result
    }

    override fun toString(): String {
        return "ZenlarelBet(betState=$betState, amount=$amount)"
    }
}
