/*
 * Gson model of the balance before and after a game; isZeroBalance is true only when both are
 * exactly 0.0.
 */
package com.melvorix.torsaria.features.twentyone.models

import com.google.gson.annotations.SerializedName

class BalanceTOne(
    @SerializedName("BalanceAfter")
    val balanceAfter: Double = 0.0,
    @SerializedName("BalanceBefore")
    val balanceBefore: Double = 0.0
){
    fun isZeroBalance(): Boolean {
        return balanceAfter == 0.0 && balanceBefore == 0.0
    }
}
