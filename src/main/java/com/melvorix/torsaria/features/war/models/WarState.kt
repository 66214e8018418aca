/*
 * Nested war-phase record that adds a dealer card and a user card to the inherited WarInfo sums.
 * Gson also fills those sums from the keys BS, SB and WS in the same JSON object.
 */
package com.melvorix.torsaria.features.war.models

import com.google.gson.annotations.SerializedName
import com.melvorix.torsaria.features.common.models.CasinoCard

class WarState(
    @SerializedName("DC")
    val dealerCard: CasinoCard? = null,
    @SerializedName("UC")
    val userCard: CasinoCard? = null
) : WarInfo() {
    /**
     * Compares only the two cards, so two states that differ only in their inherited bet or win
     * sums are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WarState

        if (dealerCard != other.dealerCard) return false
        if (userCard != other.userCard) return false

        return true
    }

    override fun hashCode(): Int {
        var result = dealerCard?.hashCode() ?: 0
        result = 31 * result + (userCard?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "WarState(dealerCard=$dealerCard, userCard=$userCard)"
    }
}
