/*
 * Gson model of one Island game description, holding coefficients under LVL, win sums under WS and
 * round descriptions under RND; each list stays null when its key is absent.
 */
package com.melvorix.torsaria.features.cell.island.models.responses

import com.google.gson.annotations.SerializedName

class IslandGameDescriptionResponse {
    @SerializedName("LVL")
    val coefs: List<Double>? = null

    @SerializedName("WS")
    val winSums: List<Double>? = null

    @SerializedName("RND")
    val rounds: List<IslandRoundDescriptionResponse>? = null

    /**
     * Value equality over the three lists, where two null lists count as equal. Lists compare
     * element by element, so equality of rounds depends on IslandRoundDescriptionResponse.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IslandGameDescriptionResponse) return false

        if (coefs != other.coefs) return false
        if (winSums != other.winSums) return false
        if (rounds != other.rounds) return false

        return true
    }

    /**
     * A null list contributes 0, and each step multiplies by 31 before adding, so objects that are
     * equal under equals get the same hash.
     */
    override fun hashCode(): Int {
        var result = coefs?.hashCode() ?: 0
        result = 31 * result + (winSums?.hashCode() ?: 0)
        result = 31 * result + (rounds?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "IslandGameDescriptionResponse(coefs=$coefs, winSums=$winSums, rounds=$rounds)"
    }
}
